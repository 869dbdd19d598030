package unnamed;

import android.util.SparseArray;

/**
 * For the first five constants, the ordinal equals the wire key.
 */
public enum DataUsagePolicy {
  DEFAULT,
  UNMETERED_ONLY,
  UNMETERED_OR_DAILY,
  FAST_IF_RADIO_AWAKE,
  NEVER,
  UNRECOGNIZED
  ;

  static {
    // Maps the wire values to the constants; the map is not kept.
    SparseArray internalValueMapTmp = new SparseArray<>();

    internalValueMapTmp.put(0, DEFAULT);
    internalValueMapTmp.put(1, UNMETERED_ONLY);
    internalValueMapTmp.put(2, UNMETERED_OR_DAILY);
    internalValueMapTmp.put(3, FAST_IF_RADIO_AWAKE);
    internalValueMapTmp.put(4, NEVER);
    // UNRECOGNIZED is keyed -1, outside the 0–4 range used by the others.
    internalValueMapTmp.put(-1, UNRECOGNIZED);
  }

  DataUsagePolicy() { }
}
