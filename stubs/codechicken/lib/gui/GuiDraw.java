package codechicken.lib.gui;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for CodeChicken's GuiDraw, a renderer: it binds a texture, reporting on stderr one that
 * is not on the classpath, and draws nothing.
 */
public class GuiDraw {
    public static ResourceLocation bound;

    public static void changeTexture(ResourceLocation location) {
        bound = location;
        if (GuiDraw.class.getClassLoader().getResource("assets/" + location.domain + "/" + location.path) == null) {
            System.err.println("missing texture " + location);
        }
    }

    /**
     * Draws nothing, unlike CodeChicken's GuiDraw.
     */
    public static void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
    }
}
