/*
 * NEI handler that shows how Tinkers tools are put together in the tool forge. For a tool,
 * loadCraftingRecipes reads each part's material from the tool's NBT, or lists every registered
 * material when none is stored. For a part, loadUsageRecipes finds the tools in the fixed tools
 * array that use it and builds one tool per registered material through ToolBuilder to fill the
 * outputs. Both hand per-slot lists to CraftItemsCache, which lays the slots out in a 2x2 grid and
 * cycles through the alternatives every 30 ticks.
 */
package com.elvelix.neitinker.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.ToolBuilder;
import tconstruct.library.tools.DynamicToolPart;
import tconstruct.library.tools.ToolCore;
import tconstruct.tools.TinkerTools;

public class CraftItemsHandler extends TemplateRecipeHandler {

    private static final String[] patternName = {"ingot", "rod", "pickaxe", "shovel", "axe", "swordblade", "largeguard", "mediumguard", "crossbar", "binding", "frypan", "sign", "knifeblade", "chisel", "largerod", "toughbinding", "largeplate", "broadaxe", "scythe", "excavator", "largeblade", "hammerhead", "fullguard", "bowstring", "fletching", "arrowhead"};
    /**
     * This order sets the index used in the input lists, the grid position in setIngredients and
     * the argument order of buildTool.
     */
    private static final String[] slotNames = {"Head", "Handle", "Accessory", "Extra"};
    /**
     * These are the tools searched by loadUsageRecipes, and each entry is cast to ToolCore there.
     */
    private static final Item[] tools = {TinkerTools.pickaxe, TinkerTools.shovel, TinkerTools.hatchet, TinkerTools.broadsword, TinkerTools.longsword, TinkerTools.rapier, TinkerTools.dagger, TinkerTools.cutlass, TinkerTools.frypan, TinkerTools.battlesign, TinkerTools.mattock,TinkerTools.chisel, TinkerTools.lumberaxe, TinkerTools.cleaver, TinkerTools.scythe, TinkerTools.excavator, TinkerTools.hammer, TinkerTools.battleaxe};
    private static ResourceLocation location = new ResourceLocation("neitinker","craft.png");

    @Override
    public String getOverlayIdentifier() {
        return "nei_tinker_craft";
    }

    @Override
    public String getRecipeName() {
        return "Инженерная кузня";
    }

    @Override
    public String getGuiTexture() {
        return "unknown";
    }

    @Override
    public int recipiesPerPage() {
        return 4;
    }

    @Override
    public void drawBackground(int recipe) {
        super.drawBackground(recipe);

        // Only recipes this handler built get the 166x80 region of its own texture, drawn at the
        // recipe's origin.
        CachedRecipe cached = arecipes.get(recipe);
        if(cached instanceof CraftItemsCache) {
            GuiDraw.changeTexture(location);
            GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 166, 80);
        }
    }

    @Override
    public void loadCraftingRecipes(String outputId, Object... results) {
        // Only an ItemStack first argument is handled; any other output id loads nothing.
        if (results.length > 0 && (results[0] instanceof ItemStack)) {
            loadCraftingRecipes((ItemStack) results[0]);
            return;
        }
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        if(result == null) return;
        if(!(result.func_77973_b() instanceof ToolCore)) return;

        ToolCore tool = (ToolCore) result.func_77973_b();

        List<List<ItemStack>> inputs = new ArrayList<>();
        // Reassigned for each slot that has a part, so it never carries over between slots.
        int mat_id = -1;
        for (String part:slotNames){
            Item item = getItemPart(tool, part);
            if(item == null){
                // A null entry keeps the list index equal to the slot's index in slotNames;
                // setIngredients skips it.
                inputs.add(null);
            } else {
                mat_id = getPartMaterial(result, part);
                // A stored material gives one stack whose damage is that material id. For example,
                // RenderHead 2 gives a head of damage 2. Otherwise the slot lists the part in
                // every registered material.
                if(mat_id >= 0){
                    inputs.add(Collections.singletonList(new ItemStack(item, 1, mat_id)));
                } else {
                    List<ItemStack> temp = new ArrayList<>();
                    TConstructRegistry.toolMaterials.keySet().forEach(dmg_id_mat->{
                        temp.add(new ItemStack(item, 1, dmg_id_mat));
                    });
                    inputs.add(temp);
                }
            }
        }

        arecipes.add(new CraftItemsCache(inputs, Collections.singletonList(result)));
    }

    /**
     * Follows the path tag, then InfiTool, then the key "Render" plus the slot name, such as
     * "RenderHandle". A missing level at any step gives -1.
     */
    private int getPartMaterial(ItemStack stack, String name){
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : null;
        if(tag == null) return -1;
        NBTTagCompound infi = tag.func_74764_b("InfiTool") ? tag.func_74775_l("InfiTool") : null;
        if(infi == null) return -1;
        return infi.func_74764_b("Render"+name) ? infi.func_74762_e("Render" + name) : -1;
    }

    /**
     * An unknown slot name gives null, as does a slot the tool has no part for.
     */
    private Item getItemPart(ToolCore tool, String name){
        switch (name){
            case "Head":
                return tool.getHeadItem();
            case "Accessory":
                return tool.getAccessoryItem();
            case "Extra":
                return tool.getExtraItem();
            case "Handle":
                return tool.getHandleItem();
            default:
                return null;
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        if(ingredient == null) return;
        // Only DynamicToolPart items can be looked up as ingredients.
        if(!(ingredient.func_77973_b() instanceof DynamicToolPart)) return;

        DynamicToolPart part = (DynamicToolPart) ingredient.func_77973_b();

        List<ToolCore> toolsWithPart = new ArrayList<>();
        for(Item tool : tools){
            ToolCore core = (ToolCore)tool;
            // Only the part item is compared, so a part of any material finds the same tools.
            if(core.getHeadItem() == part || core.getHandleItem() == part || core.getAccessoryItem() == part || core.getExtraItem() == part){
                toolsWithPart.add(core);
            }
        }

        toolsWithPart.forEach(tool->{
            List<List<ItemStack>> inputs = new ArrayList<>();
            List<ItemStack> outputs = new ArrayList<>();

            for (String partName:slotNames){
                Item item = getItemPart(tool, partName);

                // The slot holding the searched part shows the exact ingredient with its material.
                // For a slot the tool lacks, item is null, so these stacks carry no item and
                // setIngredients skips the slot.
                if( item == part ){
                    inputs.add(Collections.singletonList(ingredient));
                } else {
                   List<ItemStack> temp = new ArrayList<>();
                   TConstructRegistry.toolMaterials.keySet().forEach(dmg_id_mat->{
                       temp.add(new ItemStack(item, 1, dmg_id_mat));
                   });
                   inputs.add(temp);
                }
            }

            // One build is tried per registered material id. A slot with a single choice keeps
            // that stack's damage, and every other slot uses the current id. For example, with ids
            // 0, 1 and 2 and a head of material 2, the head stays 2 while the handle goes through
            // 0, 1 and 2.
            TConstructRegistry.toolMaterials.keySet().forEach(dmg_id_mat->{
                ItemStack[] slots = new ItemStack[slotNames.length];
                //Build tool
                for(int i = 0;i < slotNames.length;i++){
                    Item part_slot = getItemPart(tool, slotNames[i]);
                    if(part_slot == null){
                        slots[i] = null;
                    } else {
                        slots[i] = new ItemStack(part_slot, 1, inputs.get(i).size() == 1 ? inputs.get(i).get(0).func_77960_j() : dmg_id_mat);
                    }
                }
                // The arguments follow slotNames: head, handle, accessory and extra. A null result
                // adds no output.
                ItemStack toolFinish = ToolBuilder.instance.buildTool(slots[0], slots[1], slots[2], slots[3], "");
                if(toolFinish != null)
                    outputs.add(toolFinish);
            });
            // A tool none of whose builds succeeded, such as a blocked one, is left out.
            if(!outputs.isEmpty())
                arecipes.add(new CraftItemsCache(inputs, outputs));
        });
    }

    /**
     * The input list must have one entry per slot name, because setIngredients reads every index of
     * slotNames.
     */
    public class CraftItemsCache extends CachedRecipe{

        /**
         * Holds one entry per slot, where each entry is either null or the alternatives for that
         * slot.
         */
        List<List<ItemStack>> input;
        List<ItemStack> output;
        List<PositionedStack> ingredients;
        /**
         * The tool forge is shown as the station for every recipe.
         */
        List<ItemStack> table;

        public CraftItemsCache(List<List<ItemStack>> input, List<ItemStack> output){
            this.input = input;
            this.output = output;
            this.ingredients = new ArrayList<>();
            table = Collections.singletonList(new ItemStack(TinkerTools.toolForge));
            setIngredients();
        }

        public void setIngredients() {
            for(int i = 0; i < slotNames.length; i++){
                List<ItemStack> list = input.get(i);
                if(list == null || list.size() == 0 || list.get(0) == null || list.get(0).func_77973_b() == null)
                    continue;
                // Odd indexes go in the right column and the first two go in the top row, so Head
                // sits at 20,7, Handle at 38,7, Accessory at 20,25 and Extra at 38,25.
                ingredients.add(new PositionedStack(list, (i%2==1?38:20), (i<2?7:25)));
            }
            ingredients.add(new PositionedStack(output, 128, 16));
            ingredients.add(new PositionedStack(table, 84, 51));
        }

        @Override
        public List<PositionedStack> getIngredients() {
            // The shown frame moves every 30 ticks. The table entry always has one item, so
            // maxLength is at least 1 and the modulo cannot divide by zero. For example,
            // cycleticks 95 gives cycle 3, and with maxLength 5 the index is 3, so a two-item list
            // shows items[1].
            int cycle = cycleticks / 30;
            int maxLength = 0;
            for(PositionedStack stack : ingredients){
                if(stack.items.length > maxLength) maxLength = stack.items.length;
            }
            int index = cycle % maxLength;
            List<PositionedStack> list = new ArrayList<>();
            for(PositionedStack stack : ingredients){
                if(stack.items.length == 1){
                    // Single-item stacks are copied as they are.
                    list.add(stack.copy());
                } else {
                    list.add(new PositionedStack(stack.items[index % stack.items.length], stack.relx, stack.rely));
                }
            }
            return list;
        }

        @Override
        public PositionedStack getResult() {
            // The output is drawn as one of the ingredients, so there is no separate result.
            return null;
        }
    }
}
