/*
 * Exposes the installation ID and its auth token, each delivered asynchronously through a
 * PendingResult.
 */
package app.installations;

import com.google.firebase.installations.InstallationTokenResult;

import tasks.PendingResult;

public interface InstallationsApi {
    PendingResult<String> getId();

    PendingResult<InstallationTokenResult> getToken(boolean forceRefresh);
}
