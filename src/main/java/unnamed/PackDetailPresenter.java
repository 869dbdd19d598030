package unnamed;

import app.presenter.SingleDataSource;
import android.content.Context;

import app.listening.PackDetailData;
import app.news.TopicDetailObserver;
import app.presenter.BaseDataSource;
import com.evvotec.englisheveryday.ApiFactory;

/**
 * Presenter of the pack detail pages (written from its three callers, which build it as
 * ExercisePackDetailPresenter kind 4, PackDetailPresenter kind 5, RequestPresenter kind 6 and
 * VideoPackPresenter kind 7): its controller loads the pack packId - kind 4 an exercise pack
 * (LoadTask), kind 5 a listening (podcast) pack (PackDetailData), kind 7 a video pack (a
 * SingleDataSource of VideoPackResponse), any other kind a story pack (TopicDetailObserver).
 */
public final class PackDetailPresenter extends BaseControllerBinding {
    public final int kind;
    public String packId;

    public PackDetailPresenter(Context context, TutorHistoryView view, int kind) {
        super(context, view);
        this.kind = kind;
    }

    @Override
    public BaseDataSource createController() {
        if (kind == 4) {
            LoadTask task = new LoadTask();
            task.loader = ApiClients.getApi();
            task.key = packId;
            return task;
        }
        if (kind == 7) {
            return new SingleDataSource() {
                @Override
                public void onCleared() {
                    ApiClients.getApi().getVideoPack(packId).enqueue(this);
                }
            };
        }
        if (kind == 5) {
            return new PackDetailData(ApiFactory.getApi(), packId);
        }
        return new TopicDetailObserver(ApiFactory.getApi(), packId);
    }
}
