package unnamed;

/**
 * Implemented by components that notify {@link PictureInPictureListener} instances of Picture in
 * Picture mode changes.
 */
public interface PictureInPictureListenerHost {
  /**
   * Registers a listener to be notified of changes to the Activity's Picture in Picture mode.
   *
   * @param listener The listener to be notified
   */
  void addOnPictureInPictureModeChangedListener(PictureInPictureListener listener);

  /**
   * Removes a listener from being notified of changes to the Activity's Picture in Picture mode.
   *
   * @param listener The listener to remove from being notified
   */
  void removeOnPictureInPictureModeChangedListener(PictureInPictureListener listener);
}
