package unnamed;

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
        VocabSyncRepository vocabSyncRepository = this.owner.vocabBackendRepo;
        // Only IO errors pause the banner, but the repository reloads for any error.
        if (((Throwable) obj) instanceof IOException && vocabSyncRepository.isBannerVisible()) {
            // Starts the banner's state observers (wordsLazy) if not yet running; they show the pause.
            vocabSyncRepository.wordsLazy.getValue();
            vocabSyncRepository.setBanner(new DownloadState.SyncingPaused(vocabSyncRepository.stateHolder.getDrainedCount()));
        }
        // Reloads with the cycle's force flag whatever the error was.
        vocabSyncRepository.sync(this.restoreState);
        return Unit.INSTANCE;
    }
}
