package cpw.mods.fml.common.event;

/**
 * Stand-in for Forge's FMLPostInitializationEvent: the life-cycle step the host runs.
 */
public class FMLPostInitializationEvent {
}
