/*
 * When onCleared runs, it asks loader for the exercise pack for key and enqueues the call with
 * this object as its callback. Both fields must be set first.
 */
package unnamed;

import app.presenter.SingleDataSource;

public final class LoadTask extends SingleDataSource {
    public ApiService loader;
    public String key;

    @Override
    public final void onCleared() {
        this.loader.getExercisePack(this.key).enqueue(this);
    }
}
