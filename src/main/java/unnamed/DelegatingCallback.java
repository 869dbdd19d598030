package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * One callback type serves several interfaces. The target must have the class that kind selects,
 * or the cast in the called method fails.
 */
public final class DelegatingCallback implements ayc, ez1, waa, nx4, OnSuccessListener, uq8 {
   public final int kind;
   public final Object target;

   public DelegatingCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Casts the target to HomeFragment whatever kind is set.
    */
   @Override
   public void L() {
      HomeFragment fragment = (HomeFragment) this.target;
      int lastShownVersion = HomeFragment.lastShownVersion;
      try {
         fragment.getViewModel().reload();
         fragment.refreshSession();
         App.instance.runWithThrottle(new xl5(fragment, 0));
         View refreshLayout = ((MainContentBinding) fragment.getBinding()).refreshLayout;
         Intrinsics.checkNotNullExpressionValue(refreshLayout, "refreshLayout");
         // Posts a follow-up on the refresh layout after 1000 ms.
         refreshLayout.postDelayed(new ActionRunnable5(refreshLayout, 28), 1000L);
      } catch (Exception e) {
         e.printStackTrace();
         e.getMessage();
         // Touches the binding only while the fragment still has a view, because the refresh
         // layout belongs to that view.
         if (fragment.getView() != null) {
            ((MainContentBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
         }
      }
   }

   /**
    * Kinds not listed here, including 4, 10, 16, 25 to 27 and anything above 28, fall to the
    * default and need a b42 target.
    */
   @Override
   public void accept(Object t) {
      switch (this.kind) {
         // Kinds 2, 3, 5, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 24, 28: no caller builds them and they name classes that no file of the tree declares; moved to DelegatingCallbackCases.
         case 1:
            ((in) this.target).invoke(t);
            return;
         case 6:
            ((lo5) this.target).invoke(t);
            return;
         case 7:
            ((lo5) this.target).invoke(t);
            return;
         case 22:
            ((ko5) this.target).invoke(t);
            return;
         case 23:
            ((b42) this.target).invoke(t);
            return;
         default:
            ((b42) this.target).invoke(t);
            return;
      }
   }

   /**
    * Kind 16 needs a ko5 returning Single. Every other kind needs a b42 returning g41.
    */
   @Override
   public Object apply(Object t) {
      switch (this.kind) {
         // Kinds 2, 3, 5, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 24, 28: no caller builds them and they name classes that no file of the tree declares; moved to DelegatingCallbackCases.
         default: {
            b42 function = (b42) this.target;
            Intrinsics.checkNotNullParameter(t, "p0");
            return (g41) function.invoke(t);
         }
      }
   }

   /**
    * The target must be a bp5 here, whatever kind is set.
    */
   @Override
   public void onSuccess(Object p0) {
      bp5 function = (bp5) this.target;
      boolean bottomTipShown = HostActivity.bottomTipShown;
      function.invoke(p0);
   }

   /**
    * The invoke result is unboxed, so a null result throws NullPointerException.
    */
   @Override
   public boolean test(Object p0) {
      b42 function = (b42) this.target;
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Boolean) function.invoke(p0);
   }
}
