// Stand-in for Minecraft's Stat: a statistic of a type for one value; statistics are not counted.
package net.minecraft.stats;

public class Stat<T> {
}
