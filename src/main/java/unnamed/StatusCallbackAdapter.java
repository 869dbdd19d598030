/*
 * Routes a status callback to a waiting method by kind. Kind 0 completes a sign-out method from
 * S0, kind 1 completes a revoke method from Z0, and every other pairing falls back to the
 * superclass.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends zba {
   public final int kind;
   /**
    * Cast to SignOutStatusMethod when kind is 0 and to RevokeStatusMethod when kind is 1.
    */
   public final AuthResultMethod callback;

   public StatusCallbackAdapter(AuthResultMethod callback, int kind) {
      super();
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public void S0(Status status) {
      switch(this.kind) {
      case 0:
         ((SignOutStatusMethod)this.callback).setResult(status);
         break;
      default:
         super.S0(status);
      }

   }

   @Override
   public void Z0(Status status) {
      switch(this.kind) {
      case 1:
         ((RevokeStatusMethod)this.callback).setResult(status);
         break;
      default:
         super.Z0(status);
      }

   }
}
