// Stand-in for JEI's IDrawableBuilder.
package mezz.jei.api.gui.drawable;

/**
 * Only buildAnimated is here; JEI's builder can also add padding.
 */
public interface IDrawableBuilder {
    IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection,
            boolean inverted);
}
