/*
 * Wraps a view's existing click listener so that each click first runs that listener and then
 * tries to log the click as an event. The constructor captures the listener the view already has,
 * weak references to that view and its root view, and a screen name built from the activity name.
 * sendClickEvent reads the clicked view's text and resolves an event name from it. It then either
 * lets SdkCallbackAdapter.sendMappedEvent take the event or builds a JSON description of the view
 * and screen and hands a DispatchRunnable9 to execute on the object from com.facebook.v.c(). Both
 * onClick and sendClickEvent are guarded by CrashShieldHandler, which turns a flagged instance
 * into a no-op.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.StringsKt;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AutoLoggingClickListener implements View.OnClickListener {
    public static final HashSet sharedRegistry = new HashSet();
    public final String screenName;
    public final View.OnClickListener delegate;
    public final WeakReference targetView;
    public final WeakReference hostView;

    /**
     * Captures the listener the view has at construction time, which onClick keeps calling.
     * Example screen name: "MainActivity" becomes "mainactivity" and then "main".
     */
    public AutoLoggingClickListener(View view, View rootView, String activityName) {
        this.delegate = ViewClickListeners.getOnClickListener(view);
        this.targetView = new WeakReference(rootView);
        this.hostView = new WeakReference(view);
        String lowerName = activityName.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerName, "(this as java.lang.String).toLowerCase()");
        this.screenName = StringsKt.replace(lowerName, "activity", "", false);
    }

    public final void sendClickEvent() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            String text;
            String predictedEvent;
            JSONObject viewData;
            try {
                View rootView = (View) this.targetView.get();
                View view = (View) this.hostView.get();
                // Both views are held weakly, so once either is collected the click is dropped
                // without logging.
                if (rootView == null || view == null) {
                    return;
                }

                try {
                    text = ViewTreeUtils.getText(view);
                    predictedEvent = ButtonNameResolver.resolve(view, text);
                    // With no event name there is nothing to log, and a true result from
                    // sendMappedEvent stops here too, so the JSON path runs only when it returns
                    // false.
                    if (predictedEvent == null || SdkCallbackAdapter.sendMappedEvent(predictedEvent, text)) {
                        return;
                    }

                    viewData = new JSONObject();
                    viewData.put("view", ViewTreeUtils.describeView(rootView, view));
                    viewData.put("screenname", this.screenName);
                    if (CrashShieldHandler.isObjectCrashing(this)) {
                        return;
                    }
                } catch (Exception e) {
                    // Exceptions while reading text or building the JSON, such as a JSONException
                    // from put, abandon the event without reporting it to the crash handler.
                    return;
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
                return;
            }

            try {
                Runnable task = (Runnable) (new DispatchRunnable9(viewData, text, this, predictedEvent, 18));
                try {
                    com.facebook.v.c().execute(task);
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                Intrinsics.checkNotNullParameter(view, "view");
                if (this.delegate != null) {
                    // The original listener runs before any logging work starts.
                    this.delegate.onClick(view);
                }

                this.sendClickEvent();
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
            }

        }
    }

}
