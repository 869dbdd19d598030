package unnamed;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Holds the vocabulary download banner's state for VocabSyncRepository: update publishes the new DownloadState. */
public final class DownloadBannerController {
    public final BehaviorSubject state;

    public DownloadBannerController(BehaviorSubject state) {
        this.state = state;
    }

    public final void update(DownloadState newState) {
        state.onNext(newState);
    }
}
