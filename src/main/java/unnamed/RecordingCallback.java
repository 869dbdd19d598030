package unnamed;

/**
 * What a press-and-hold mic recording (MicRecordingController) tells its screen's view model.
 */
public interface RecordingCallback {
    void onPermissionDenied(String turnId);

    void onRecordingFinished(String turnId, String filePath);

    void onRecordingStarted(String turnId);

    void onRecordingReset(String turnId);

    void onMaxDurationReached();

    void onHoldHint(ErrorReason reason);
}
