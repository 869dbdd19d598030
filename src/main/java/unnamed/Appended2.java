/*
 * Immutable wrapper around one non-null TutorMessage that acts as a BaseKeyedEntry. Equality and
 * hash code depend only on the message, so two instances holding equal messages behave as the same
 * map key or set member.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Appended2 extends BaseKeyedEntry {

  public final TutorMessage message;

  public Appended2(TutorMessage message) {
    super();
    Intrinsics.checkNotNullParameter(message, "message");
    this.message = message;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Appended2)) {
      return false;
    }
    Appended2 other = (Appended2) o;
    if (!Intrinsics.areEqual(message, other.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return message.hashCode();
  }

  @Override
  public final String toString() {
    return "Appended(message=" + message + ")";
  }
}
