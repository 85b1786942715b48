// Stand-in for the backend that issues installation auth tokens; no such server can be had here.
package com.google.firebase.installations;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Issues auth tokens for installation ids: a fresh random token on each call, valid for one hour.
 */
public class InstallationsServer {
  private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;
  private static final SecureRandom RANDOM = new SecureRandom();

  public InstallationTokenResult issueToken(String installationId) {
    byte[] bytes = new byte[32];
    RANDOM.nextBytes(bytes);
    String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    return new InstallationTokenResult(token, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
  }
}
