package tconstruct.tools;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.PatternBuilder;
import tconstruct.library.crafting.PatternBuilder.ItemKey;
import tconstruct.library.crafting.PatternBuilder.MaterialSet;
import tconstruct.library.crafting.ToolBuilder;
import tconstruct.library.tools.DynamicToolPart;
import tconstruct.library.tools.ToolCore;
import tconstruct.tools.items.Pattern;
import tconstruct.tools.items.ToolShard;

/**
 * Stand-in for Tinkers' Construct's TinkerTools, holding the stand-in's own small data: three
 * materials and their items, the wooden pattern, the shard and a part for each of its patterns, the
 * two tables and the 18 tools. Loading this class registers it all.
 */
public class TinkerTools {
    /** Cost in units by pattern damage: 0 makes the shard, 1 to 22 a part each. */
    public static Item woodPattern = new Pattern("woodPattern", 1, 1, 2, 2, 2, 2, 2, 2, 2, 1, 2, 2, 1, 1, 6, 6, 16, 16, 16, 16, 16, 16, 6);
    public static Item toolForge = new ItemBlock("toolForge");
    public static Item toolStationWood = new ItemBlock("toolStationWood");
    public static Item shard = new ToolShard("shard");
    private static final Item[] parts = new Item[23];

    static {
        String[] names = "shard rod pickaxe shovel axe swordblade largeguard mediumguard crossbar binding frypan sign knifeblade chisel largerod toughbinding largeplate broadaxe scythe excavator largeblade hammerhead fullguard".split(" ");
        parts[0] = shard;
        for (int i = 1; i < parts.length; i++) parts[i] = new DynamicToolPart(names[i] + "Part");
        Item planks = new ItemBlock("planks");
        PatternBuilder.instance.materials.addAll(Arrays.asList(new ItemKey("Wood", planks, 32767, 2), new ItemKey("Wood", planks, 0, 2),
                new ItemKey("Stone", new ItemBlock("cobblestone"), 0, 2),
                new ItemKey("Iron", new Item("ingotIron"), 0, 2), new ItemKey("Iron", new ItemBlock("blockIron"), 0, 18)));
        // Only Wood, Stone and Iron, as ids 0 to 2; Tinkers' Construct registers many more
        // materials.
        String[] materials = {"Wood", "Stone", "Iron"};
        for (int m = 0; m < materials.length; m++) {
            TConstructRegistry.toolMaterials.put(m, materials[m]);
            PatternBuilder.instance.materialSets.put(materials[m], new MaterialSet(m));
            for (int i = 0; i < parts.length; i++) TConstructRegistry.addPartMapping(woodPattern, i, m, new ItemStack(parts[i], 1, m));
        }
    }

    public static Item pickaxe = tool("pickaxe", 2, 1, 9), shovel = tool("shovel", 3, 1), hatchet = tool("hatchet", 4, 1),
            broadsword = tool("broadsword", 5, 1, 6), longsword = tool("longsword", 5, 1, 7), rapier = tool("rapier", 5, 1, 8),
            dagger = tool("dagger", 12, 1, 8), cutlass = tool("cutlass", 5, 1, 22), frypan = tool("frypan", 10, 1),
            battlesign = tool("battlesign", 11, 1), mattock = tool("mattock", 4, 1, 3), chisel = tool("chisel", 13, 1),
            lumberaxe = tool("lumberaxe", 17, 14, 16, 15), cleaver = tool("cleaver", 20, 14, 16, 14), scythe = tool("scythe", 18, 14, 15, 14),
            excavator = tool("excavator", 19, 14, 16, 15), hammer = tool("hammer", 21, 14, 16, 16), battleaxe = tool("battleaxe", 17, 14, 17, 15);

    /** A tool of the parts of the given pattern damages, head first; the forge builds it. */
    private static ToolCore tool(String name, int... slots) {
        Item[] items = new Item[4];
        for (int i = 0; i < slots.length; i++) items[i] = parts[slots[i]];
        ToolCore tool = new ToolCore(name, items[0], items[1], items[2], items[3]);
        ToolBuilder.instance.tools.add(tool);
        return tool;
    }
}
