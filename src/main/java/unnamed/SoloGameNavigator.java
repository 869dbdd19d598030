/*
 * Handles a solo game's dialog and navigator events. The dialog buttons close the game, and replay
 * swaps in a fresh game with the same friend inside the parent game fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class SoloGameNavigator implements AlertDialogListener, GameNavigatorListener {
   public final PlayGameSoloFragment gameFragment;

   public SoloGameNavigator(PlayGameSoloFragment gameFragment) {
      this.gameFragment = gameFragment;
   }

   /**
    * Both buttons just dismiss the game.
    */
   @Override
   public void onLeftClick() {
      this.gameFragment.dismiss();
   }

   @Override
   public void onRightClick() {
      this.gameFragment.dismiss();
   }

   @Override
   public void onReplay() {
      PlayGameSoloFragment game = this.gameFragment;
      String friendId = game.friendId;
      String friendName = game.friendName;
      // When there is no parent game fragment, replay does nothing and the current game stays
      // open.
      Fragment parent = ReadingGameFragment.findParentGame(game);
      if (parent != null) {
         // Null friend details throw here, before any fragment is touched.
         Intrinsics.checkNotNullParameter(friendId, "friendId");
         Intrinsics.checkNotNullParameter(friendName, "friendName");
         Fragment current = parent.getChildFragmentManager().findFragmentById(R.id.container);
         // The old game is dismissed first, so the new one does not stack on top of it in the same
         // container.
         if (current instanceof PlayGameSoloFragment) {
            ((PlayGameSoloFragment) current).dismiss();
         }
         FragmentManager childFragmentManager = parent.getChildFragmentManager();
         FragmentTransaction transaction = TransactionHelper.beginWithAnimations(childFragmentManager, childFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
         transaction.add(R.id.container, PlayGameSoloFragment.newInstance(friendId, friendName), "PlayGameSoloFragment");
         // Pressing Back undoes this add and removes the new game.
         transaction.addToBackStack((String)null);
         transaction.commit();
      }

   }

   @Override
   public void onReady() {
   }
}
