/*
 * Value object pairing a client type with Android client info, with field-by-field equality, a
 * matching hash and a readable string form.
 */
package unnamed;

public final class ClientInfoValue extends ClientInfo {

  public ClientInfoValue(ClientType clientType, AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  public final ClientType clientType;

  public final ValueObject androidClientInfo;

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType="
        + clientType
        + ", "
        + "androidClientInfo="
        + androidClientInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      // Each field is compared null-safely: two nulls match, and otherwise equals decides.
      return (this.clientType == null
              ? ((ClientInfoValue) that).clientType == null
              : this.clientType.equals(((ClientInfoValue) that).clientType))
          && (this.androidClientInfo == null
              ? ((ClientInfoValue) that).androidClientInfo == null
              : this.androidClientInfo.equals(((ClientInfoValue) that).androidClientInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by multiplying by 1000003 and XORing, with null counted as 0.
    // With both fields null the result is 1000003 squared wrapped to int, -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clientType == null) ? 0 : clientType.hashCode();
    h$ *= 1000003;
    h$ ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
    return h$;
  }

}
