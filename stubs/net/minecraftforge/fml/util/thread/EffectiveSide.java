// Stand-in for Forge's EffectiveSide.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.api.distmarker.Dist;

public class EffectiveSide {
	/**
	 * Forge's EffectiveSide returns a LogicalSide and decides by thread group, whereas this stub
	 * decides by thread name.
	 */
	public static Dist get() { return Thread.currentThread().getName().equals("Server thread") ? Dist.DEDICATED_SERVER : Dist.CLIENT; }
}
