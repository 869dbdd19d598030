/*
 * Turns the stored settings into a live track. createAudioTrack calls createTrack, which picks a
 * construction path by platform level: the builder from API 29, the attributes-and-format
 * constructor from API 21, and the legacy stream-type constructor below that. A track that throws
 * during construction, or that is not in the initialized state, is reported as an
 * AudioTrackInitException carrying the sample rate, channel mask, buffer size, format and offload
 * flag.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Configuration parameters for {@code android.media.AudioTrack}.
 */
public final class AudioTrackConfig {

    public final CacheValue format;
    public final int streamType;
    /**
     * Only the value 1 counts as offloaded playback, both when the builder is configured and when
     * a failure is reported.
     */
    public final int offloadMode;
    public final int pcmFrameSize;
    public final int sampleRate;
    public final int channelMask;
    public final int encoding;
    /**
     * Passed unchanged to every construction path as the track's buffer size in bytes.
     */
    public final int bufferSize;
    public final e70[] audioProcessors;

    public AudioTrackConfig(
            CacheValue format,
            int streamType,
            int offloadMode,
            int pcmFrameSize,
            int sampleRate,
            int channelMask,
            int encoding,
            int bufferSize,
            e70[] audioProcessors) {
        this.format = format;
        this.streamType = streamType;
        this.offloadMode = offloadMode;
        this.pcmFrameSize = pcmFrameSize;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.audioProcessors = audioProcessors;
    }

    public static AudioAttributes buildAudioAttributes(
            AudioAttributesSpec audioAttributes, boolean tunneling) {
        // Tunneling ignores the caller's attributes and always uses movie content, media usage and
        // the hardware A/V sync flag; otherwise the platform AudioAttributes held by the spec are
        // returned.
        if (tunneling) {
            return new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
        }
        return (AudioAttributes) audioAttributes.getPlatformAttributes().audioAttributes;
    }

    public final AudioTrack createAudioTrack(
            boolean tunneling, AudioAttributesSpec audioAttributes, int audioSessionId) {
        try {
            int offloadMode = this.offloadMode;
            AudioTrack audioTrack;
            try {
                audioTrack = createTrack(tunneling, audioAttributes, audioSessionId);
            } catch (UnsupportedOperationException | IllegalArgumentException e) {
                // If construction throws either of these two exceptions, it is reported with state
                // 0; no track exists to release at that point.
                boolean offload = offloadMode == 1;
                throw new AudioTrackInitException(0, sampleRate, channelMask, bufferSize, format, offload, e);
            }
            int state = audioTrack.getState();
            // A track can be constructed yet be unusable. Only STATE_INITIALIZED is returned; any
            // other state is released and reported together with that state.
            if (state == AudioTrack.STATE_INITIALIZED) {
                return audioTrack;
            }
            try {
                audioTrack.release();
            } catch (Exception e) {
                // The track has already failed to initialize, so a failing release is ignored.
            }
            boolean offload = offloadMode == 1;
            throw new AudioTrackInitException(state, sampleRate, channelMask, bufferSize, format, offload, null);
        } catch (Throwable thrown) {
            // Rethrows whatever was raised, including the AudioTrackInitException built above,
            // without wrapping it and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final AudioTrack createTrack(boolean tunneling, AudioAttributesSpec audioAttributes, int audioSessionId) {
        // Every path uses the same sample rate, channel mask, encoding, buffer size and
        // MODE_STREAM; only the platform level decides how the track is built.
        int sdkInt = ArrayUtils.sdkInt;
        int encoding = this.encoding;
        int channelMask = this.channelMask;
        int sampleRate = this.sampleRate;
        // From API 29 the builder also sets the session id and the offload flag, e.g. offloadMode
        // 1 enables offloaded playback.
        if (sdkInt >= 29) {
            AudioFormat audioFormat = com.google.android.exoplayer2.audio.a.e(sampleRate, channelMask, encoding);
            AudioAttributes attributes = buildAudioAttributes(audioAttributes, tunneling);
            return new AudioTrack.Builder()
                    .setAudioAttributes(attributes)
                    .setAudioFormat(audioFormat)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(bufferSize)
                    .setSessionId(audioSessionId)
                    .setOffloadedPlayback(offloadMode == 1)
                    .build();
        }
        if (sdkInt >= 21) {
            AudioAttributes attributes = buildAudioAttributes(audioAttributes, tunneling);
            AudioFormat audioFormat = com.google.android.exoplayer2.audio.a.e(sampleRate, channelMask, encoding);
            return new AudioTrack(attributes, audioFormat, bufferSize, AudioTrack.MODE_STREAM, audioSessionId);
        }
        // Below API 21 the track takes a stream type obtained from streamTypeForUsage on the
        // spec's usage, and a session id of 0 selects the constructor that takes no session id.
        int streamType = ArrayUtils.streamTypeForUsage(audioAttributes.usage);
        if (audioSessionId == 0) {
            return new AudioTrack(streamType, this.sampleRate, this.channelMask, this.encoding, bufferSize,
                    AudioTrack.MODE_STREAM);
        }
        return new AudioTrack(streamType, this.sampleRate, this.channelMask, this.encoding, bufferSize,
                AudioTrack.MODE_STREAM, audioSessionId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass through; the RuntimeException
        // return type only exists so callers can write throw.
        throw (T) thrown;
    }
}
