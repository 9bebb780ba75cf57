package net.minecraft.util;

/**
 * Stand-in for Minecraft's ResourceLocation: domain and path name the file
 * assets/domain/path on the classpath.
 */
public class ResourceLocation {
    public final String domain;
    public final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
