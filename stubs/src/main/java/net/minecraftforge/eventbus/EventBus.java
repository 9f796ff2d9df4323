// Stand-in for Forge's EventBus: listeners in registration order, dispatched by event type.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus
{
    private record Listener(Class<?> type, Consumer<Event> handler)
    {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target)
    {
        boolean statics = target instanceof Class<?>;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
            {
                method.setAccessible(true);
                Object receiver = statics ? null : target;
                listeners.add(new Listener(method.getParameterTypes()[0], event -> invoke(method, receiver, event)));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener)
    {
        listeners.add(new Listener(eventType, event -> listener.accept(eventType.cast(event))));
    }

    @Override
    public boolean post(Event event)
    {
        // Listeners run in registration order only; Forge also sorts them by priority and can
        // deliver cancelled events to listeners that ask for them.
        for (Listener listener : new ArrayList<>(listeners))
        {
            if (!event.isCanceled() && listener.type().isInstance(event))
            {
                listener.handler().accept(event);
            }
        }
        return event.isCanceled();
    }

    private static void invoke(Method method, Object receiver, Event event)
    {
        try
        {
            method.invoke(receiver, event);
        }
        catch (ReflectiveOperationException e)
        {
            throw e.getCause() instanceof RuntimeException runtime ? runtime : new IllegalStateException(e);
        }
    }
}
