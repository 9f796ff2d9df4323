// Stand-in for Forge's ToolAction: a named action a tool performs, one instance per name.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class ToolAction
{
    private static final Map<String, ToolAction> ACTIONS = new HashMap<>();

    public static ToolAction get(String name)
    {
        return ACTIONS.computeIfAbsent(name, key -> new ToolAction());
    }
}
