package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Thrown when {@code AudioTrack} initialization has failed.
 */
public final class AudioTrackInitException extends Exception {

  /**
   * This is the error code passed in, kept so callers can read it without parsing the message.
   */
  public final int errorCode;

  /**
   * Whether the failure was reported as recoverable.
   */
  public final boolean recoverable;

  /**
   * Creates a new initialization exception.
   *
   * @param errorCode The error code of initialization.
   * @param sampleRate The requested sample rate.
   * @param channelConfig The requested channel configuration.
   * @param bufferSize The requested buffer size.
   * @param audioTrackStoreValue Value appended to the message.
   * @param recoverable Whether the failure is recoverable.
   */
  public AudioTrackInitException(
      int errorCode,
      int sampleRate,
      int channelConfig,
      int bufferSize,
      @NonNull CacheValue audioTrackStoreValue,
      boolean recoverable,
      @Nullable RuntimeException cause) {
    // The cause may be null.
    super(buildMessage(
        errorCode,
        sampleRate,
        channelConfig,
        bufferSize,
        audioTrackStoreValue,
        recoverable),
        cause);
    this.errorCode = errorCode;
    this.recoverable = recoverable;
  }

  private static String buildMessage(
      int errorCode,
      int sampleRate,
      int channelConfig,
      int bufferSize,
      @NonNull CacheValue audioTrackStoreValue,
      boolean recoverable) {
    StringBuilder builder = new StringBuilder();
    // Example: code -6, config (44100, 12, 8192) and recoverable give "AudioTrack init failed -6
    // Config(44100, 12, 8192) <value> (recoverable)".
    builder.append("AudioTrack init failed ").append(errorCode);
    builder.append(" Config(").append(sampleRate).append(", ").append(channelConfig).append(", ")
        .append(bufferSize).append(") ");
    // The value is appended through its string form; String.valueOf renders a null as "null".
    builder.append(audioTrackStoreValue);
    builder.append(recoverable ? " (recoverable)" : "");
    return builder.toString();
  }

}
