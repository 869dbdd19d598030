/*
 * An RxJava Action that posts Boolean.FALSE to a LiveData when run, and does nothing if the target
 * is null; both branches of kind post the same value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class CompleteWithFalseRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;

    public final MutableLiveData target;

    public CompleteWithFalseRunnable(int kind, MutableLiveData target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2 -> {
                MutableLiveData liveData = target;
                if (liveData != null) {
                    // postValue hands the value to the main thread, so observers see it after run
                    // returns, not during it.
                    liveData.postValue(Boolean.FALSE);
                }
            }
            default -> {
                MutableLiveData liveData = target;
                if (liveData != null) {
                    liveData.postValue(Boolean.FALSE);
                }
            }
        }
    }
}
