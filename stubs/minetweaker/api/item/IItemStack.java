package minetweaker.api.item;

/**
 * Stand-in for MineTweaker's IItemStack: a script's item, wrapping the game's ItemStack.
 */
public interface IItemStack {
    Object getInternal();
}
