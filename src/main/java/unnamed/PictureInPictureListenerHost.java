package unnamed;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

/**
 * Implemented by components that notify {@link Consumer} listeners of Picture in
 * Picture mode changes.
 */
public interface PictureInPictureListenerHost {
  /**
   * Registers a listener to be notified of changes to the Activity's Picture in Picture mode.
   *
   * @param listener The listener to be notified
   */
  void addOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> listener);

  /**
   * Removes a listener from being notified of changes to the Activity's Picture in Picture mode.
   *
   * @param listener The listener to remove from being notified
   */
  void removeOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> listener);
}
