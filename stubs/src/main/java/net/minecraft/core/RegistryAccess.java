// Stand-in for Minecraft's RegistryAccess: only passed around; the registries are the static built-in ones.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() {
    };
}
