/*
 * Forwards audio device add and remove callbacks to one of three kinds of target chosen by type.
 * Types 0 and 1 recompute output capabilities on an AudioRouteMonitor, differing only in the
 * holder types its fields are cast to and in which change method receives the result; any other
 * type calls c() on a zzqv target. On removal, every branch first forgets the remembered routed
 * device if it is among the removed devices, so the recomputation runs without a device that is
 * gone.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzqv;

import java.util.Objects;

public final class AudioDeviceCallbackImpl extends AudioDeviceCallback {
    // Selects which kind of target receives the device change callbacks.
    public final int type;
    /**
     * Must be an AudioRouteMonitor for types 0 and 1 and a zzqv for any other type; a mismatch
     * fails with ClassCastException on the first callback.
     */
    public final Object target;

    public AudioDeviceCallbackImpl(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        // Type 0 casts the monitor's fields to LazyIntHolder and ObjectHolder, type 1 to
        // PlaybackAttributes and AudioDeviceHolder, so the monitor has to hold the types matching
        // the chosen branch.
        switch (this.type) {
            case 0:
                AudioRouteMonitor monitor = (AudioRouteMonitor) this.target;
                monitor.onCapabilitiesChanged(OutputCapabilities.detect((Context) monitor.context, (LazyIntHolder) monitor.audioAttributes, (ObjectHolder) monitor.routedDevice));
                return;
            case 1:
                AudioRouteMonitor compatMonitor = (AudioRouteMonitor) this.target;
                compatMonitor.onCompatCapabilitiesChanged(CompatOutputCapabilities.detect((Context) compatMonitor.context, (PlaybackAttributes) compatMonitor.audioAttributes, (AudioDeviceHolder) compatMonitor.routedDevice));
                return;
            default:
                ((zzqv) this.target).c();
                return;
        }
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        switch (this.type) {
            case 0:
                AudioRouteMonitor monitor = (AudioRouteMonitor) this.target;
                // Clearing before detect means detect is called with a null routed device right
                // after that device was unplugged.
                if (Flags2.containsDevice(audioDeviceInfoArr, (ObjectHolder) monitor.routedDevice)) {
                    monitor.routedDevice = null;
                }
                monitor.onCapabilitiesChanged(OutputCapabilities.detect((Context) monitor.context, (LazyIntHolder) monitor.audioAttributes, (ObjectHolder) monitor.routedDevice));
                return;
            case 1:
                AudioRouteMonitor compatMonitor = (AudioRouteMonitor) this.target;
                AudioDeviceHolder audioDeviceHolder = (AudioDeviceHolder) compatMonitor.routedDevice;
                int apiLevel = Util2.apiLevel;
                for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
                    // Stops at the first match, since one match is enough to drop the routed
                    // device.
                    if (Util2.matchesDevice(audioDeviceInfo, audioDeviceHolder)) {
                        compatMonitor.routedDevice = null;
                        break;
                    }
                }
                compatMonitor.onCompatCapabilitiesChanged(CompatOutputCapabilities.detect((Context) compatMonitor.context, (PlaybackAttributes) compatMonitor.audioAttributes, (AudioDeviceHolder) compatMonitor.routedDevice));
                return;
            default:
                zzqv zzqvTarget = (zzqv) this.target;
                String value = zzfq.a;
                for (AudioDeviceInfo removedDevice : audioDeviceInfoArr) {
                    // Objects.equals tolerates a null i; then nothing matches and c() is simply
                    // called.
                    if (Objects.equals(removedDevice, zzqvTarget.i)) {
                        zzqvTarget.i = null;
                        break;
                    }
                }
                zzqvTarget.c();
                return;
        }
    }
}
