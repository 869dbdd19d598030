package unnamed;

/** Kinds 3, 7 of {@link SwitchSupplier2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchSupplier2Cases {
    // from SwitchSupplier2, public final Object invoke(...)
   public final Object invoke() {
      switch(this.type) {
      case 3: {
         GuestSession guestSession = GuestSessionHolder.INSTANCE;
         // Type 3 always yields the literal "Guest".
         result = "Guest";
         break;
      }
      case 7: {
         int zero = TutorChatView.ZERO;
         result = UnitValue.INSTANCE;
         break;
      }
      }
   }
}
