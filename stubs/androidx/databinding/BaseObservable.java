// Stand-in for androidx.databinding.BaseObservable (androidx.databinding:databinding-runtime, served only
// at 9.0.0, beside the databinding-common 8.7.3 this build uses): an
// Observable that keeps its callbacks in databinding-common's CallbackRegistry.
package androidx.databinding;

public class BaseObservable implements Observable {
    private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new CallbackRegistry<>(NOTIFIER);
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /** Tells every callback that all properties changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
