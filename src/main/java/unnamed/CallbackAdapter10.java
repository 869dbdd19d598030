/*
 * Pairs one target object with an integer kind so that a single class can serve as an RxJava
 * consumer, mapper, action and filter, and as a Play services success listener. Each entry point
 * casts target to the handler type that its kind selects and forwards the value to it. If the kind
 * does not match the real type of the target, the cast throws ClassCastException. Both fields are
 * final, so an instance routes the same way for its whole life.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.android.gms.tasks.Continuation;
import io.reactivex.rxjava3.functions.Action;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class CallbackAdapter10 implements Consumer2, OnSuccessListener, Transformer2, Action, ItemFilter {

   /**
    * Selects the branch in accept and apply; a kind not listed falls to each switch's default, so
    * kind 5 goes to ReadingViewModelCallback in accept and to SwitchLambda3 in apply.
    */
   public final int kind;
   public final Object target;

   public CallbackAdapter10(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Passes the value unchanged and drops the result: kinds 0, 3 and 4 use StateUpdateHandler, 1
    * and 2 SubmitAttemptCallback, 11 and 16 SearchResultHandler, 17, 19, 21, 24 and 26
    * ResponseMapper5, and 18, 20, 23, 25 and any other kind ReadingViewModelCallback.
    */
   public void accept(Object value) {
      switch(this.kind) {
      // Kinds 14, 15: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter10Cases.
      case 0:
         ((StateUpdateHandler)this.target).invoke(value);
         return;
      case 1:
         ((SubmitAttemptCallback)this.target).invoke(value);
         return;
      case 2:
         ((SubmitAttemptCallback)this.target).invoke(value);
         return;
      case 3:
         ((StateUpdateHandler)this.target).invoke(value);
         return;
      case 4:
         ((StateUpdateHandler)this.target).invoke(value);
         return;
      case 11:
         ((SearchResultHandler)this.target).invoke(value);
         return;
      case 16:
         ((SearchResultHandler)this.target).invoke(value);
         return;
      case 17:
         ((ResponseMapper5)this.target).invoke(value);
         return;
      case 18:
         ((ReadingViewModelCallback)this.target).invoke(value);
         return;
      case 19:
         ((ResponseMapper5)this.target).invoke(value);
         return;
      case 20:
         ((ReadingViewModelCallback)this.target).invoke(value);
         return;
      case 21:
         ((ResponseMapper5)this.target).invoke(value);
         return;
      case 23:
         ((ReadingViewModelCallback)this.target).invoke(value);
         return;
      case 24:
         ((ResponseMapper5)this.target).invoke(value);
         return;
      case 25:
         ((ReadingViewModelCallback)this.target).invoke(value);
         return;
      case 26:
         ((ResponseMapper5)this.target).invoke(value);
         return;
      default:
         ((ReadingViewModelCallback)this.target).invoke(value);
         return;
      }
   }

   /**
    * checkNotNullParameter throws NullPointerException on a null value before the target runs; the
    * result is then cast by kind: 6, 7, 9 and 10 must yield a List, 12 a String, and any other
    * kind treats target as SwitchLambda3 returning a SingleSource.
    */
   public Object apply(Object value) {
      switch(this.kind) {
      case 6:
         ResponseMapper5 mapper6 = (ResponseMapper5)this.target;
         Intrinsics.checkNotNullParameter(value, "p0");
         return (List)mapper6.invoke(value);
      case 7:
         ResponseMapper5 mapper7 = (ResponseMapper5)this.target;
         Intrinsics.checkNotNullParameter(value, "p0");
         return (List)mapper7.invoke(value);
      case 9:
         ResponseMapper5 mapper9 = (ResponseMapper5)this.target;
         Intrinsics.checkNotNullParameter(value, "p0");
         return (List)mapper9.invoke(value);
      case 10:
         ResponseMapper5 mapper10 = (ResponseMapper5)this.target;
         Intrinsics.checkNotNullParameter(value, "p0");
         return (List)mapper10.invoke(value);
      case 12:
         ResponseMapper5 mapper12 = (ResponseMapper5)this.target;
         Intrinsics.checkNotNullParameter(value, "p0");
         return (String)mapper12.invoke(value);
      default:
         SwitchLambda3 lambda = (SwitchLambda3)this.target;
         Intrinsics.checkNotNullParameter(value, "p0");
         return (io.reactivex.rxjava3.core.SingleSource)lambda.invoke(value);
      }
   }

   /**
    * Ignores kind: every success result goes to the target as a LambdaDispatcher.
    */
   public void onSuccess(Object value) {
      ((LambdaDispatcher)this.target).invoke(value);
   }

   /**
    * Ignores kind: posts null to the view model's state source to clear it, then logs that no data
    * was available.
    */
   public void run() {
      ((ReadingViewModel2)this.target).getStateSource().postValue(null);
      Timber.Forest.d("ReadingViewModel: fetchContinueLearning - no data available");
   }

   /**
    * Ignores kind and rejects a null value; the mapper must return a Boolean, and a null result
    * throws NullPointerException when it is unboxed.
    */
   public boolean test(Object value) {
      ResponseMapper5 mapper = (ResponseMapper5)this.target;
      Intrinsics.checkNotNullParameter(value, "p0");
      return ((Boolean)mapper.invoke(value)).booleanValue();
   }

   // The task-continuation role (then): no construction passes this class as a Continuation; moved to CallbackAdapter10Cases.
}
