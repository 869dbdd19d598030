/*
 * Placeholder delegate whose overrides, g and a through f, all throw IllegalStateException on any
 * call; the constructor passes -1 and two empty strings to cdb.
 */
package unnamed;

public final class NoOpConnectionDelegate extends cdb {
   @Override
   public final bdb g(igb connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void a(igb connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void b(igb connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void c(igb connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void d(igb connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void e(igb connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void f(igb connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   public NoOpConnectionDelegate() {
      super(-1, "", "");
   }
}
