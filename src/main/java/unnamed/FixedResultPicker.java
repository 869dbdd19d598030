/*
 * Picker that hands back the result given at construction for any arguments. Both constructor
 * branches reject a null result with NullPointerException and store it the same way.
 */
package unnamed;

import java.util.Objects;
/** Picker that always returns the same result; the kind selects the toString form. */
public final class FixedResultPicker extends Picker {

  public final int kind;
  public final PickResult result;

  public FixedResultPicker(PickResult result, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        Objects.requireNonNull(result, "result");
        this.result = result;
        return;
      default:
        Objects.requireNonNull(result, "result");
        this.result = result;
        return;
    }
  }

  @Override
  public final PickResult pick(PendingStreamArgs args) {
    switch (kind) {
      case 0:
        return result;
      default:
        return result;
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 0:
        {
          // Kind 0 builds the text through WorkRequestBuilder, with the class's simple name and a
          // "result" entry.
          WorkRequestBuilder builder = new WorkRequestBuilder(FixedResultPicker.class.getSimpleName());
          builder.addObject(result, "result");
          return builder.toString();
        }
      default:
        return "FixedResultPicker(" + result + ")";
    }
  }
}
