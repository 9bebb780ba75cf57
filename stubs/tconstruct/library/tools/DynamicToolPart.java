package tconstruct.library.tools;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Tinkers' Construct's DynamicToolPart: a tool part whose damage is its material id.
 */
public class DynamicToolPart extends Item {
    public DynamicToolPart(String name) {
        super(name);
    }

    public int getMaterialID(ItemStack stack) {
        return stack.func_77960_j();
    }
}
