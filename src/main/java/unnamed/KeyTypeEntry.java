package unnamed;

import com.google.android.gms.internal.ads.zzhgt;
import com.google.android.gms.internal.ads.zzhgw;

/**
 * Holds a key's {@code typeUrl} and its {@code outputPrefixType}.
 */
public final class KeyTypeEntry extends zzhgt {
  public final String typeUrl;
  public final zzhgw outputPrefixType;

  /**
   * Both values are stored as given, without null checks.
   */
  public KeyTypeEntry(String typeUrl, zzhgw outputPrefixType) {
    this.typeUrl = typeUrl;
    this.outputPrefixType = outputPrefixType;
  }

  /**
   * Does this {@code KeyInfo} represent a key with output prefix?
   *
   * @return true iff the output prefix type is something else than {@link zzhgw#e}
   */
  @Override
  public boolean a() {
    return outputPrefixType != zzhgw.e;
  }

  /**
   * Produces text of the form "(typeUrl=<url>, outputPrefixType=<name>)".
   */
  @Override
  public String toString() {
    String outputPrefixTypeName = outputPrefixType.a;
    return HashUtils.concat(
        "(typeUrl=", typeUrl, ", outputPrefixType=", outputPrefixTypeName, ")");
  }
}
