package unnamed;

import app.presenter.BaseDataSource;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;

/**
 * The player screen as the view of its video-detail loader (AdLoadTask mode 1). The loader's own
 * success and error listeners update the screen, so these view calls change nothing on it.
 */
public final class VideoPlayerPresenter implements ValueCallback2 {
    public final ActivityPlayVideo activity;

    public VideoPlayerPresenter(ActivityPlayVideo activity) {
        this.activity = activity;
    }

    @Override
    public boolean isAdded() {
        return !activity.isFinishingOrDestroyed();
    }

    @Override
    public boolean isEmpty2() {
        return true;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void refresh2() {
    }

    @Override
    public void showError(String err) {
    }

    @Override
    public void onValueReady(BaseDataSource request) {
    }
}
