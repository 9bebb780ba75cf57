package net.minecraft.item;

/**
 * Stand-in for Minecraft's ItemBlock: a block as an item.
 */
public class ItemBlock extends Item {
    public ItemBlock(String name) {
        super(name);
    }
}
