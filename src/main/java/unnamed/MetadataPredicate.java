/*
 * Implements zza as one of three tests chosen by kind and shared through three constants: a zzaki
 * check against two fixed strings, a non-null map-entry key, or a non-null string for any other
 * kind.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzgwa;

import java.util.Map;

/** Predicate whose test is chosen by {@link #kind}. */
public final class MetadataPredicate implements zzgwa {
  public static final MetadataPredicate ITUNES_TAG = new MetadataPredicate(0);
  public static final MetadataPredicate ENTRY_KEY_PRESENT = new MetadataPredicate(1);
  public static final MetadataPredicate STRING_PRESENT = new MetadataPredicate(2);

  public final int kind;

  public MetadataPredicate(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean zza(Object objIn) {
    switch (kind) {
      case 0:
        zzaki frame = (zzaki) objIn;
        // Casts without checking, so an input of the wrong type throws ClassCastException.
        return frame.b.equals("com.apple.iTunes") && frame.c.equals("iTunSMPB");
      case 1:
        Map.Entry entry = (Map.Entry) objIn;
        return entry.getKey() != null;
      default:
        String gaplessInfoString = (String) objIn;
        return gaplessInfoString != null;
    }
  }
}
