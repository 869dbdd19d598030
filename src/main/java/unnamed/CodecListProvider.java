package unnamed;

import android.media.MediaCodecInfo;

/**
 * Provider of information about {@link MediaCodecInfo MediaCodecInfos}.
 */
public interface CodecListProvider {
  /** Returns the number of {@link MediaCodecInfo MediaCodecInfos}. */
  int getCodecCount();

  /**
   * Returns the {@link MediaCodecInfo} at the given {@code index}.
   *
   * @param index The index of the {@link MediaCodecInfo}.
   * @return The {@link MediaCodecInfo} at the given {@code index}.
   */
  MediaCodecInfo getCodecInfoAt(int index);

  /** Returns whether secure decoders are explicitly listed. */
  boolean secureDecodersExplicit();

  /** Returns whether the named codec supports the given {@code mimeType}. */
  boolean supportsMimeCodecCapabilities(
      String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

  /** Returns whether the named codec supports the given {@code codecCapabilities}. */
  boolean supportsCodecCapabilities(
      String name, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
