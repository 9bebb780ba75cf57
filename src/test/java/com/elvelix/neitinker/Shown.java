package com.elvelix.neitinker;

import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What one recipe of a page shows at the handler's current tick: each place and its stacks.
 */
class Shown {
    /**
     * Entries read "x,y [stacks]" in getIngredients order. The tests' lists show that this order
     * also holds the result and the station.
     */
    static List<String> shown(TemplateRecipeHandler handler, int recipe) {
        List<String> shown = new ArrayList<>();
        for (PositionedStack stack : handler.arecipes.get(recipe).getIngredients()) {
            shown.add(stack.relx + "," + stack.rely + " " + Arrays.toString(stack.items));
        }
        return shown;
    }
}
