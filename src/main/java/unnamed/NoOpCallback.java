/*
 * A Player.Listener that overrides nothing, so every playback event is ignored.
 */
package unnamed;

import androidx.media3.common.Player;

public final class NoOpCallback implements Player.Listener {
}
