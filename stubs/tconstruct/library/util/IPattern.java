package tconstruct.library.util;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Tinkers' Construct's IPattern: a pattern and the units of material it costs.
 */
public interface IPattern {
    int getPatternCost(ItemStack pattern);
}
