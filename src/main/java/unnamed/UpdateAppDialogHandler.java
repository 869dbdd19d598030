/*
 * Serves a game fragment as both dialog and keyboard listener. It opens the room connection,
 * leaves the room when exit is confirmed, and shows an update-required dialog.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;

public final class UpdateAppDialogHandler implements AlertDialogListener, OnKeyboardListener {
  public final PlayGameFragment owner;

  public UpdateAppDialogHandler(PlayGameFragment paramPlayGameFragment) {
    this.owner = paramPlayGameFragment;
  }

  @Override
  public void onLeftClick() {}

  @Override
  public final void onRightClick() {
    // Confirming the exit leaves the game room.
    this.owner.leaveRoom();
  }

  @Override
  public final void onUpdateRequired() {
    final Fragment fragment = owner;
    // The dialog is shown only while the fragment is added, not detached or being removed, and has
    // a fragment manager; otherwise nothing happens.
    if (fragment.getFragmentManager() != null && !fragment.isDetached() && !fragment.isRemoving() && fragment.isAdded()) {
      AlertDialogFragment2 alertDialogFragment = AlertDialogFragment2.newInstance(fragment.getString(R.string.game_msg_require_update_app), fragment.getString(R.string.cancel), fragment.getString(R.string.btn_update));
      // Button clicks go to a TaskDispatcher3 built around this handler. The dialog is shown under
      // the tag "notSupportDialog".
      alertDialogFragment.listener = new TaskDispatcher3(this, 9);
      alertDialogFragment.show(fragment.getFragmentManager(), "notSupportDialog");
    } 
  }

  @Override
  public final void startLoading() {
    PlayGameFragment fragment = this.owner;
    // Each call replaces the fragment's connection with a new one for the current roomId, then
    // connects that new instance.
    fragment.roomConnection = new RoomConnection(fragment.roomId, fragment);
    fragment.roomConnection.connect();
  }
}
