package unnamed;

import com.google.android.gms.internal.ads.zzfq;
/** Kinds 1 of {@link NamedThreadFactory4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class NamedThreadFactory4Cases {
    // from NamedThreadFactory4, public final Thread newThread(...)
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 1:
                return new WrappedThread(runnable);
        }
    }

    // from NamedThreadFactory4, public final Thread newThread(...)
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 2:
                String str = zzfq.a;
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
