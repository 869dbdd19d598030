/*
 * Lets one network callback class serve several kinds of target, chosen by the kind set in the
 * constructor and the target object stored with it. Each callback switches on that kind. Kind 0
 * reports constraints met or not met to a constraint callback. Kind 8 records the current network
 * and its capabilities on a NetworkStateTracker, and kinds 4 to 7 pass availability or
 * capabilities on to their stored target. A kind that a callback's switch does not list does
 * nothing in that callback.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbbu;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzcgh;
import com.google.android.gms.internal.ads.zzfun;
import com.google.android.gms.internal.ads.zzfvc;

/** Kinds 0, 4, 5, 6, 7, 8 of {@link NetworkCallbackDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class NetworkCallbackDispatcherCases {
    // from NetworkCallbackDispatcher, public void onAvailable(...)
   public void onAvailable(@NonNull Network network) {
      // Only kinds 5, 6 and 7 react to a network becoming available; each passes true here and
      // false in onLost.
      switch (kind) {
         case 5:
            ((zzcgh)this.target).p.set(true);
            break;
         case 6:
            zzfun networkObserver = (zzfun) this.target;
            networkObserver.getClass();
            // Kind 6 forwards only when this flag reads true; onLost makes the same check, so with
            // the flag off neither change reaches the target.
            AdsFlag adsFlag = zzbjr.C;
            if ((Boolean) zzba.zzc().a(adsFlag)) {
               networkObserver.a(true);
            }
            break;
         case 7:
            ((zzfvc)this.target).b(true);
            break;
      }
   }
    // from NetworkCallbackDispatcher, public void onCapabilitiesChanged(...)
   public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
      // Kinds 0, 4 and 8 react to capability changes; kinds 5, 6 and 7 do not.
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
            Logger2 logger = Logger2.getInstance();
            logger.debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
            ConstraintStateCallback constraint = (ConstraintStateCallback) this.target;
            ConstraintsMet constraintsMet = ConstraintsMet.INSTANCE;
            // Any capabilities change counts as constraints met; the capabilities passed in are
            // not inspected.
            constraint.invoke(constraintsMet);
            break;
         case 4:
            Object object = zzbbu.class;
            // The field is written under the zzbbu class lock, the same lock onLost takes to clear
            // it, so a set and a clear never interleave.
            synchronized (object)  {
               ((zzbbu)this.target).a = networkCapabilities;
            }
            break;
         case 8:
            NetworkStateTracker tracker = (NetworkStateTracker)this.target;
            // Network and capabilities are written together under the tracker's lock, so code that
            // also locks the tracker never sees one updated without the other.
            synchronized (tracker) {
               tracker.currentNetwork = network;
               tracker.currentCapabilities = networkCapabilities;
            }
            break;
      }
   }
    // from NetworkCallbackDispatcher, public void onLost(...)
   public void onLost(@NonNull Network network) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(network, "network");
            Logger2 logger = Logger2.getInstance();
            logger.debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController onLost callback");
            ConstraintStateCallback constraint = (ConstraintStateCallback) this.target;
            // Losing any network reports constraints not met to the same callback that capability
            // changes report met to.
            ConstraintsNotMet constraintsNotMet = new ConstraintsNotMet(7);
            constraint.invoke(constraintsNotMet);
            break;
         case 5:
            ((zzcgh)this.target).p.set(false);
            break;
         case 6:
            zzfun networkObserver = (zzfun) this.target;
            networkObserver.getClass();
            AdsFlag adsFlag = zzbjr.C;
            if ((Boolean) zzba.zzc().a(adsFlag)) {
               networkObserver.a(false);
            }
            break;
         case 7:
            ((zzfvc)this.target).b(false);
            break;
         case 8:
            NetworkStateTracker tracker = (NetworkStateTracker)this.target;
            synchronized (tracker)
            {
               // Only the loss of the recorded network clears the state. If cellular was the last
               // network recorded, losing Wi-Fi leaves both fields as they were.
               if (network.equals(((NetworkStateTracker)this.target).currentNetwork)) {
                  ((NetworkStateTracker)this.target).currentNetwork = null;
                  ((NetworkStateTracker)this.target).currentCapabilities = null;
               }
            }
            break;
         case 4:
            Object object = zzbbu.class;
            // Clears the capabilities under the same class lock used when they were set.
            synchronized (object) {
               ((zzbbu)this.target).a = null;
            }
            break;
      }
   }

    // from NetworkCallbackDispatcher: the constructors that set the kinds above, called by nothing
   public NetworkCallbackDispatcher(ConstraintStateCallback target)
   {
      // Unlike the three constructors below, this one stores its target without a null check.
      this.kind = KIND_DEFAULT;
      this.target = target;
   }

   public NetworkCallbackDispatcher(zzcgh target)
   {
      this.kind = 5;
      // A null target fails here, at construction, rather than later at the cast inside a
      // callback.
      Objects.requireNonNull(target);
      this.target = target;
   }

   public NetworkCallbackDispatcher(zzfun target)
   {
      this.kind = 6;
      Objects.requireNonNull(target);
      this.target = target;
   }

   public NetworkCallbackDispatcher(zzfvc target)
   {
      this.kind = 7;
      Objects.requireNonNull(target);
      this.target = target;
   }
}
