/*
 * Hides the soft keyboard for a view or for an activity's focused view, and shows it for a view
 * after a delay. showKeyboardDelayed returns its Handler, which a caller can use to remove the
 * pending show.
 */
package util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * hide soft keyboard
     *
     * @param context
     */
    public static void hideKeyboard(View context) {
        Log.d("KEYBOARD","hideKeyboard");
        ((InputMethodManager) context.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(context.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        Log.d("KEYBOARD","hideSoftKeyboard");
        if (activity == null)  return;

        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Nothing happens when no view has focus or the focused view has no window token.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    /**
     *  show soft keyboard
     *
     * @param context: view on screen
     * @param delayMls: miliseconds
     * @return Handler: handler object
     */
    public static Handler showKeyboardDelayed(final View context, long delayMls) {
        Handler delayHandler = new Handler();
        // With no view or context, the handler is returned with nothing posted.
        if (context == null || context.getContext() == null) {
            return delayHandler;
        }
        // Negative delays count as zero.
        if (delayMls < 0) delayMls = 0;
        // Focus is requested at once; only the keyboard request waits for the delay, and it uses
        // SHOW_FORCED.
        context.requestFocus();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("KEYBOARD","showDelayKeyboardcc");
                ((InputMethodManager) context.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE))
                        .showSoftInput(context, InputMethodManager.SHOW_FORCED);
            }
        }, delayMls);
        return delayHandler;
    }

}
