package codechicken.nei;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for NEI's PositionedStack: one ItemStack, or a list of them to cycle, at a place on
 * the page.
 */
public class PositionedStack {
    public ItemStack[] items;
    public int relx;
    public int rely;

    public PositionedStack(Object object, int x, int y) {
        items = object instanceof ItemStack ? new ItemStack[]{(ItemStack) object} : ((List<?>) object).toArray(new ItemStack[0]);
        relx = x;
        rely = y;
    }

    public PositionedStack copy() {
        return new PositionedStack(Arrays.asList(items), relx, rely);
    }
}
