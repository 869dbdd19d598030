/*
 * Points an AudioTrack at the device held in an AudioDeviceHolder; a null holder passes null,
 * which clears any preferred device.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioDeviceHelper {

    public static void applyPreferredDevice(
            AudioTrack audioTrack, AudioDeviceHolder preferredDevice) {
        audioTrack.setPreferredDevice(preferredDevice == null ? null : preferredDevice.device);
    }
}
