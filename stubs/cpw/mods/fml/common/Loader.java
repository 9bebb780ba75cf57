package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Forge's Loader: answers from the set of loaded mod ids that the host fills.
 */
public class Loader {
    public static final Set<String> loaded = new HashSet<>();

    public static boolean isModLoaded(String modid) {
        return loaded.contains(modid);
    }
}
