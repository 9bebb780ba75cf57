package tconstruct.tools.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Tinkers' Construct's ToolShard: a shard whose damage is its material id.
 */
public class ToolShard extends Item {
    public ToolShard(String name) {
        super(name);
    }

    public int getMaterialID(ItemStack stack) {
        return stack.func_77960_j();
    }
}
