// Stand-in for the outside class com.google.firebase.installations.InstallationTokenResult,
// which no registry reached here serves. Written from its callers in this project.
package com.google.firebase.installations;

/**
 * An installation auth token and the time it expires, in epoch milliseconds.
 */
public final class InstallationTokenResult {
  private final String token;
  private final long tokenExpirationTimestamp;

  public InstallationTokenResult(String token, long tokenExpirationTimestamp) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
  }

  public String getToken() {
    return token;
  }

  public long getTokenExpirationTimestamp() {
    return tokenExpirationTimestamp;
  }
}
