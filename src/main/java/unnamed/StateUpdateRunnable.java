/*
 * Runs once to compare a previous and a new state value and a mute flag, then forwards the
 * matching callbacks to owner.f while holding the owner's lock b. A state of 1 seen for the first
 * time fires the start callback, and owner.g records that this has happened. Changes where the
 * state is 1, 2 or 3 fire the corresponding callback. The end case also notifies owner.a, even
 * when no callback object is set. A RemoteException is logged, and any callbacks after the failing
 * one are skipped for this run.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzcnf;

// Class StateUpdateRunnable
public final class StateUpdateRunnable implements Runnable {

    public final zzcnf owner;
    public final int targetState;
    public final int currentState;
    public final boolean previouslyMuted;
    public final boolean muted;

    public StateUpdateRunnable(
            zzcnf owner,
            int targetState,
            int currentState,
            boolean previouslyMuted,
            boolean muted) {

        this.owner = owner;
        this.targetState = targetState;
        this.currentState = currentState;
        this.previouslyMuted = previouslyMuted;
        this.muted = muted;

    }

    @Override
    public final void run() {

        boolean wasStarted = false;
        boolean didResume = false;
        boolean didPause = false;
        boolean didEnd = false;

        synchronized (owner.b) {

            // Only fires while owner.g is still false, so the start callback happens at most once
            // per owner.
            if (!owner.g && currentState == 1) {

                wasStarted = true;

            }

            // Can fire together with the start flag. For example, targetState 2 and currentState 1
            // with g false call both zze and zzf.
            if (targetState != currentState && currentState == 1) {
                didResume = true;
            }

            if (targetState != currentState && currentState == 2) {
                didPause = true;
            }

            if (targetState != currentState && currentState == 3) {
                didEnd = true;
            }

            // g is latched before any callback runs, so a failing remote call does not cause the
            // start to be sent again.
            owner.g = owner.g || wasStarted;

            try {
                if (wasStarted && owner.f != null) {
                    owner.f.zze();
                }
                if (didResume && owner.f != null) {
                    owner.f.zzf();
                }
                if (didPause && owner.f != null) {
                    owner.f.zzg();
                }
                if (didEnd) {
                    if (owner.f != null) {
                        owner.f.zzh();
                    }
                    // Runs even when f is null.
                    owner.a.zzz();
                }

                // The mute callback fires only when the flag actually changed, and it passes the
                // new value.
                if (previouslyMuted != muted && owner.f != null) {
                    owner.f.zzi(muted);
                }

            } catch (RemoteException exception) {
                zzo.zzl("#007 Could not call remote method.", exception);
            }

        }
    }
}
