package unnamed;

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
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
         result = kotlin.Unit.INSTANCE;
         break;
      }
      }
   }

    // from SwitchSupplier2, public final Object invoke(...)
   public final Object invoke() {
      switch(this.type) {
      case 0:
         result = BlackholeDecoder.Factory.a();
         break;
      case 1:
         result = TechTriviaDefaults.techTrivia;
         break;
      case 14:
         result = HandleInvocationsFromAdViewer.H();
         break;
      case 15:
         result = HandleInvocationsFromAdViewer.m();
         break;
      case 16:
         result = HandleInvocationsFromAdViewer.j();
         break;
      case 17:
         result = HandleInvocationsFromAdViewer.p();
         break;
      case 18:
         result = HandleInvocationsFromAdViewer.g();
         break;
      case 19:
         result = HandleInvocationsFromAdViewer.N();
         break;
      case 20:
         result = HandleInvocationsFromAdViewer.y();
         break;
      case 21:
         result = HandleInvocationsFromAdViewer.r();
         break;
      case 23: {
         HashSet reportedSessions = IeltsMiniNavigator.reportedSessions;
         result = kotlin.Unit.INSTANCE;
         break;
      }
      case 27:
         // A fresh random UUID string on every call.
         result = UuidHelpers.randomUuid("toString(...)");
         break;
      }
   }
}
