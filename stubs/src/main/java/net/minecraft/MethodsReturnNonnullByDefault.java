// Stand-in for Minecraft's annotation of the same name.
package net.minecraft;

public @interface MethodsReturnNonnullByDefault {
}
