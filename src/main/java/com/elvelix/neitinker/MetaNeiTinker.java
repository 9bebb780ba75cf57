/*
 * Forge mod entry point. Pre-initialization runs the tweaker registration only when modtweaker2 is
 * loaded, and post-initialization puts a TinkerEvents listener on the Forge event bus.
 */
package com.elvelix.neitinker;

import com.elvelix.neitinker.tweaker.TweakerCore;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = MetaNeiTinker.modid, name = "NEI Integration TConstruct")
public class MetaNeiTinker {

	@Mod.Instance
	public static MetaNeiTinker instance;
	public static final String modid = "neitinker";

	@Mod.EventHandler
	public void construct(FMLConstructionEvent event) {

	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		if(Loader.isModLoaded("modtweaker2"))
		TweakerCore.register();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
	// Constructing TinkerEvents also sets its static ins field, so TinkerEvents.ins stays null
	// until post-initialization has run.
	MinecraftForge.EVENT_BUS.register(new TinkerEvents());
	}

}
