/*
 * Wraps another duration field and passes each instant it receives or produces through the
 * chronology's x1 call, with a label for that value's role. The two addition methods check the
 * input instant and then the result. The two difference methods check both operands but return the
 * delegate's difference unchecked.
 */
package unnamed;

public final class CheckedChronologyDurationField extends yj2 {
   private static final long serialVersionUID = 8049297699408782284L;
   public final em7 chronology;

   public CheckedChronologyDurationField(em7 chronology, jb3 field) {
      super(field, field.g());
      this.chronology = chronology;
   }

   @Override
   public final long a(int value, long instant) {
      // A null label marks the incoming instant, while the instant computed by the delegate is
      // checked with the label "resulting".
      this.chronology.x1(instant, null);
      long result = this.b.a(value, instant);
      this.chronology.x1(result, "resulting");
      return result;
   }

   @Override
   public final long b(long instant, long value) {
      this.chronology.x1(instant, null);
      long result = this.b.b(instant, value);
      this.chronology.x1(result, "resulting");
      return result;
   }

   @Override
   public final int c(long minuend, long subtrahend) {
      this.chronology.x1(minuend, "minuend");
      this.chronology.x1(subtrahend, "subtrahend");
      return this.b.c(minuend, subtrahend);
   }

   @Override
   public final long f(long minuend, long subtrahend) {
      this.chronology.x1(minuend, "minuend");
      this.chronology.x1(subtrahend, "subtrahend");
      return this.b.f(minuend, subtrahend);
   }
}
