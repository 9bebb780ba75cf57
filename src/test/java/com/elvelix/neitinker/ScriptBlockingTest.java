/*
 * Checks how tools are kept from being built: directly through TinkerEvents, and through the
 * blockCraft script method that MineTweaker calls and a reload undoes. A null result from
 * ToolBuilder means the build was refused. Blocks added directly are removed in a finally block
 * because TinkerEvents.ins is static and outlives the test.
 */
package com.elvelix.neitinker;

import static example.Main.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import com.elvelix.neitinker.nei.CraftItemsHandler;
import com.elvelix.neitinker.nei.WoodenTCHandler;
import com.elvelix.neitinker.tweaker.TweakerCraft;

import example.Main;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import minetweaker.MineTweakerAPI;

import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import tconstruct.library.crafting.ToolBuilder;
import tconstruct.library.tools.ToolCore;
import tconstruct.tools.TinkerTools;

public class ScriptBlockingTest {

    @BeforeClass
    public static void start() throws Exception {
        Main.load("modtweaker2");
    }

    /**
     * Slots without a name stay null, as for a tool without an accessory or an extra part.
     */
    private static ItemStack build(String... parts) {
        ItemStack[] stacks = new ItemStack[4];
        for (int i = 0; i < parts.length; i++) stacks[i] = stack(parts[i]);
        return ToolBuilder.instance.buildTool(stacks[0], stacks[1], stacks[2], stacks[3], "");
    }

    private static List<Class<?>> classes(List<TemplateRecipeHandler> handlers) {
        return handlers.stream().map(Object::getClass).collect(Collectors.toList());
    }

    @Test
    public void loadingRegistersScriptClassAndBothHandlersTwice() {
        assertNotNull(MetaNeiTinker.instance);
        // Expects exactly one script class and each handler once per list, part builder first and
        // forge second, the order the other tests index by.
        assertEquals(Arrays.asList(TweakerCraft.class), MineTweakerAPI.classes);
        assertEquals(Arrays.asList(WoodenTCHandler.class, CraftItemsHandler.class), classes(API.recipeHandlers));
        assertEquals(Arrays.asList(WoodenTCHandler.class, CraftItemsHandler.class), classes(API.usageHandlers));
    }

    @Test
    public void blockedToolMatchesOnAllFourSlots() {
        TinkerEvents.ins.addBlocked((ToolCore) TinkerTools.longsword);
        TinkerEvents.ins.addBlocked((ToolCore) TinkerTools.hatchet);
        try {
            assertNull(build("swordbladePart", "rodPart", "mediumguardPart"));
            assertNull(build("axePart", "rodPart"));
            // A large guard instead of a medium one makes the broadsword, which is not blocked.
            assertNotNull(build("swordbladePart", "rodPart", "largeguardPart"));
            // the hatchet has no accessory, so the mattock, which shares its head and handle, still builds
            assertNotNull(build("axePart", "rodPart", "shovelPart"));
        } finally {
            TinkerEvents.ins.removeBlocked((ToolCore) TinkerTools.longsword);
            TinkerEvents.ins.removeBlocked((ToolCore) TinkerTools.hatchet);
        }
    }

    @Test
    public void scriptBlocksAToolUntilReload() throws Exception {
        Main.run("script", "com.example.tinker.blockCraft(<pickaxe>)");
        // Blocking an item that is no tool must not throw, and it leaves other tools buildable.
        Main.run("script", "com.example.tinker.blockCraft(<ingotIron>)");
        assertNull(build("pickaxePart@2", "rodPart", "bindingPart"));
        assertNotNull(build("shovelPart", "rodPart"));
        // the binding goes only into the pickaxe, now left out of the forge's usage page
        assertTrue(Main.page(true, stack("bindingPart")).get(1).arecipes.isEmpty());
        // The reload undoes the script's blocks, so the pickaxe builds again and the forge lists
        // its one recipe again.
        Main.run("reload");
        assertNotNull(build("pickaxePart@2", "rodPart", "bindingPart"));
        assertEquals(1, Main.page(true, stack("bindingPart")).get(1).arecipes.size());
    }
}
