package cpw.mods.fml.common.event;

/**
 * Stand-in for Forge's FMLPreInitializationEvent: the life-cycle step the host runs.
 */
public class FMLPreInitializationEvent {
}
