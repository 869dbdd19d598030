/*
 * Pairs a weakly held view with a required, non-null audio id, plus a ready flag that starts
 * false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class AudioRef {
    public final WeakReference viewRef;
    public final String id;
    public boolean ready;

    public AudioRef(WeakReference viewRef, String audioId) {
        Intrinsics.checkNotNullParameter(audioId, "audioId");
        this.viewRef = viewRef;
        this.id = audioId;
        this.ready = false;
    }
}
