/*
 * Plugs this mod's script class into MineTweaker: register() hands TweakerCore to the plugin, and
 * constructing it registers TweakerCraft.
 */
package com.elvelix.neitinker.tweaker;

import minetweaker.MineTweakerAPI;

import modtweaker2.utils.TweakerPlugin;

public class TweakerCore {

    public TweakerCore() {
        MineTweakerAPI.registerClass(TweakerCraft.class);
    }

    public static void register() {
        TweakerPlugin.register("neitinker", TweakerCore.class);
    }
}
