/*
 * Immutable value holding a token with its expiration and creation timestamps; equals, hashCode
 * and toString all use all three fields.
 */
package unnamed;

public final class InstallationTokenResult {
  public final String token;
  public final long tokenExpirationTimestamp;
  public final long tokenCreationTimestamp;

  public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.tokenCreationTimestamp = tokenCreationTimestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof InstallationTokenResult) {
      InstallationTokenResult that = (InstallationTokenResult) other;
      // token is dereferenced here and in hashCode, so it must be non-null.
      if (token.equals(that.token) && tokenExpirationTimestamp == that.tokenExpirationTimestamp
          && tokenCreationTimestamp == that.tokenCreationTimestamp) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = (token.hashCode() ^ 1000003) * 1000003;
    long expiration = this.tokenExpirationTimestamp;
    long creation = this.tokenCreationTimestamp;
    // Each long is folded to an int by XORing its high and low halves, then mixed in with the
    // multiplier 1000003; for 0x100000005L the fold gives 5 ^ 1 = 4.
    return (hash ^ (int) (expiration ^ expiration >>> 32)) * 1000003 ^ (int) (creation ^ creation >>> 32);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("InstallationTokenResult{token=").append(token)
        .append(", tokenExpirationTimestamp=").append(tokenExpirationTimestamp).append(", tokenCreationTimestamp=");
    builder.append(tokenCreationTimestamp);
    builder.append("}");
    return builder.toString();
  }
}
