/*
 * Lists the stages of a speaking session, and each constant carries the string used for it in the
 * API. fromApi maps a string back with a linear scan over values(). UNKNOWN is excluded from
 * matching, so it is reached only as the fallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public enum SpeakingPart {
  OPENING("opening"),
  PART1("part1"),
  PART2_PREP("part2_prep"),
  PART2_SPEAKING("part2_speaking"),
  PART2_FOLLOWUP("part2_followup"),
  PART3("part3"),
  CLOSING("closing"),
  PROCESSING("processing"),
  DONE("done"),
  FAILED("failed"),
  UNKNOWN("");

  /**
   * Built once from values() and returned by getEntries.
   */
  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static final Companion Companion = new Companion();

  private final String apiValue;

  SpeakingPart(String apiValue) {
    this.apiValue = apiValue;
  }

  public String getApiValue() {
    return this.apiValue;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public static final class Companion {
    private Companion() {
    }

    // Unmatched values, including the empty one, map to UNKNOWN.
    public final SpeakingPart fromApi(String apiValue) {
      SpeakingPart match = null;
      for (SpeakingPart candidate : SpeakingPart.values()) {
        // For example, "part2_prep" returns PART2_PREP. areEqual is null-safe, so a null input
        // matches nothing and also ends as UNKNOWN.
        if (Intrinsics.areEqual(candidate.getApiValue(), apiValue) && candidate != SpeakingPart.UNKNOWN) {
          match = candidate;
          break;
        }
      }
      return match != null ? match : SpeakingPart.UNKNOWN;
    }
  }
}
