/*
 * Forwards a stored qi3 value, together with the owner, to the owner's listener. Kind 0 calls
 * onAdRewarded, and any other kind calls onAdShown. The listener is read when execute runs, so
 * nothing is delivered if none is set then.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallbackTask implements TaskCallback2 {

   public final int kind;

   public final FullScreenAdHolder owner;

   public final qi3 error;

   public ErrorCallbackTask(FullScreenAdHolder owner, qi3 error, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.error = error;
   }

   @Override
   public final void execute() {
      switch (kind) {
         case 0: {
            qi3 error = this.error;
            // Throws if error is null, before any listener is reached.
            Intrinsics.checkNotNullParameter(error, "$error");
            FullScreenAdHolder owner = this.owner;
            TypedHolder2 listener = owner.listener;
            if (listener != null) {
               listener.onAdRewarded(owner, error);
            }

         return;
         }
      }

      qi3 error = this.error;
      Intrinsics.checkNotNullParameter(error, "$error");
      FullScreenAdHolder owner = this.owner;
      TypedHolder2 listener = owner.listener;
      if (listener != null) {
         listener.onAdShown(owner, error);
      }
   }
}
