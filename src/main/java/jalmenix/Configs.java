/*
 * Builds a Forge config spec holding a default stage type and three lists of stage names. Whenever
 * Forge loads or reloads that spec, the values are copied into the static TypePerStage map and
 * defaultStageType. Until the first bake, lookups see an empty map and the type Both.
 */
package jalmenix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

import jalmenix.utils.StageTypes;

@Mod.EventBusSubscriber(modid = "jalmenix", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Configs {

    public static final ServerConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    public static final Map<String, StageTypes> TypePerStage;
    public static StageTypes defaultStageType;
    static {
        // configure runs the ServerConfig constructor against the builder, then returns that
        // instance together with the finished spec.
        final Pair<ServerConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder()
                .configure(ServerConfig::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
        TypePerStage = new HashMap<>();
        defaultStageType = StageTypes.Both;
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent configEvent) {
        // Every mod config on the MOD bus fires this event, so the identity check limits rebaking
        // to this spec.
        if (configEvent.getConfig().getSpec() == COMMON_SPEC) {
            bakeConfig();
        }
    }

    public static void bakeConfig() {
        // Clearing first stops stages that were dropped from the lists in a reload from keeping
        // their old type.
        TypePerStage.clear();

        defaultStageType = COMMON.defaultStageType.get();
        // The order of these three puts decides overlaps: a stage named in both the Both list and
        // the Team list ends up as Team.
        COMMON.BothList.get().forEach(stage -> TypePerStage.put(stage, StageTypes.Both));
        COMMON.PlayerList.get().forEach(stage -> TypePerStage.put(stage, StageTypes.Player));
        COMMON.TeamList.get().forEach(stage -> TypePerStage.put(stage, StageTypes.Team));
    }

    public static class ServerConfig {

        public final ForgeConfigSpec.ConfigValue<List<? extends String>> BothList;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> PlayerList;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> TeamList;
        public final ForgeConfigSpec.EnumValue<StageTypes> defaultStageType;

        public ServerConfig(ForgeConfigSpec.Builder builder) {
            defaultStageType = builder
                    .defineEnum("Default stage type", StageTypes.Both);

            BothList = builder
                    .defineList("Both list", ArrayList::new, this::isString);
            PlayerList = builder
                    .defineList("Player list", ArrayList::new, this::isString);
            TeamList = builder
                    .defineList("Team list", ArrayList::new, this::isString);
        }

        private boolean isString(Object o) {
            // List elements that are null or a String pass validation, and any other element type
            // fails it.
            return o == null || o instanceof String;
        }

    }

}
