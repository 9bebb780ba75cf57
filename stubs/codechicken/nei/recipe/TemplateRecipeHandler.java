package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for NEI's TemplateRecipeHandler: the recipes found for one lookup, the ticks that
 * cycle them, and the lookups NEI makes. An item lookup reaches the ItemStack methods.
 */
public abstract class TemplateRecipeHandler {
    public ArrayList<CachedRecipe> arecipes = new ArrayList<>();
    public int cycleticks;

    public abstract class CachedRecipe {
        public abstract List<PositionedStack> getIngredients();

        public abstract PositionedStack getResult();
    }

    public abstract String getOverlayIdentifier();

    public abstract String getRecipeName();

    public abstract String getGuiTexture();

    public int recipiesPerPage() {
        return 2;
    }

    /**
     * Empty here; NEI's binds getGuiTexture() and draws the background.
     */
    public void drawBackground(int recipe) {
    }

    public void loadCraftingRecipes(String outputId, Object... results) {
    }

    public void loadCraftingRecipes(ItemStack result) {
    }

    public void loadUsageRecipes(String inputId, Object... ingredients) {
        if (ingredients.length > 0 && ingredients[0] instanceof ItemStack) {
            loadUsageRecipes((ItemStack) ingredients[0]);
        }
    }

    public void loadUsageRecipes(ItemStack ingredient) {
    }
}
