/*
 * Exception raised when an audio track fails to initialize. It keeps the error code and a
 * recoverable flag as public fields. The sample rate, channel config, buffer size and audio
 * attributes survive only in the message text. The constructor passes that message and the runtime
 * cause to Exception.
 */
package unnamed;

/** Thrown when an audio track cannot be initialized. */
public final class AudioTrackInitException2 extends Exception {

    /** The error code of the failed initialization. */
    public final int errorCode;

    /** Whether the failure is recoverable. */
    public final boolean recoverable;

    /**
     * Creates a new audio track init exception with the given parameters.
     */
    public AudioTrackInitException2(
            int errorCode,
            int sampleRate,
            int channelConfig,
            int bufferSize,
            io.bidmachine.media3.common.b audioAttributes,
            boolean isRecoverable,
            RuntimeException audioConfigCause) {
        // buildMessage is static because it runs before the superclass constructor returns, when
        // no instance field can be used yet.
        super(buildMessage(
                        errorCode,
                        sampleRate,
                        channelConfig,
                        bufferSize,
                        audioAttributes,
                        isRecoverable),
                audioConfigCause);

        this.errorCode = errorCode;
        this.recoverable = isRecoverable;
    }

    private static String buildMessage(
            int errorCode,
            int sampleRate,
            int channelConfig,
            int bufferSize,
            io.bidmachine.media3.common.b audioAttributes,
            boolean isRecoverable) {
        StringBuilder message =
                StringBuilders.startBuilderWithInts(
                        errorCode, sampleRate, "AudioTrack init failed ", " Config(", ", ");
        StringBuilders.appendInts(channelConfig, bufferSize, ", ", ") ", message);
        // The audio attributes are appended through their own toString, after the four numbers
        // placed by the StringBuilders helpers.
        message.append(audioAttributes);
        // A non-recoverable failure adds nothing, so its message ends right after the attributes.
        message.append(isRecoverable ? " (recoverable)" : "");
        return message.toString();
    }
}
