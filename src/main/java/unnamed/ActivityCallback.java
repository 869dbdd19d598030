/*
 * Performs one-time member injection for a host activity once AndroidX reports that its context is
 * available. The callback stores the activity and a kind. The switch has only a default branch, so
 * every kind takes the injection path. That path checks the activity's injected flag, gets the
 * generated component, and takes the singleton component from it to supply a popup manager and a
 * purchase sync object to the activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.Hilt_HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity_MembersInjector;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityCallback implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityCallback(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (this.kind) {
        // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to ActivityCallbackCases.
            // Kind 0 works on the activity's AppCompat delegate and on its saved-state entry under
            // "androidx:appcompat".
            default:
                Hilt_HostActivity hilt_HostActivity = (Hilt_HostActivity) this.activity;
                // The flag is set before injecting, so a later context-available call leaves the
                // fields as they were first injected.
                if (!hilt_HostActivity.injected) {
                    hilt_HostActivity.injected = true;
                    HiltComponentBase injector = (HiltComponentBase) hilt_HostActivity.generatedComponent();
                    HostActivity hostActivity = (HostActivity) UnsafeCasts.unsafeCast(hilt_HostActivity);
                    AppComponentImpl appComponentImpl = ((ViewModelKeysComponent) injector).singletonComponent;
                    HostActivity_MembersInjector.injectPopupManager(hostActivity, appComponentImpl.popupManagerProvider.get());
                    HostActivity_MembersInjector.injectUnsentPurchaseSync(hostActivity, (PurchaseManager) appComponentImpl.purchaseSyncProvider.get());

                    break;
                }
                break;
        }
    }
}
