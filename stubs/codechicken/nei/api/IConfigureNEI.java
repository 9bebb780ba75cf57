package codechicken.nei.api;

/**
 * Stand-in for NEI's IConfigureNEI: the plug-in's configuration, which NEI loads.
 */
public interface IConfigureNEI {
    void loadConfig();

    String getName();

    String getVersion();
}
