/*
 * Dispatches one of two reactions to a data change, chosen by mode, and casts owner, callback and
 * payload to different types in each case. Mode 0 sends a translation request to the owner's
 * translator, or calls the no-argument function directly when no translator is set. Any other mode
 * clears the loading flag, saves the push token and a registered flag in preferences, then
 * notifies the user API object.
 */
package unnamed;

import app.presenter.DataChangeListener;
import android.content.SharedPreferences;

public final class DataChangeAction implements DataChangeListener {
    public final Object owner;
    public final Object callback;
    public final Object payload;
    public final int mode;

    /**
     * What owner, callback and payload must be depends on mode; objects of the wrong types make
     * onDataChanged throw ClassCastException at the casts.
     */
    public DataChangeAction(int mode, Object owner, Object callback, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void onDataChanged() {
        String pushToken;
        switch (mode) {
            case 0:
                GoogleTranslator googleTranslator = (GoogleTranslator) this.owner;
                kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0) this.callback;
                TranslationCallback translationCallback = (TranslationCallback) this.payload;
                WebTranslator translator = (WebTranslator) googleTranslator.translator;
                // A null translator means no translation can run, so the function is invoked at
                // once instead of waiting for a result handler.
                if (translator == null) {
                    noArgSupplier.invoke();
                    return;
                } else {
                    translator.getTranslatedText(new TranslationResultHandler(noArgSupplier, translationCallback));
                    return;
                }
            // Every mode other than 0 falls here, so any out-of-range value also takes the
            // push-registration path.
            default:
                HostViewModel hostViewModel = (HostViewModel) this.owner;
                pushToken = (String) this.callback;
                UserApi userApi = (UserApi) this.payload;
                hostViewModel.mutableLoading.setValue(Boolean.FALSE);
                SharedPreferences.Editor editor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
                editor.putString("PushTokeOneSignal", pushToken);
                // commit writes synchronously, so the token is stored before the registration flag
                // is written and before the API is notified.
                editor.commit();
                SharedPreferences.Editor registrationEditor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
                registrationEditor.putBoolean("key_push_notification_reg", true);
                registrationEditor.commit();
                userApi.onPushRegistered();
                return;
        }
    }
}
