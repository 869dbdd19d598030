package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.annotation.NonNull;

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
   // The one-argument constructors (kinds 0, 5, 6, 7: a ConstraintStateCallback and ads SDK internals) are called by nothing; moved to NetworkCallbackDispatcherCases.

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

   @Override
   public void onAvailable(@NonNull Network network)
   {
      // Kinds 0, 4 and 8 have no case here and take the default branch. Kind 0 learns about
      // availability through onCapabilitiesChanged instead.
      switch (kind) {
         // Kinds 0, 4, 5, 6, 7, 8: no caller builds them and they name classes that no file of the tree declares; moved to NetworkCallbackDispatcherCases.
         case 1:
            Intrinsics.checkNotNullParameter(network, "network");
            final ReadingHubFragment fragment = (ReadingHubFragment) this.target;
            View view = fragment.getView();
            // getView() is null when the fragment has no view, and then the update is skipped.
            // view.post reloads the feed on the UI thread (on a lost network the load fails into
            // the screen's error state: guess).
            if (view != null) {
               view.post(fragment.getViewModel()::refresh);
            }
            break;
         // Word editing follows the network (onLost does the same).
         case 2:
            ((SavingWordActivity) this.target).runOnUiThread(((SavingWordActivity) this.target)::updateWordInputEnabled);
            break;
         case 3:
            Intrinsics.checkNotNullParameter(network, "network");
            final ExploreTabFragment exploreFragment = (ExploreTabFragment) this.target;
            View exploreView = exploreFragment.getView();
            if (exploreView != null) {
               // The sections load again once the network is back (guess).
               exploreView.post(exploreFragment.getViewModel()::refresh);
            }
            break;
         default:
            super.onAvailable(network);
      }
   }

   @Override
   public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities)
   {

      switch (this.kind) {
         // Kinds 0, 4, 5, 6, 7, 8: no caller builds them and they name classes that no file of the tree declares; moved to NetworkCallbackDispatcherCases.
         default:
            super.onCapabilitiesChanged(network, networkCapabilities);
      }

   }

   @Override
   public void onLost(@NonNull Network network)
   {

      switch (this.kind) {
         // Kinds 0, 4, 5, 6, 7, 8: no caller builds them and they name classes that no file of the tree declares; moved to NetworkCallbackDispatcherCases.
         case 1:
            Intrinsics.checkNotNullParameter(network, "network");
            final ReadingHubFragment fragment = (ReadingHubFragment) this.target;
            View view = fragment.getView();
            if (view != null) {
               view.post(fragment.getViewModel()::refresh);
            }
            break;
         case 2:
            ((SavingWordActivity) this.target).runOnUiThread(((SavingWordActivity) this.target)::updateWordInputEnabled);
            break;
         default:
            super.onLost(network);
      }

   }

}
