package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Dialog;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DialogDismisser implements LifecycleCallbacks2 {
    public final Dialog dialog;

    public DialogDismisser(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The shared pending request is handed to DisposableHelper.dispose and then cleared, so a later launch never
        // sees a stale one.
        CallbackObserver callbackObserver = VocabPracticeLauncher.pendingRequest;
        if (callbackObserver != null) {
            DisposableHelper.dispose(callbackObserver);
        }
        VocabPracticeLauncher.pendingRequest = null;
        Dialog dialog = this.dialog;
        // Failures from dismiss go to wrapFailure instead of escaping onDestroy.
        try {
            dialog.dismiss();
        } catch (Throwable th) {
            AppUtils5.wrapFailure(th);
        }
    }
}
