/*
 * Exposes a script method that puts a Tinkers' Construct tool on a crafting block list. blockCraft
 * wraps the given stack in an undoable action and passes it to MineTweakerAPI.apply. The action's
 * apply adds the tool to the shared TinkerEvents.ins block list, and undo removes it from that
 * list again.
 */
package com.elvelix.neitinker.tweaker;

import com.elvelix.neitinker.TinkerEvents;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

import tconstruct.library.tools.ToolCore;

@ZenClass("com.example.tinker")
public class TweakerCraft {

    @ZenMethod
    public static void blockCraft(IItemStack stack) {
        MineTweakerAPI.apply(new BlockedCraft(stack));
    }

    public static class BlockedCraft implements IUndoableAction {

        private final ItemStack stack;

        public BlockedCraft(IItemStack stack) {
            // getInternal must return a Minecraft ItemStack, or this cast throws
            // ClassCastException when the script runs.
            this.stack = (ItemStack) stack.getInternal();
        }

        @Override
        public void apply() {
            // Stacks whose func_77973_b value is not a ToolCore are skipped, so applying the
            // action does nothing for them.
            if (stack.func_77973_b() instanceof ToolCore) {
                TinkerEvents.ins.addBlocked((ToolCore) stack.func_77973_b());
            }
        }

        @Override
        public boolean canUndo() {
            return true;
        }

        @Override
        public void undo() {
            // Uses the same check as apply, so undo only removes a tool that apply could have
            // added.
            if (stack.func_77973_b() instanceof ToolCore) {
                TinkerEvents.ins.removeBlocked((ToolCore) stack.func_77973_b());
            }
        }

        @Override
        public String describe() {
            return "block craft tinker";
        }

        @Override
        public String describeUndo() {
            return "add craft tinker";
        }

        @Override
        public Object getOverrideKey() {
            return null;
        }
    }
}
