/*
 * Maps platform audio-focus changes to calls on the manager. Loss (-1), transient loss (-2), loss
 * with ducking (-3) and gain (1) each pass a different state to e(). For loss, transient loss and
 * gain, the playback controller's handler also gets message 33 with -1, 0 or 1 when a controller
 * is set.
 */
package unnamed;

import android.media.AudioManager;

import com.google.android.gms.internal.ads.zzcd;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final zzcd manager;

    public AudioFocusListener(zzcd manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        zzcd manager = this.manager;
        // -3 and -2 fall through to the tail below: -2 sends 0 and state 3, and -3 only sets state
        // 4.
        if (!(i == -3 || i == -2)) {
            if (i == -1) {
                PlaybackController controller = manager.c;
                if (controller != null) {
                    controller.handler.zze(33, -1, 0).a();
                }
                // Full loss also calls d() before setting state 1.
                manager.d();
                manager.e(1);
                return;
            } else if (i != 1) {
                int length = String.valueOf(i).length();
                // The builder's capacity is the length of the number's digits plus 27, the length
                // of the message prefix.
                LogUtil.appendAndWarn(new StringBuilder(length + 27), "Unknown focus change type: ", i, "AudioFocusManager");
                return;
            } else {
                manager.e(2);
                PlaybackController controller = manager.c;
                if (controller != null) {
                    controller.handler.zze(33, 1, 0).a();
                    return;
                }
                return;
            }
        }
        if (i == -2) {
            PlaybackController controller = manager.c;
            if (controller != null) {
                controller.handler.zze(33, 0, 0).a();
            }
            manager.e(3);
            return;
        }
        manager.e(4);
    }
}
