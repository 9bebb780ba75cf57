package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in for Minecraft's ItemStack, under the SRG names the mod calls: an item with a size, a
 * damage and an optional tag.
 */
public class ItemStack {
    /** stackSize */
    public int field_77994_a;
    private final Item item;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** getItemDamage */
    public int func_77960_j() {
        return damage;
    }

    /** setItemDamage */
    public void func_77964_b(int damage) {
        this.damage = damage;
    }

    /** copy */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        // Shares the tag; Minecraft's copy copies it.
        copy.tag = tag;
        return copy;
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return tag != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** areItemStacksEqual: size, item, damage and tag; two nulls are equal. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77994_a == b.field_77994_a && a.item == b.item && a.damage == b.damage && func_77970_a(a, b);
    }

    /** areItemStackTagsEqual */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + item + "@" + damage + (tag == null ? "" : " " + tag);
    }
}
