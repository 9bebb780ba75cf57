package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Minecraft's NBTTagCompound, under the SRG names the mod calls: named integers and
 * compounds.
 */
public class NBTTagCompound {
    private final Map<String, Object> tags = new TreeMap<>();

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** getCompoundTag: an empty compound when the key is absent */
    public NBTTagCompound func_74775_l(String key) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getInteger: 0 when the key is absent */
    public int func_74762_e(String key) {
        Object tag = tags.get(key);
        return tag instanceof Integer ? (Integer) tag : 0;
    }

    /** setTag */
    public void func_74782_a(String key, NBTTagCompound tag) {
        tags.put(key, tag);
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
