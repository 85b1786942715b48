/*
 * Builds an Installations over an InstallationsServer, then blocks on each pending result in turn.
 * The two id lookups print the same id, and the second token request reuses the cached token. The
 * forced refresh prints a new token. It ends by printing three resource constants as eight-digit
 * hex.
 */
package app.example;

import app.installations.Installations;
import app.installations.InstallationsApi;
import app.resources.IdResources;
import app.resources.ResourceIds;
import app.resources.StringResources;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.InstallationsServer;

import java.time.Instant;

/**
 * Gets this installation's id twice, a token twice and a refreshed one, and prints resource ids.
 */
public final class InstallationsExample {
    public static void main(String[] args) {
        InstallationsApi installations = new Installations(new InstallationsServer());
        System.out.println("id: " + installations.getId().join());
        System.out.println("id again: " + installations.getId().join());
        print("token", installations.getToken(false).join());
        print("token again", installations.getToken(false).join());
        print("refreshed token", installations.getToken(true).join());
        System.out.printf("IdResources.resIdA = 0x%08X%n", IdResources.resIdA);
        System.out.printf("ResourceIds.resUpperA = 0x%08X%n", ResourceIds.resUpperA);
        System.out.printf("StringResources.stringResA = 0x%08X%n", StringResources.stringResA);
    }

    /**
     * The expiry is in epoch milliseconds and is shown through Instant.toString as an ISO-8601 UTC
     * instant.
     */
    private static void print(String label, InstallationTokenResult result) {
        System.out.println(label + ": " + result.getToken()
                + " (expires " + Instant.ofEpochMilli(result.getTokenExpirationTimestamp()) + ")");
    }
}
