/*
 * Builds a progress dialog with the given message that back presses and outside touches cannot
 * dismiss. It is shown at once only when showNow is true.
 */
package util;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogs {
    public static ProgressDialog createProgressDialog(Context context, String message, boolean showNow) {
        ProgressDialog manageProgressDialog = new ProgressDialog(context);
        manageProgressDialog.setMessage(message);
        manageProgressDialog.setCancelable(false);
        manageProgressDialog.setCanceledOnTouchOutside(false);
        if (showNow) {
            manageProgressDialog.show();
        }
        return manageProgressDialog;
    }
}
