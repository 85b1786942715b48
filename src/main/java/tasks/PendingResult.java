package tasks;

import java.util.concurrent.CompletableFuture;

/**
 * A result that completes later. Callers wait for it or attach callbacks with the methods of
 * {@link CompletableFuture}; the implementation completes it with them.
 */
public class PendingResult<T> extends CompletableFuture<T> {
}
