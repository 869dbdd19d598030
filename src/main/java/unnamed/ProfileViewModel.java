package unnamed;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The start-recording use case (its factories pass it as startRecording). Holds the recording repository, which must not be null.
 */
public final class ProfileViewModel extends WidgetTextHelper {
    public final RecordingRepository repository;

    public ProfileViewModel(RecordingRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    /** Starts recording the turn on subscribe (SecurityException without the microphone grant). */
    public final Completable startRecording(String turnId) {
        return Completable.fromAction(() -> new SwitchedTask(3, (ShadowingAudioRepositoryImpl) repository, turnId).run());
    }
}
