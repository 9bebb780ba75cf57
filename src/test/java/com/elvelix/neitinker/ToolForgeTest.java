/*
 * Checks the tool forge's NEI handler, second on each page. A built tool's recipe page shows the
 * parts its tag names. A tool whose tag lacks materials cycles them. A part's usage page shows
 * each tool that uses it. Items that are not tools give nothing, and the texture is checked as in
 * the part builder test.
 */
package com.elvelix.neitinker;

import static com.elvelix.neitinker.Shown.shown;
import static example.Main.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.recipe.TemplateRecipeHandler;

import example.Main;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.BeforeClass;
import org.junit.Test;

import tconstruct.library.crafting.ToolBuilder;

public class ToolForgeTest {

    @BeforeClass
    public static void start() throws Exception {
        Main.load("modtweaker2");
    }

    /** The tool forge's handler on the page NEI shows for the item. */
    private static TemplateRecipeHandler forge(boolean usage, ItemStack stack) throws Exception {
        // Index 1 relies on the forge's handler being registered after the part builder's.
        return Main.page(usage, stack).get(1);
    }

    @Test
    public void recipePageOfABuiltToolShowsItsOwnParts() throws Exception {
        // With the fourth slot null the pickaxe has three parts, so the page lists three inputs
        // before the tool and the forge.
        ItemStack tool = ToolBuilder.instance.buildTool(stack("pickaxePart@2"), stack("rodPart@1"), stack("bindingPart@0"), null, "");
        TemplateRecipeHandler page = forge(false, tool);
        assertEquals(Arrays.asList("20,7 [1xpickaxePart@2]", "38,7 [1xrodPart@1]", "20,25 [1xbindingPart@0]",
                "128,16 [" + tool + "]", "84,51 [1xtoolForge@0]"), shown(page, 0));
        page.drawBackground(0);
        assertEquals("neitinker:craft.png", GuiDraw.bound.toString());
        assertNotNull(getClass().getResource("/assets/neitinker/craft.png"));
    }

    @Test
    public void partWithoutMaterialInTheTagCyclesEveryMaterialOnOneIndex() throws Exception {
        NBTTagCompound infi = new NBTTagCompound();
        // Only RenderHead is set, to 2, so the blade is fixed at damage 2 while the handle and
        // guard have no material in the tag.
        infi.func_74768_a("RenderHead", 2);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("InfiTool", infi);
        ItemStack tool = stack("broadsword");
        tool.func_77982_d(tag);
        TemplateRecipeHandler page = forge(false, tool);
        for (int tick = 0; tick <= 90; tick += 30) {
            page.cycleticks = tick;
            // Ticks 0, 30, 60 and 90 give materials 0, 1, 2 and 0: the one index steps every 30
            // ticks and wraps after three.
            int material = tick / 30 % 3;
            assertEquals(Arrays.asList("20,7 [1xswordbladePart@2]", "38,7 [1xrodPart@" + material + "]", "20,25 [1xlargeguardPart@" + material + "]"),
                    shown(page, 0).subList(0, 3));
        }
    }

    @Test
    public void anythingButAToolHasNoForgeRecipe() throws Exception {
        assertTrue(forge(false, stack("pickaxePart@2")).arecipes.isEmpty());
        assertTrue(forge(true, stack("pickaxe")).arecipes.isEmpty());
    }

    @Test
    public void usagePageBuildsEachToolOfThePartInEveryMaterial() throws Exception {
        TemplateRecipeHandler page = forge(true, stack("largerodPart@1"));
        // lumberaxe, cleaver, scythe, excavator, hammer and battleaxe use it
        assertEquals(6, page.arecipes.size());
        // At 60 ticks the third material, damage 2, fills the parts not looked up, while the
        // looked-up rod keeps damage 1, and the cleaver's tag records both.
        page.cycleticks = 60;
        assertEquals(Arrays.asList("20,7 [1xlargebladePart@2]", "38,7 [1xlargerodPart@1]", "20,25 [1xlargeplatePart@2]", "38,25 [1xlargerodPart@1]",
                "128,16 [1xcleaver@0 {InfiTool={RenderAccessory=2, RenderExtra=1, RenderHandle=1, RenderHead=2}}]", "84,51 [1xtoolForge@0]"), shown(page, 1));
    }
}
