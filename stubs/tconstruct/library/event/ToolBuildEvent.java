package tconstruct.library.event;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Tinkers' Construct's ToolBuildEvent: the parts of a tool about to be built; a
 * handler that clears headStack refuses the build.
 */
public class ToolBuildEvent {
    public ItemStack headStack;
    public ItemStack handleStack;
    public ItemStack accessoryStack;
    public ItemStack extraStack;

    public ToolBuildEvent(ItemStack headStack, ItemStack handleStack, ItemStack accessoryStack, ItemStack extraStack) {
        this.headStack = headStack;
        this.handleStack = handleStack;
        this.accessoryStack = accessoryStack;
        this.extraStack = extraStack;
    }
}
