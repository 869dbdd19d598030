/*
 * Data source for one exercise pack's detail: onCleared runs the base onCleared and then enqueues
 * getExercisePack(packId) on the ApiService, passing itself as the callback.
 */
package app.exercise.ui;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ExercisePackDetailResource;

public class ExercisePackRequest extends SingleDataSource<ExercisePackDetailResource> {
    protected ApiService repository;
    private String packId;

    public ExercisePackRequest(ApiService repository, String packId) {
        this.repository = repository;
        this.packId = packId;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.getExercisePack(packId).enqueue(this);
    }
}
