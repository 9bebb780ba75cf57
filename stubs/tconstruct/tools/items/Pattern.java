package tconstruct.tools.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import tconstruct.library.util.IPattern;

/**
 * Stand-in for Tinkers' Construct's Pattern: the cost of each pattern by its damage, 0 for one it
 * does not have.
 */
public class Pattern extends Item implements IPattern {
    private final int[] costs;

    public Pattern(String name, int... costs) {
        super(name);
        this.costs = costs;
    }

    @Override
    public int getPatternCost(ItemStack pattern) {
        int damage = pattern.func_77960_j();
        return damage >= 0 && damage < costs.length ? costs[damage] : 0;
    }
}
