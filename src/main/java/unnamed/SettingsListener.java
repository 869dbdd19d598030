package unnamed;

/**
 * Host of the reading settings sheet (BottomSheetSettingsFragment): font size, speech rate,
 * speaker and night-mode changes.
 */
public interface SettingsListener {
    void onFontSizeChanged(int fontSize);

    void onSpeechRateChanged(float speechRate);

    void onSpeakerStateChanged(boolean isEnable);

    void toggleNightMode();
}
