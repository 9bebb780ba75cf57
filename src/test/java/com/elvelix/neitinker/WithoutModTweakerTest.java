/*
 * Loads without modtweaker2, expecting no script class, so the script call finds no method and
 * throws IllegalArgumentException.
 */
package com.elvelix.neitinker;

import static org.junit.Assert.assertTrue;

import example.Main;

import minetweaker.MineTweakerAPI;

import org.junit.Test;

public class WithoutModTweakerTest {

    @Test(expected = IllegalArgumentException.class)
    public void noScriptClassWithoutModTweaker() throws Exception {
        Main.load();
        assertTrue(MineTweakerAPI.classes.isEmpty());
        Main.run("script", "com.example.tinker.blockCraft(<pickaxe>)");
    }
}
