/*
 * Continuation that stores the value it resumes with, sets the top bit of label and calls zzgew.h
 * again with itself as the continuation.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgew;

public final class GmsSuspendContinuation extends SuspendContinuation {
   public Object savedValue;
   public long savedTime;
   public Object result;
   public int label;
   public final zzgew owner;

   public GmsSuspendContinuation(zzgew owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return zzgew.h(this.owner, this);
   }
}
