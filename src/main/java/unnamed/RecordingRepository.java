package unnamed;

/**
 * The microphone recorder behind the recording use cases (start, stop, cancel, clear, level); its
 * implementation is ShadowingAudioRepositoryImpl.
 */
public interface RecordingRepository {
}
