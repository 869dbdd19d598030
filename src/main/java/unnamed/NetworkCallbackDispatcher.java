package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbbu;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzcgh;
import com.google.android.gms.internal.ads.zzfun;
import com.google.android.gms.internal.ads.zzfvc;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// Routes each network callback to the target selected by kind.
public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback
{
   /**
    * Kind 0 routes to a ConstraintStateCallback. Only the ConstraintStateCallback constructor sets
    * it.
    */
   public static final int KIND_DEFAULT = 0;
   public final Object target;
   public final int kind;

   public NetworkCallbackDispatcher(ConstraintStateCallback target)
   {
      this.kind = KIND_DEFAULT;
      this.target = target;
   }

   public NetworkCallbackDispatcher(zzcgh target)
   {
      this.kind = 5;
      Objects.requireNonNull(target);
      this.target = target;
   }

   public NetworkCallbackDispatcher(zzfun target)
   {
      this.kind = 6;
      Objects.requireNonNull(target);
      this.target = target;
   }

   /**
    * Kinds 1 to 4 and 8 can only be set through this constructor. The target must match the cast
    * used for that kind, or the first callback throws ClassCastException. Kinds with no case fall
    * through to the base NetworkCallback methods.
    */
   public NetworkCallbackDispatcher(Object target, int kind)
   {
      this.kind = kind;
      this.target = target;
   }

   public NetworkCallbackDispatcher(zzfvc target)
   {
      this.kind = 7;
      Objects.requireNonNull(target);
      this.target = target;
   }

   @Override
   public void onAvailable(@NonNull Network network)
   {
      // Kinds 0, 4 and 8 have no case here and take the default branch. Kind 0 learns about
      // availability through onCapabilitiesChanged instead.
      switch (kind) {
         case 1:
            Intrinsics.checkNotNullParameter(network, "network");
            final ReadingHubFragment fragment = (ReadingHubFragment) this.target;
            View view = fragment.getView();
            // getView() is null when the fragment has no view, and then the update is skipped.
            // view.post runs the runnable on the UI thread.
            if (view != null) {
               view.post(new ReadingHubRunnable(fragment, 1));
            }
            break;
         // The runnable gets 0 here and 1 in onLost, so both events share one runnable type.
         case 2:
            ((SavingWordActivity) this.target).runOnUiThread(new SavingWordNetworkRunnable(this, 0));
            break;
         case 3:
            Intrinsics.checkNotNullParameter(network, "network");
            final ExploreTabFragment exploreFragment = (ExploreTabFragment) this.target;
            View exploreView = exploreFragment.getView();
            if (exploreView != null) {
               exploreView.post(new ExploreTabRunnable(exploreFragment, 0));
            }
            break;
         case 5:
            ((zzcgh)this.target).p.set(true);
            break;
         case 6:
            zzfun networkObserver = (zzfun) this.target;
            // getClass() dereferences the target, so a null target fails here.
            networkObserver.getClass();
            AdsFlag adsFlag = zzbjr.C;
            // The observer is told only while this flag reads true. Otherwise the event is
            // dropped.
            if ((Boolean) zzba.zzc().a(adsFlag)) {
               networkObserver.a(true);
            }
            break;
         case 7:
            ((zzfvc)this.target).b(true);
            break;
         default:
            super.onAvailable(network);
      }
   }

   @Override
   public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities)
   {

      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
            Logger2 logger = Logger2.getInstance();
            logger.debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
            ConstraintStateCallback constraint = (ConstraintStateCallback) this.target;
            ConstraintsMet constraintsMet = ConstraintsMet.INSTANCE;
            // Any capability change counts as constraints met. Only onLost reports them unmet.
            constraint.invoke(constraintsMet);
            break;
         case 4:
            Object object = zzbbu.class;
            // The lock is the zzbbu class object, so every instance shares it. Other code touching
            // field a must hold the same lock.
            synchronized (object)  {
               ((zzbbu)this.target).a = networkCapabilities;
            }
            break;
         case 8:
            NetworkStateTracker tracker = (NetworkStateTracker)this.target;
            // Network and capabilities change together under the tracker's monitor, so readers
            // holding that monitor never see a mismatched pair.
            synchronized (tracker) {
               tracker.currentNetwork = network;
               tracker.currentCapabilities = networkCapabilities;
            }
            break;
         default:
            super.onCapabilitiesChanged(network, networkCapabilities);
      }

   }

   @Override
   public void onLost(@NonNull Network network)
   {

      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(network, "network");
            Logger2 logger = Logger2.getInstance();
            logger.debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController onLost callback");
            ConstraintStateCallback constraint = (ConstraintStateCallback) this.target;
            ConstraintsNotMet constraintsNotMet = new ConstraintsNotMet(7);
            constraint.invoke(constraintsNotMet);
            break;
         case 1:
            Intrinsics.checkNotNullParameter(network, "network");
            final ReadingHubFragment fragment = (ReadingHubFragment) this.target;
            View view = fragment.getView();
            if (view != null) {
               view.post(new ReadingHubRunnable(fragment, 1));
            }
            break;
         case 2:
            ((SavingWordActivity) this.target).runOnUiThread(new SavingWordNetworkRunnable(this, 1));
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
               // State is cleared only when the lost network is the one recorded. Losing another
               // network leaves the current pair in place.
               if (network.equals(((NetworkStateTracker)this.target).currentNetwork)) {
                  ((NetworkStateTracker)this.target).currentNetwork = null;
                  ((NetworkStateTracker)this.target).currentCapabilities = null;
               }
            }
            break;
         case 4:
            Object object = zzbbu.class;
            synchronized (object) {
               ((zzbbu)this.target).a = null;
            }
            break;
         default:
            super.onLost(network);
      }

   }

}
