package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Item: a named item, kept in a registry by its name.
 */
public class Item {
    public static final Map<String, Item> registry = new LinkedHashMap<>();
    private final String name;

    public Item(String name) {
        this.name = name;
        registry.put(name, this);
    }

    @Override
    public String toString() {
        return name;
    }
}
