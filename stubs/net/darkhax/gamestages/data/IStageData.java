// Stand-in for GameStages' IStageData.
package net.darkhax.gamestages.data;

import java.util.Collection;

import net.minecraft.nbt.CompoundTag;

public interface IStageData {
	Collection<String> getStages();
	boolean hasStage(String stage);
	void addStage(String stage);
	void removeStage(String stage);
	void clear();
	void readFromNBT(CompoundTag tag);
	CompoundTag writeToNBT();
}
