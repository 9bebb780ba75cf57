package modtweaker2.utils;

/**
 * Stand-in for ModTweaker2's TweakerPlugin: creates a mod's plug-in class, whose constructor
 * registers its script classes.
 */
public class TweakerPlugin {
    /**
     * modid is ignored; ModTweaker2 checks it is loaded.
     */
    public static void register(String modid, Class<?> plugin) {
        try {
            plugin.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
