/*
 * Stops chosen Tinkers tool types from being built. A static list of ToolCore entries is edited
 * through addBlocked and removeBlocked, which other code reaches through the ins field set by the
 * constructor. On each ToolBuildEvent, craft checks the event's four part stacks against each
 * blocked tool and clears the head stack on the first match.
 */
package com.elvelix.neitinker;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import tconstruct.library.event.ToolBuildEvent;
import tconstruct.library.tools.ToolCore;

public class TinkerEvents {
    public static TinkerEvents ins;
    /**
     * Static, so every instance shares one list. Duplicates are allowed, and remove drops only the
     * first equal entry.
     */
    private static ArrayList<ToolCore> blocked = new ArrayList<>();

    public TinkerEvents(){
        ins = this;
    }

    public void addBlocked(ToolCore core){
        blocked.add(core);
    }

    public void removeBlocked(ToolCore core){
        blocked.remove(core);
    }

    @SubscribeEvent
    public void craft(ToolBuildEvent event){
        for(ToolCore core : blocked){
            if(eq(core, event)){
                // The first match is enough, so the loop stops here.
                event.headStack = null;
                break;
            }
        }
    }

    /**
     * Only the item is compared, not damage or material. A missing part matches only a missing
     * stack, so a tool with no extra item matches only when extraStack is null.
     */
    private boolean eq(Item item, ItemStack stack){
        if(item == null && stack == null)return true;
        if(item != null && stack != null){
            return stack.func_77973_b() == item;
        }
        else return false;
    }

    /**
     * All four slots must match for the event to count as building this tool.
     */
    private boolean eq(ToolCore core, ToolBuildEvent event) {
        return  eq(core.getAccessoryItem(), event.accessoryStack) &&
                eq(core.getHeadItem(), event.headStack) &&
                eq(core.getHandleItem(), event.handleStack) &&
                eq(core.getExtraItem(), event.extraStack);
    }
}
