package cpw.mods.fml.common.event;

/**
 * Stand-in for Forge's FMLInitializationEvent: the life-cycle step the host runs.
 */
public class FMLInitializationEvent {
}
