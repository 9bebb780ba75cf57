package tconstruct.library.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.util.IPattern;
import tconstruct.tools.TinkerTools;

/**
 * Stand-in for Tinkers' Construct's PatternBuilder: the items of each material with their value
 * in units, and the part builder's rule that turns a material and a pattern into a part.
 */
public class PatternBuilder {
    public static PatternBuilder instance = new PatternBuilder();
    public List<ItemKey> materials = new ArrayList<>();
    public Map<String, MaterialSet> materialSets = new LinkedHashMap<>();

    public static class ItemKey {
        public final String key;
        public final Item item;
        public final int damage;
        public final int value;

        public ItemKey(String key, Item item, int damage, int value) {
            this.key = key;
            this.item = item;
            this.damage = damage;
            this.value = value;
        }
    }

    public static class MaterialSet {
        public final int materialID;

        public MaterialSet(int materialID) {
            this.materialID = materialID;
        }
    }

    /** The key of the item; a key of damage 32767 stands for every damage. */
    public ItemKey getItemKey(ItemStack stack) {
        for (ItemKey key : materials) {
            if (key.item == stack.func_77973_b() && (key.damage == 32767 || key.damage == stack.func_77960_j())) return key;
        }
        return null;
    }

    /**
     * The part and the leftover shards (or null), or null when the material is unknown, the pattern
     * makes nothing of it, or the stack holds less than the pattern's cost. The items used are
     * those the cost needs; what they hold beyond it comes back as shards.
     */
    public ItemStack[] getToolPart(ItemStack material, ItemStack pattern, ItemStack otherPattern) {
        ItemKey key = getItemKey(material);
        if (key == null) return null;
        int materialId = materialSets.get(key.key).materialID;
        ItemStack part = TConstructRegistry.getPartMapping(pattern.func_77973_b(), pattern.func_77960_j(), materialId);
        int cost = ((IPattern) pattern.func_77973_b()).getPatternCost(pattern);
        if (part == null || cost == 0 || material.field_77994_a * key.value < cost) return null;
        int left = (cost + key.value - 1) / key.value * key.value - cost;
        return new ItemStack[]{part, left > 0 ? new ItemStack(TinkerTools.shard, left, materialId) : null};
    }
}
