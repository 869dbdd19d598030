/*
 * Click listener that first calls any earlier listener and then logs the bound event while both
 * weakly held views still exist. All of this runs under CrashShieldHandler, which skips the object
 * when it is marked as crashing and is handed any throwable.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.view.View;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickWrapper implements View.OnClickListener {
   public boolean enabled;
   public WeakReference hostView;
   public WeakReference rootView;
   public View.OnClickListener existingOnClickListener;
   public EventBinding eventBinding;


   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void onClick(View view) {
      if(!CrashShieldHandler.isObjectCrashing(this)) {
         try {
            Intrinsics.checkNotNullParameter(view, "view");
            View.OnClickListener existingOnClickListener = this.existingOnClickListener;
            if(existingOnClickListener != null) {
               existingOnClickListener.onClick(view);
            }

            // If either view has been collected, only the logging is skipped; the earlier listener
            // has already run.
            View rootView = (View)this.rootView.get();
            View hostView = (View)this.hostView.get();
            if(rootView != null && hostView != null) {
               ClickEventLogger.logEvent(this.eventBinding, rootView, hostView);
            }

         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
         }
      }
   }
}
