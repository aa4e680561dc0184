// Stand-in for FTB Teams' TeamType.
package dev.ftb.mods.ftbteams.data;

import net.minecraft.util.StringRepresentable;

public enum TeamType implements StringRepresentable {
	PARTY;

	public String m_7912_() { return name().toLowerCase(); }
}
