package unnamed;

/** Kinds 0 of {@link PlayerEventForwarder2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PlayerEventForwarder2Cases {
    // from PlayerEventForwarder2, public final void onIsPlayingChanged(...)
   public final void onIsPlayingChanged(boolean isPlaying) {
      switch(this.mode) {
      case 0:
         // Only the switch to playing triggers the callback. Stopping is ignored.
         if (isPlaying) {
            NullaryFunction it = (NullaryFunction)((ContentStateManager)this.target).onStartPlaying;
            if (it != null) {
               it.invoke();
            }
         }
         break;
      }
   }
    // from PlayerEventForwarder2, public final void onPlayerError(...)
   public final void onPlayerError(PlaybackException error) {
      switch(this.mode) {
      case 0:
         Intrinsics.checkNotNullParameter(error, "error");
         ((ContentStateManager)this.target).finishPlayback(false);
         break;
      }
   }
    // from PlayerEventForwarder2, public final void onPlaybackStateChanged(...)
   public final void onPlaybackStateChanged(int state) {
      if (this.mode == 0 && state == 4) {
         ((ContentStateManager)this.target).finishPlayback(true);
      }
   }
}
