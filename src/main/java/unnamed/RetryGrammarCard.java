/*
 * A gsd subtype wrapping one non-null TutorGrammarPointRef with value semantics: two instances are
 * equal exactly when their points are equal, and the hash and string form come from the point
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RetryGrammarCard extends gsd {
  public final TutorGrammarPointRef point;

  public RetryGrammarCard(TutorGrammarPointRef tutorGrammarPointRef) {
    super();
    // Rejecting null here is what lets hashCode call point.hashCode without a check.
    Intrinsics.checkNotNullParameter(tutorGrammarPointRef, "point");
    this.point = tutorGrammarPointRef;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RetryGrammarCard)) {
      return false;
    } else {
      RetryGrammarCard other = (RetryGrammarCard)o;
      if (!Intrinsics.areEqual(this.point, other.point)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.point.hashCode();
  }

  @Override
  public final String toString() {
    return "RetryGrammarCard(point=" + this.point + ')';
  }
}
