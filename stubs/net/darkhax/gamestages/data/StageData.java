// Stand-in for GameStages' StageData.
package net.darkhax.gamestages.data;

import java.util.*;

import net.minecraft.nbt.CompoundTag;

public class StageData extends LinkedHashSet<String> implements IStageData {
	public Collection<String> getStages() { return this; }
	public boolean hasStage(String stage) { return contains(stage); }
	public void addStage(String stage) { add(stage); }
	public void removeStage(String stage) { remove(stage); }
	public void readFromNBT(CompoundTag tag) { addAll(tag.getOrDefault("stages", List.of())); }

	public CompoundTag writeToNBT() {
		CompoundTag tag = new CompoundTag();
		tag.put("stages", new ArrayList<>(this));
		return tag;
	}
}
