/*
 * Delivery states, each tied to a wire string; Companion.from maps a wire string back to its
 * constant by scanning the entries in declaration order and returns null when none matches.
 */
package unnamed;

import java.util.Iterator;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum DeliveryStatus {
  PENDING("pending"),
  DONE("done"),
  FAILED("failed"),
  SKIPPED("skipped");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  private final String wire;

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  DeliveryStatus(final String wire) {
    this.wire = wire;
  }
  public final String getWire() {
    return wire;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(final DefaultConstructorMarker constructorMarker) {
      this();
    }

    /**
     * Exact, case-sensitive match: "done" gives DONE, "Done" gives null. A null argument matches
     * nothing, because every constant has a non-null wire, so it also yields null.
     */
    public final DeliveryStatus from(String wire) {
      Iterator iterator = getEntries().iterator();

      Object result;
      while(true) {
        if (iterator.hasNext()) {
          Object element = iterator.next();
          DeliveryStatus status = (DeliveryStatus)element;
          if (!Intrinsics.areEqual(status.getWire(), wire)) {
            continue;
          }

          result = element;
          break;
        }

        // Reached only when the iterator is exhausted without a match.
        result = null;
        break;
      }

      return (DeliveryStatus)result;
    }
  }
}
