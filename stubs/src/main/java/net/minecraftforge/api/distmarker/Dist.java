// Stand-in for Forge's Dist: the physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist
{
    CLIENT
}
