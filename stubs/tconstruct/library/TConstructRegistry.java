package tconstruct.library;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Tinkers' Construct's TConstructRegistry: the tool materials by id, and the part
 * that a pattern makes of each material.
 */
public class TConstructRegistry {
    /**
     * Names only here; Tinkers' Construct maps the ids to ToolMaterial objects.
     */
    public static final Map<Integer, String> toolMaterials = new TreeMap<>();
    private static final Map<List<Object>, ItemStack> partMapping = new HashMap<>();

    public static void addPartMapping(Item pattern, int patternDamage, int materialId, ItemStack part) {
        partMapping.put(Arrays.asList(pattern, patternDamage, materialId), part);
    }

    public static ItemStack getPartMapping(Item pattern, int patternDamage, int materialId) {
        ItemStack part = partMapping.get(Arrays.asList(pattern, patternDamage, materialId));
        return part == null ? null : part.func_77946_l();
    }
}
