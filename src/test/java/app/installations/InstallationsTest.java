/*
 * Exercises Installations against InstallationsServer, or against an anonymous subclass that
 * reshapes or replaces its tokens. Each pending result is joined, so every test runs
 * synchronously.
 */
package app.installations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.InstallationsServer;
import java.util.concurrent.CompletionException;
import org.junit.Test;

public class InstallationsTest {
    @Test
    public void getIdCompletesWithTheSameUrlSafeIdEachTime() {
        InstallationsApi installations = new Installations(new InstallationsServer());
        String id = installations.getId().join();
        // Unpadded URL-safe Base64 uses only letters, digits, '-' and '_'; the id doubles as the
        // failure message.
        assertTrue(id, id.matches("[A-Za-z0-9_-]+"));
        assertEquals(id, installations.getId().join());
    }

    @Test
    public void getTokenKeepsAValidTokenAndReplacesOneOnRefresh() {
        InstallationsApi installations = new Installations(new InstallationsServer());
        String token = installations.getToken(false).join().getToken();
        assertEquals(token, installations.getToken(false).join().getToken());
        String refreshed = installations.getToken(true).join().getToken();
        // The server draws a fresh random token on each call, so a forced refresh yields a
        // different string.
        assertNotEquals(token, refreshed);
        assertEquals(refreshed, installations.getToken(false).join().getToken());
    }

    @Test
    public void getTokenReplacesAnExpiredTokenWithOneIssuedForThisId() {
        String[] askedFor = new String[1];
        // Every issued token expired a second ago, so each getToken call finds it stale and asks
        // the server again.
        InstallationsApi installations = new Installations(new InstallationsServer() {
            @Override
            public InstallationTokenResult issueToken(String installationId) {
                askedFor[0] = installationId;
                return new InstallationTokenResult(super.issueToken(installationId).getToken(),
                        System.currentTimeMillis() - 1000);
            }
        });
        String token = installations.getToken(false).join().getToken();
        assertNotEquals(token, installations.getToken(false).join().getToken());
        // The server was asked for the same id that getId returns.
        assertEquals(installations.getId().join(), askedFor[0]);
    }

    /**
     * The timeout stops the test if join would otherwise wait forever on a result the failure
     * never completed.
     */
    @Test(timeout = 10000)
    public void getTokenCompletesExceptionallyWhenTheServerFails() {
        IllegalStateException failure = new IllegalStateException("server down");
        InstallationsApi installations = new Installations(new InstallationsServer() {
            @Override
            public InstallationTokenResult issueToken(String installationId) {
                throw failure;
            }
        });
        try {
            installations.getToken(false).join();
            fail("completed without a token");
        } catch (CompletionException e) {
            // join wraps the supplier's exception in a CompletionException whose cause is the
            // exact thrown instance.
            assertSame(failure, e.getCause());
        }
    }
}
