/*
 * Points audio output at a chosen AudioDeviceInfo. It wraps the device, or clears the choice when
 * it is null, stores it on the sink, tells any routing listener, and applies it at once to an
 * AudioTrack that already exists.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioDeviceRouting {
    public static void applyAudioDevice(AudioOutputSink sink, Object obj) {
        // obj must be an AudioDeviceInfo or null, and sink must be the concrete media3 sink; any
        // other type throws ClassCastException.
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
        androidx.media3.exoplayer.audio.a audioSink = (androidx.media3.exoplayer.audio.a) sink;
        AudioDeviceHolder audioDeviceHolder;
        if (audioDeviceInfo == null) {
            audioDeviceHolder = null;
        } else {
            audioSink.getClass();
            audioDeviceHolder = new AudioDeviceHolder(audioDeviceInfo);
        }
        audioSink.c0 = audioDeviceHolder;
        RoutingListener routingListener = audioSink.y;
        if (routingListener != null) {
            routingListener.updateDevice(audioDeviceInfo);
        }
        AudioTrack audioTrack = audioSink.w;
        if (audioTrack != null) {
            AudioDeviceHelper.applyPreferredDevice(audioTrack, audioSink.c0);
        }
    }
}
