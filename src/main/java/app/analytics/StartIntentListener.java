/*
 * A material-dialogs button callback that asks IntentHelper to build an intent from the stored
 * context and starts it only when IntentHelper.canResolve accepts it, so an intent with no
 * matching activity is skipped, not launched.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;

import util.IntentHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class StartIntentListener implements MaterialDialog.SingleButtonCallback {
    final Context context;

    StartIntentListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = IntentHelper.buildIntent(context);
        if (IntentHelper.canResolve(context, intent)) {
            context.startActivity(intent);
        }
    }
}
