/*
 * Wraps a list of cues in an ImmutableArrayBase built by copyOf at construction. The static block
 * only performs calls whose results are discarded.
 */
package unnamed;

import java.util.List;

public final class CueListHolder {

  public static final int DEFAULT_VALUE = 0;

  public final ImmutableArrayBase cues;
  static {
    Logger4 objectArrayAdapter = ImmutableArrayBase.DEFAULT_ADAPTER;
    new CueListHolder(Clock2.EMPTY_LIST);
    NativeLibraryLoader.fieldKey(0);
    NativeLibraryLoader.fieldKey(1);
  }
  public CueListHolder(List list) {
    this.cues = ImmutableArrayBase.copyOf(list);
  }
}
