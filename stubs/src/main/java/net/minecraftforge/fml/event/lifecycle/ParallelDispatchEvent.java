// Stand-in for Forge's ParallelDispatchEvent: work queued by a setup event runs at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent extends Event
{
    public CompletableFuture<Void> enqueueWork(Runnable work)
    {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
