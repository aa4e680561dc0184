/*
 * Registers the common config spec, initializes PacketHandler and JalmeNixHandler, and adds
 * JalmeNixCommands.registerCommands as a listener on the Forge event bus when Forge constructs the
 * mod.
 */
package jalmenix;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import jalmenix.network.PacketHandler;

@Mod("jalmenix")
public class JalmeNix {

    public JalmeNix() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configs.COMMON_SPEC);
        PacketHandler.init();
        JalmeNixHandler.init();
        MinecraftForge.EVENT_BUS.addListener(JalmeNixCommands::registerCommands);
    }

}
