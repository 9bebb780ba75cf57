/*
 * NEI handler for parts cut in the wooden part builder with the wood pattern. For a part or shard,
 * loadCraftingRecipes finds each pattern index whose mapped part matches it. It then lists the
 * items of that material at the count the pattern costs and asks PatternBuilder for the two output
 * stacks of each item. loadUsageRecipes shows one cycling recipe for a wood pattern across one
 * item per material key, and for any other item it tries every pattern index. WoodenTCCache shows
 * one fixed recipe, while WoodenTCCacheOut cycles through index-aligned input and output lists.
 */
package com.elvelix.neitinker.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.PatternBuilder;
import tconstruct.library.tools.DynamicToolPart;
import tconstruct.library.util.IPattern;
import tconstruct.tools.TinkerTools;
import tconstruct.tools.items.Pattern;
import tconstruct.tools.items.ToolShard;

public class WoodenTCHandler extends TemplateRecipeHandler {

    /**
     * Only its length is used, as the number of pattern damage values tried.
     */
    private static final String[] patternName = {"ingot", "rod", "pickaxe", "shovel", "axe", "swordblade", "largeguard", "mediumguard", "crossbar", "binding", "frypan", "sign", "knifeblade", "chisel", "largerod", "toughbinding", "largeplate", "broadaxe", "scythe", "excavator", "largeblade", "hammerhead", "fullguard", "bowstring", "fletching", "arrowhead"};
    private static ResourceLocation location = new ResourceLocation("neitinker","woodenpart.png");
    @Override
    public String getOverlayIdentifier() {
        return "nei_tinker_craft_wooden";
    }

    @Override
    public String getRecipeName() {
        return "Конструктор деталей";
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
        CachedRecipe cached = arecipes.get(recipe);
        // Both cache types get the 166x80 texture region drawn at the recipe's origin.
        if(cached instanceof WoodenTCCache || cached instanceof WoodenTCCacheOut) {
            GuiDraw.changeTexture(location);
            GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 166, 80);
        }
    }

    @Override
    public void loadCraftingRecipes(String outputId, Object... results) {
        if (results.length > 0 && (results[0] instanceof ItemStack)) {
            loadCraftingRecipes((ItemStack) results[0]);
            return;
        }
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        if(result == null) return;
        int mat_id = -1;
        // The material id comes from the part or shard item. Any other item keeps -1 and loads
        // nothing.
        if(result.func_77973_b() instanceof DynamicToolPart){
            DynamicToolPart part = (DynamicToolPart)result.func_77973_b();
            mat_id = part.getMaterialID(result);
        } else if(result.func_77973_b() instanceof ToolShard){
            ToolShard part = (ToolShard)result.func_77973_b();
            mat_id = part.getMaterialID(result);
        }
        if(mat_id == -1) return;

        for (int i = 0;i < patternName.length;i++){
            ItemStack drop = TConstructRegistry.getPartMapping(TinkerTools.woodPattern, i, mat_id);
            // A pattern index counts only when the part it maps to for this material matches the
            // result stack.
            if(drop != null && ItemStack.func_77989_b(drop,result) && ItemStack.func_77970_a(drop, result)) {
                List<ItemStack> in = getMaterials(mat_id, i);
                List<ItemStack> out1 = new ArrayList<>();
                List<ItemStack> out2 = new ArrayList<>();
                int finalI = i;
                in.forEach(e->{
                    // The size can be 0 after rebasing. For example, a cost of 1 for an item worth
                    // 2 gives 1 / 2 = 0, so it is raised to 1 before the lookup.
                    if (e.field_77994_a == 0)
                        e.field_77994_a = 1;
                    ItemStack[] stacks = PatternBuilder.instance.getToolPart(e, new ItemStack(TinkerTools.woodPattern, 1, finalI), null);
                    if(stacks == null){
                        // Null placeholders keep out1 and out2 the same length as in, which
                        // WoodenTCCacheOut.getIngredients relies on when it indexes all three
                        // together.
                        out1.add(null);
                        out2.add(null);
                    } else {
                        out1.add(stacks[0]);
                        out2.add(stacks[1]);
                    }
                });
                // A material with no items in the part builder gives no recipe.
                if(!in.isEmpty())
                    arecipes.add(new WoodenTCCacheOut(out1, out2, new ItemStack(TinkerTools.woodPattern, 1, finalI), in));
            }
        }
    }

    private List<ItemStack> getMaterials(int mat_id, int dmg_pattern) {
        List<ItemStack> res = new ArrayList<>();
        // This finds the material-set key whose materialID matches. If no set has that id, the
        // key is null and no item is listed.
        String key = PatternBuilder.instance.materialSets.entrySet().stream().filter(e->e.getValue().materialID == mat_id).findFirst().map(Map.Entry::getKey).orElse(null);
        PatternBuilder.instance.materials.forEach(itemkey->{
            if(!itemkey.key.equals(key))return;
            // An entry with damage 32767 is listed with damage 0.
            int dmg = itemkey.damage == 32767 ? 0 : itemkey.damage;
            ItemStack in = new ItemStack(itemkey.item, itemkey.value, dmg);
            // A second entry that matches one already listed is dropped.
            if(!hasInList(in, res))
              res.add(in);
        });
        rebaseSizeMaterials(res, dmg_pattern);
        return res;
    }

    private void rebaseSizeMaterials(List<ItemStack> stacks, int dmg_pattern) {
        // Each stack's size is first the entry's value and then becomes cost / value. For example,
        // a cost of 2 gives a size of 1 for value 2 and 2 for value 1. A cost of 0 leaves the
        // sizes at their values.
        int cost = ((Pattern)TinkerTools.woodPattern).getPatternCost(new ItemStack(TinkerTools.woodPattern, 1, dmg_pattern));
        if(cost == 0) return;
        stacks.forEach(e->{
            e.field_77994_a = cost / e.field_77994_a;
        });

    }

    private boolean hasInList(ItemStack stack, List<ItemStack> list){
        // Returns true as soon as any listed stack passes both comparisons against the new one.
        for (ItemStack st : list) {
            if (ItemStack.func_77989_b(st, stack) && ItemStack.func_77970_a(st, stack))
                return true;
        }
        return false;
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        ItemStack pattern = new ItemStack(TinkerTools.woodPattern);
        // Only the first material entry of each key is used, so each material set shows one item.
        if(ingredient.func_77973_b() instanceof IPattern && ingredient.func_77973_b() == TinkerTools.woodPattern) {
            List<String> keys = new ArrayList<>();
            List<ItemStack> ins = new ArrayList<>();
            List<ItemStack> out1 = new ArrayList<>();
            List<ItemStack> out2 = new ArrayList<>();
            PatternBuilder.instance.materials.forEach(e->{
                if(keys.contains(e.key)) return;
                keys.add(e.key);
                ItemStack in = new ItemStack(e.item, 1, e.damage == 32767 ? 0 : e.damage);
                int cost = ((IPattern)ingredient.func_77973_b()).getPatternCost(ingredient);
                // The count is cost / value, but never below 1. For example, a cost of 1 and a
                // value of 2 gives 0, which is raised to 1.
                in.field_77994_a = Math.max(cost / e.value, 1);
                ItemStack[] stacks = PatternBuilder.instance.getToolPart(in, ingredient, null);
                // A material the pattern cannot cut is skipped before anything is added, so ins,
                // out1 and out2 stay aligned.
                if(stacks == null) return;
                ins.add(in);
                out1.add(stacks[0]);
                out2.add(stacks[1]);
            });
            // A pattern that makes nothing of any material gives no recipe.
            if(!ins.isEmpty())
                arecipes.add(new WoodenTCCacheOut(out1, out2, ingredient, ins));
            return;
        }
        // A copy of the ingredient is set to 64 so the part lookup is not refused for too few
        // items, and the caller's stack is left as it is.
        ItemStack full = ingredient.func_77946_l();
        full.field_77994_a = 64;
        for (int i = 0;i < patternName.length;i++){
            // One pattern stack is reused and its damage is changed on each pass, which is why a
            // copy of it is stored in each recipe.
            pattern.func_77964_b(i);
            ItemStack[] stacks = PatternBuilder.instance.getToolPart(full, pattern, null);
            if(stacks != null) {
                PatternBuilder.ItemKey key = PatternBuilder.instance.getItemKey(ingredient);
                // An item with no key in the part builder gives no recipe for that pattern.
                if(key == null) continue;
                int cost = ((IPattern) pattern.func_77973_b()).getPatternCost(pattern);
                ItemStack clone = ingredient.func_77946_l();
                // The count the pattern costs is worked out as in the wood-pattern branch: cost /
                // value, never below 1.
                clone.field_77994_a = Math.max(cost / key.value, 1);
                arecipes.add(new WoodenTCCache(clone, pattern.func_77946_l(), stacks));
            }
        }
    }

    public class WoodenTCCache extends CachedRecipe{

        private ItemStack ing;
        private ItemStack pattern;
        private ItemStack[] drop;
        public ArrayList<PositionedStack> ingredients;
        private List<ItemStack> table;

        public WoodenTCCache(ItemStack ing, ItemStack pattern, ItemStack[] drop){
            this.ing = ing;
            this.pattern = pattern;
            this.drop = drop;
            this.ingredients = new ArrayList<>();
            table = Collections.singletonList(new ItemStack(TinkerTools.toolStationWood, 1, 1));
            setIngredients();
        }

        public void setIngredients() {
            // Block items are drawn lower, at y 32, than other items, at y 14.
            int y = ing.func_77973_b() instanceof ItemBlock ? 32 : 14;
            ingredients.add(new PositionedStack(ing, 19, y));
            ingredients.add(new PositionedStack(pattern, 37, y));
            // Either output may be absent, and that slot is then left empty.
            if(drop[0] != null)
                ingredients.add(new PositionedStack(drop[0], 113, 23));
            if(drop.length > 1 && drop[1] != null)
                ingredients.add(new PositionedStack(drop[1], 131, 23));
            ingredients.add(new PositionedStack(table, 77, 55));
        }

        @Override
        public List<PositionedStack> getIngredients() {
            // Returns the same list on each call, so nothing cycles.
            return ingredients;
        }

        @Override
        public PositionedStack getResult() {
            return null;
        }
    }

    public class WoodenTCCacheOut extends CachedRecipe{

        private List<ItemStack> out1;
        private List<ItemStack> out2;
        private ItemStack pattern;
        private List<ItemStack> in;
        public ArrayList<PositionedStack> ingredients;
        public List<ItemStack> table;

        public WoodenTCCacheOut(List<ItemStack> out1, List<ItemStack> out2, ItemStack pattern, List<ItemStack> in){
            this.out1 = out1;
            this.out2 = out2;
            this.pattern = pattern;
            this.in = in;
            this.ingredients = new ArrayList<>();
            table = Collections.singletonList(new ItemStack(TinkerTools.toolStationWood, 1, 1));
            setIngredients();
        }

        public void setIngredients() {
            ingredients.add(new PositionedStack(in, 23, 18));
            ingredients.add(new PositionedStack(pattern, 41, 18));
        }

        @Override
        public List<PositionedStack> getIngredients() {
            // Every 30 ticks the shown input moves to the next one, with its outputs at the same
            // index. Both callers add this recipe only when in is not empty, so the modulo is
            // safe. For example, cycleticks 65 with three inputs gives cycle 2 and index 2.
            int cycle = cycleticks / 30;

            int index = cycle % in.size();
            ItemStack input = in.get(index);

            int y = input.func_77973_b() instanceof ItemBlock ? 32 : 14;
            List<PositionedStack> list = new ArrayList<>();
            list.add(new PositionedStack(input, 19, y));
            list.add(new PositionedStack(pattern, 37, y));
            if(out1.get(index) != null)
                list.add(new PositionedStack(out1.get(index), 113, 23));
            if(out2.get(index) != null)
                list.add(new PositionedStack(out2.get(index), 131, 23));
            list.add(new PositionedStack(table, 77, 55));
            return list;
        }

        @Override
        public PositionedStack getResult() {
            return null;
        }
    }
}
