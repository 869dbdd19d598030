package app.analytics;

import android.content.Context;
import android.content.Intent;

import util.IntentHelper;

/**
 * Dialog button listener that starts the intent from IntentHelper only when something can handle
 * it. Otherwise startActivity would throw.
 */
class StartIntentListener implements I0.f_2.i_2 {
    final Context context;

    StartIntentListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(I0.f_2 dialog, I0.b_2 which) {
        Intent intent = IntentHelper.buildIntent(context);
        if (IntentHelper.canResolve(context, intent)) {
            context.startActivity(intent);
        }
    }
}
