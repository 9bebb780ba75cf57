package example;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import com.elvelix.neitinker.MetaNeiTinker;
import com.elvelix.neitinker.NEITCConfig;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

import tconstruct.library.crafting.ToolBuilder;
import tconstruct.tools.TinkerTools;

/**
 * Example host, a stand-in for the game: it does the part of Forge, NEI, MineTweaker and the
 * tool forge for the mod, then reads the commands of README from standard input.
 */
public class Main {
    private static ItemStack held;
    private static List<TemplateRecipeHandler> page = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        NEITCConfig config = load(args);
        System.out.println("NEI plug-in " + config.getName() + " " + config.getVersion());
        for (TemplateRecipeHandler handler : API.recipeHandlers) System.out.println("recipe handler: " + handler.getRecipeName());
        for (TemplateRecipeHandler handler : API.usageHandlers) System.out.println("usage handler: " + handler.getRecipeName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.trim().isEmpty()) run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** Forge loads Tinkers' Construct and then the mod with the other mods given, and NEI its config. */
    public static NEITCConfig load(String... mods) throws Exception {
        Class.forName(TinkerTools.class.getName());
        Loader.loaded.addAll(Arrays.asList(mods));
        MetaNeiTinker mod = new MetaNeiTinker();
        for (Field field : MetaNeiTinker.class.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        Object[] events = {new FMLConstructionEvent(), new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object event : events) {
            for (Method method : MetaNeiTinker.class.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
            }
        }
        // NEI itself finds and loads IConfigureNEI classes by their NEI...Config names, whereas
        // this host creates the config after every mod event.
        NEITCConfig config = new NEITCConfig();
        config.loadConfig();
        return config;
    }

    public static void run(String... words) throws Exception {
        switch (words[0]) {
            case "recipe":
            case "usage":
                ItemStack stack = words.length > 1 ? stack(words[1]) : held;
                if (stack == null) throw new IllegalArgumentException("no item held");
                page(words[0].equals("usage"), stack);
                draw();
                break;
            case "tick":
                for (TemplateRecipeHandler handler : page) handler.cycleticks += Integer.parseInt(words[1]);
                draw();
                break;
            case "build":
                ItemStack[] parts = new ItemStack[4];
                for (int i = 1; i < words.length; i++) parts[i - 1] = stack(words[i]);
                ItemStack tool = ToolBuilder.instance.buildTool(parts[0], parts[1], parts[2], parts[3], "");
                System.out.println(tool == null ? "build refused" : "built " + tool);
                if (tool != null) held = tool;
                break;
            case "script":
                script(words[1]);
                break;
            case "reload":
                // Only undoes the applied actions, whereas MineTweaker's reload also runs the
                // scripts again. Here that is left to later script commands.
                MineTweakerAPI.reload();
                System.out.println("reloaded");
                break;
            default:
                throw new IllegalArgumentException("unknown command " + words[0]);
        }
    }

    /** NEI's recipe or usage key: a fresh instance of each registered handler looks the item up. */
    public static List<TemplateRecipeHandler> page(boolean usage, ItemStack stack) throws Exception {
        page = new ArrayList<>();
        for (TemplateRecipeHandler registered : usage ? API.usageHandlers : API.recipeHandlers) {
            TemplateRecipeHandler handler = registered.getClass().newInstance();
            if (usage) handler.loadUsageRecipes("item", stack.func_77946_l());
            else handler.loadCraftingRecipes("item", stack.func_77946_l());
            page.add(handler);
        }
        return page;
    }

    private static void draw() {
        boolean none = true;
        for (TemplateRecipeHandler handler : page) {
            for (int i = 0; i < handler.arecipes.size(); i++, none = false) {
                GuiDraw.bound = null;
                handler.drawBackground(i);
                System.out.println(handler.getRecipeName() + " " + (i + 1) + "/" + handler.arecipes.size() + ", texture " + GuiDraw.bound);
                for (PositionedStack stack : handler.arecipes.get(i).getIngredients()) {
                    System.out.println("  " + stack.relx + "," + stack.rely + " " + Arrays.toString(stack.items));
                }
            }
        }
        if (none) System.out.println("no recipes");
    }

    /** MineTweaker runs one script line: the @ZenMethod of the class registered under its @ZenClass name. */
    private static void script(String line) throws Exception {
        // Only a single call of the form name.method(<item>) is understood, whereas MineTweaker
        // runs whole ZenScript files.
        Matcher call = Pattern.compile("(.+)\\.(\\w+)\\(<(.+)>\\)").matcher(line);
        if (!call.matches()) throw new IllegalArgumentException("not a script call: " + line);
        // The bracket holds this host's name@damage form, not MineTweaker's mod:name:meta bracket
        // syntax.
        ItemStack stack = stack(call.group(3));
        for (Class<?> type : MineTweakerAPI.classes) {
            if (!type.getAnnotation(ZenClass.class).value().equals(call.group(1))) continue;
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(ZenMethod.class) && method.getName().equals(call.group(2))) {
                    method.invoke(null, (IItemStack) () -> stack);
                    System.out.println("ran " + line);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no script method " + call.group(1) + "." + call.group(2));
    }

    /** An item by its name, with an optional @damage. */
    public static ItemStack stack(String name) {
        String[] parts = name.split("@");
        Item item = Item.registry.get(parts[0]);
        if (item == null) throw new IllegalArgumentException("unknown item " + name);
        return new ItemStack(item, 1, parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }
}
