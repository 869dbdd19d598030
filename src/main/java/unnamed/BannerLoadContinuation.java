/*
 * Holds the suspended state of a coroutine call into owner.b. Resuming stores the result, flags
 * the label and calls owner.b again with this object, so the call carries on from where it paused.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgew;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BannerLoadContinuation extends ContinuationImpl {
   public LoadState savedState;
   public long savedLong;
   public Object result;
   public final zzgew owner;
   public int label;

   public BannerLoadContinuation(zzgew owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells owner.b that this is a resume of an existing continuation and
      // not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.b(0L, this);
   }
}
