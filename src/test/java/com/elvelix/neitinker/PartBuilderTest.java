/*
 * Checks the part builder's NEI handler on both lookups. A part's recipe page lists, per recipe,
 * the material item, the pattern, the part, any leftover shards and the station. A pattern's or a
 * material's usage page lists the recipes it feeds. Each assertion reads places and stacks through
 * Shown.shown after setting cycleticks, which picks the cycled item, one step per 30 ticks.
 * Main.load runs once per class, so the part mapping one test adds stays for the others.
 */
package com.elvelix.neitinker;

import static com.elvelix.neitinker.Shown.shown;
import static example.Main.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.recipe.TemplateRecipeHandler;

import com.elvelix.neitinker.nei.WoodenTCHandler;

import example.Main;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import tconstruct.library.TConstructRegistry;
import tconstruct.tools.TinkerTools;

public class PartBuilderTest {

    @BeforeClass
    public static void start() throws Exception {
        Main.load("modtweaker2");
    }

    /** The part builder's handler on the page NEI shows for the item. */
    private static TemplateRecipeHandler builder(boolean usage, ItemStack stack) throws Exception {
        // Index 0 relies on the part builder's handler being registered before the forge's, the
        // order ScriptBlockingTest checks.
        return Main.page(usage, stack).get(0);
    }

    @Test
    public void recipePageOfAPartShowsEachMaterialItemWithAmountAndLeftover() throws Exception {
        TemplateRecipeHandler page = builder(false, stack("largeplatePart@2"));
        assertEquals(1, page.arecipes.size());
        // 16 units: 8 ingots of 2 leave nothing, one block of 18 leaves 2 shards
        assertEquals(Arrays.asList("19,14 [8xingotIron@0]", "37,14 [1xwoodPattern@16]", "113,23 [1xlargeplatePart@2]", "77,55 [1xtoolStationWood@1]"), shown(page, 0));
        // At 30 ticks the cycle shows the second material item, the iron block, one row lower at y
        // 32, now with leftover shards.
        page.cycleticks = 30;
        assertEquals(Arrays.asList("19,32 [1xblockIron@0]", "37,32 [1xwoodPattern@16]", "113,23 [1xlargeplatePart@2]", "131,23 [2xshard@2]", "77,55 [1xtoolStationWood@1]"), shown(page, 0));
        // Drawing binds the page texture, which the GuiDraw stub keeps in bound, and the file must
        // also be on the test classpath.
        page.drawBackground(0);
        assertEquals("neitinker:woodenpart.png", GuiDraw.bound.toString());
        assertNotNull(getClass().getResource("/assets/neitinker/woodenpart.png"));
    }

    @Test
    public void wildcardItemShowsAsDamageZeroOnceAndShardsHaveARecipe() throws Exception {
        TemplateRecipeHandler page = builder(false, stack("largeplatePart@0"));
        // At 30 ticks planks must show as a single stack at damage 0.
        page.cycleticks = 30;
        assertEquals("19,32 [8xplanks@0]", shown(page, 0).get(0));
        // one item of value 2 for a cost of 1: the amount 0 is raised to 1, and one unit is left
        page = builder(false, stack("shard@1"));
        assertEquals(Arrays.asList("19,32 [1xcobblestone@0]", "37,32 [1xwoodPattern@0]", "113,23 [1xshard@1]", "131,23 [1xshard@1]", "77,55 [1xtoolStationWood@1]"), shown(page, 0));
        assertTrue(builder(false, stack("ingotIron")).arecipes.isEmpty());
        // a part of a material that the part builder does not take
        TConstructRegistry.addPartMapping(TinkerTools.woodPattern, 2, 3, new ItemStack(stack("pickaxePart").func_77973_b(), 1, 3));
        assertTrue(builder(false, stack("pickaxePart@3")).arecipes.isEmpty());
    }

    @Test
    public void usagePageOfThePatternShowsOneInputPerMaterial() throws Exception {
        TemplateRecipeHandler page = builder(true, stack("woodPattern@2"));
        assertEquals(1, page.arecipes.size());
        // The fourth check repeats the first: at 90 ticks the cycle is back at planks and
        // pickaxePart@0, since the part damage follows material % 3.
        String[] inputs = {"19,32 [1xplanks@0]", "19,32 [1xcobblestone@0]", "19,14 [1xingotIron@0]", "19,32 [1xplanks@0]"};
        for (int material = 0; material < inputs.length; material++) {
            page.cycleticks = material * 30;
            assertEquals(inputs[material], shown(page, 0).get(0));
            assertEquals("113,23 [1xpickaxePart@" + material % 3 + "]", shown(page, 0).get(2));
        }
        // Damage 23 is past the patterns 0 to 22 that the material usage page lists, so it gives
        // nothing.
        assertTrue(builder(true, stack("woodPattern@23")).arecipes.isEmpty());
    }

    @Test
    public void usagePageOfAMaterialShowsEachPatternOnItsOwnRecipe() throws Exception {
        TemplateRecipeHandler page = builder(true, stack("ingotIron"));
        assertEquals(23, page.arecipes.size());
        for (int pattern = 0; pattern < 23; pattern++) {
            assertEquals("37,14 [1xwoodPattern@" + pattern + "]", shown(page, pattern).get(1));
        }
        // Recipe 16 equals the recipe page of largeplatePart@2, so both lookups build the same
        // recipe.
        assertEquals(Arrays.asList("19,14 [8xingotIron@0]", "37,14 [1xwoodPattern@16]", "113,23 [1xlargeplatePart@2]", "77,55 [1xtoolStationWood@1]"), shown(page, 16));
        assertTrue(builder(true, stack("pickaxePart@2")).arecipes.isEmpty());
        ItemStack iron = stack("ingotIron");
        // Called directly on the test's own stack, not on a copy as Main.page passes, to check
        // that the handler leaves its size at 1.
        new WoodenTCHandler().loadUsageRecipes(iron);
        assertEquals(1, iron.field_77994_a);
    }
}
