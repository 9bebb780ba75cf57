package tconstruct.library.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;

import tconstruct.library.event.ToolBuildEvent;
import tconstruct.library.tools.ToolCore;

/**
 * Stand-in for Tinkers' Construct's ToolBuilder: the tool forge, which builds the tool whose part
 * items match, unless a ToolBuildEvent handler clears the head.
 */
public class ToolBuilder {
    public static ToolBuilder instance = new ToolBuilder();
    public final List<ToolCore> tools = new ArrayList<>();

    /**
     * This stub ignores the name and writes only the parts' damages as Render tags under InfiTool,
     * unlike Tinkers' Construct, which also stores the tool's stats from its materials and uses a
     * non-empty name as the tool's display name.
     */
    public ItemStack buildTool(ItemStack head, ItemStack handle, ItemStack accessory, ItemStack extra, String name) {
        for (ToolCore tool : tools) {
            if (fits(tool.getHeadItem(), head) && fits(tool.getHandleItem(), handle) && fits(tool.getAccessoryItem(), accessory) && fits(tool.getExtraItem(), extra)) {
                ToolBuildEvent event = new ToolBuildEvent(head, handle, accessory, extra);
                MinecraftForge.EVENT_BUS.post(event);
                if (event.headStack == null) return null;
                NBTTagCompound render = new NBTTagCompound();
                String[] slots = {"Head", "Handle", "Accessory", "Extra"};
                ItemStack[] parts = {event.headStack, event.handleStack, event.accessoryStack, event.extraStack};
                for (int i = 0; i < slots.length; i++) {
                    if (parts[i] != null) render.func_74768_a("Render" + slots[i], parts[i].func_77960_j());
                }
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74782_a("InfiTool", render);
                ItemStack stack = new ItemStack(tool);
                stack.func_77982_d(tag);
                return stack;
            }
        }
        return null;
    }

    private static boolean fits(Item item, ItemStack stack) {
        return (stack == null ? null : stack.func_77973_b()) == item;
    }
}
