// Stand-in for Minecraft's ResourceLocation: a namespace and a path, written "ns:path".
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * No character validation, unlike Minecraft, which throws on an invalid namespace or path.
     */
    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public static ResourceLocation m_214293_(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public String m_135827_() {
        return namespace;
    }

    public String m_135815_() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
