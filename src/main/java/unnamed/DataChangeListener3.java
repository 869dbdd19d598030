/*
 * Handles a data-change callback by turning off the host view model's loading flag, possibly
 * writing one shared-preferences value, and then executing the held request task. Kind 0 marks the
 * user setting as updated, kind 1 writes nothing, and any other kind blanks the purchase error.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DataChangeListener3 implements DataChangeListener {
    public final int kind;
    public final HostViewModel viewModel;
    public final ResourceHolder callback;

    public DataChangeListener3(HostViewModel hostViewModel, ResourceHolder resourceHolder, int i) {
        this.kind = i;
        this.viewModel = hostViewModel;
        this.callback = resourceHolder;
    }

    @Override
    public final void onDataChanged() {
        switch (this.kind) {
            case 0: {
                // The callback must be an ApiTask at runtime, or this cast throws
                // ClassCastException.
                ApiRequest2 task = (ApiTask) this.callback;
                this.viewModel.mutableLoading.setValue(Boolean.FALSE);
                AppSettings appSettings = AppSettings.getInstance();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) appSettings.editor;
                editor.putBoolean("key_update_user_setting", true);
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the task started next already sees the new value.
                editor.apply();
                task.execute();
                return;
            }
            case 1: {
                ApiRequest2 task = (ApiTask) this.callback;
                this.viewModel.mutableLoading.setValue(Boolean.FALSE);
                task.execute();
                return;
            }
            default: {
                ApiRequest2 task = (ApiTask) this.callback;
                this.viewModel.mutableLoading.setValue(Boolean.FALSE);
                AppSettings appSettings = AppSettings.getInstance();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) appSettings.editor;
                // Stores an empty string rather than removing the key.
                editor.putString("key_purchase_error", "");
                editor.apply();
                task.execute();
                return;
            }
        }
    }
}
