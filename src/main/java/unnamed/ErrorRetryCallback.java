package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorRetryCallback implements Function1 {
    public final SyncCoordinator owner;
    public final boolean restoreState;

    public ErrorRetryCallback(SyncCoordinator syncCoordinator, boolean restoreState) {
        this.owner = syncCoordinator;
        this.restoreState = restoreState;
    }

    @Override
    public final Object invoke(Object obj) {
        SyncCoordinator syncCoordinator = this.owner;
        VocabSyncRepository vocabSyncRepository = syncCoordinator.vocabRepo;
        // Only IO errors pause the banner, but sync runs again for any error.
        if (((Throwable) obj) instanceof IOException) {
            WordsData words = (WordsData) vocabSyncRepository.wordsLazy.getValue();
            boolean shouldNotify;
            if (!vocabSyncRepository.isBannerVisible()) {
                shouldNotify = false;
            } else {
                boolean alreadyPaused = vocabSyncRepository.bannerState.v() instanceof DownloadState.SyncingPaused;
                vocabSyncRepository.setBanner(new DownloadState.SyncingPaused(vocabSyncRepository.stateHolder.a()));
                // The main thread is notified only when the banner moves into the paused state,
                // not when it was already paused.
                shouldNotify = !alreadyPaused;
            }
            if (shouldNotify) {
                new Handler(Looper.getMainLooper()).post(new ClickCallback(syncCoordinator, 26));
            }
        }
        // Retries with the same restoreState flag whatever the error was.
        vocabSyncRepository.sync(this.restoreState);
        return Unit.INSTANCE;
    }
}
