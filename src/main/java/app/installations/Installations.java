/*
 * Creates a random URL-safe installation id on first use and caches a server-issued token for it,
 * returning each result as a PendingResult completed on CompletableFuture's default async
 * executor. Both id and token are read and set under the instance lock, so concurrent callers
 * share one id and one live token.
 */
package app.installations;

import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.InstallationsServer;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.function.Supplier;

import tasks.PendingResult;

/**
 * This installation's id and auth token. Each call returns at once; the work runs on a background
 * thread and completes the pending result, with the error when it throws.
 */
public final class Installations implements InstallationsApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final InstallationsServer server;
    private String id;
    private InstallationTokenResult token;

    public Installations(InstallationsServer server) {
        this.server = server;
    }

    @Override
    public PendingResult<String> getId() {
        return later(this::id);
    }

    @Override
    public PendingResult<InstallationTokenResult> getToken(boolean forceRefresh) {
        return later(() -> {
            synchronized (this) {
                // A token expiring exactly now is kept; only a strictly past timestamp, a null
                // token or a forced refresh gets a new one issued.
                if (forceRefresh || token == null
                        || token.getTokenExpirationTimestamp() < System.currentTimeMillis()) {
                    token = server.issueToken(id());
                }
                return token;
            }
        });
    }

    private synchronized String id() {
        if (id == null) {
            // 16 random bytes encode to 22 unpadded URL-safe Base64 characters.
            byte[] bytes = new byte[16];
            RANDOM.nextBytes(bytes);
            id = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return id;
    }

    private static <T> PendingResult<T> later(Supplier<T> work) {
        PendingResult<T> result = new PendingResult<>();
        result.completeAsync(work);
        return result;
    }
}
