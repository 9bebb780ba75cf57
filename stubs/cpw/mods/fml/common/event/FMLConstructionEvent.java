package cpw.mods.fml.common.event;

/**
 * Stand-in for Forge's FMLConstructionEvent: the life-cycle step the host runs.
 */
public class FMLConstructionEvent {
}
