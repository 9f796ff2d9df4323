// Stand-in for Forge's Mod: marks the mod class and its event bus subscriber classes.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber
    {
        String modid() default "";

        Bus bus() default Bus.FORGE;

        enum Bus
        {
            FORGE,
            MOD
        }
    }
}
