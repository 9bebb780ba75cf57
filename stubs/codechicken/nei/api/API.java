package codechicken.nei.api;

import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NEI's API: keeps the registered recipe and usage handlers.
 */
public class API {
    /**
     * NEI itself keeps these handler lists in its recipe GUI classes, not in API.
     */
    public static final List<TemplateRecipeHandler> recipeHandlers = new ArrayList<>();
    public static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<>();

    public static void registerRecipeHandler(TemplateRecipeHandler handler) {
        recipeHandlers.add(handler);
    }

    public static void registerUsageHandler(TemplateRecipeHandler handler) {
        usageHandlers.add(handler);
    }
}
