/*
 * A value holder for a list of situations and an optional selected entry, built on ListUtils2 with
 * argument 0. Equality, hashing and toString all use both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SituationChips extends ListUtils2 {
  public final List situations;
  public final String selected;

  public SituationChips(List situations, String selected) {
    super(0);
    this.situations = situations;
    this.selected = selected;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SituationChips)) {
      return false;
    }
    SituationChips situationChips = (SituationChips)object;
    // Intrinsics.areEqual is null-safe, so two null values compare equal here.
    if (!Intrinsics.areEqual(this.situations, situationChips.situations)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.selected, situationChips.selected)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on situations directly, so situations must be non-null or this throws; a null
    // selected adds 0.
    int result = this.situations.hashCode() * 31;
    String selected = this.selected;
    int selectedHash = 0;
    if (selected != null) {
      selectedHash = selected.hashCode();
    }
    return result + selectedHash;
  }

  @Override
  public final String toString() {
    return "SituationChips(situations=" + this.situations + ", selected=" + this.selected + ")";
  }
}
