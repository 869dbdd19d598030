/*
 * Timer tick that either posts a dispatch task to the main thread or tracks playback progress for
 * a video ad view. For the view, each tick stops a released controller and posts a hidden-view
 * task when the view is off screen. Otherwise it reports at most one playback quarter and posts an
 * on-screen task. Any failure stops the controller.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;

import java.util.TimerTask;

public final class VideoProgressTask extends TimerTask {
    public final int kind;
    public final Object mediaView;

    public VideoProgressTask(Object mediaView, int kind) {
        this.kind = kind;
        this.mediaView = mediaView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainThreadPoster.post(new DispatchTask(this, 18));
                return;
            default:
                try {
                    if (((VideoAdController) mediaView).released) {
                        ((VideoAdController) mediaView).stop();
                    } else {
                        // The controller is itself the View whose visibility is checked.
                        View view = (VideoAdController) mediaView;
                        boolean globalVisibleRect = view.getGlobalVisibleRect(new Rect());
                        boolean isShown = view.isShown();
                        boolean hasWindowFocus = view.hasWindowFocus();
                        // Counts as off screen unless the view has a visible rectangle, is shown,
                        // and its window has focus.
                        if (!(globalVisibleRect && isShown && hasWindowFocus)) {
                            UiExecutor.post(new MediaViewTask((VideoAdController) mediaView, 2));
                        } else {
                            VideoAdController controller = (VideoAdController) mediaView;
                            try {
                                MediaPlayer n = controller.player;
                                if (n != null && controller.isPrepared() && !controller.released && n.isPlaying()) {
                                    // Duration is cached on first use, and a zero duration skips
                                    // progress so nothing divides by zero.
                                    if (controller.durationMs == 0) {
                                        controller.durationMs = n.getDuration();
                                    }
                                    if (controller.durationMs != 0) {
                                        // Progress is in percent: 12,000 ms of 40,000 gives 30,
                                        // and with quartile 1 the 25 threshold is met, so
                                        // firstQuartile is sent and quartile becomes 2. At most
                                        // one quarter advances per tick.
                                        int position = (n.getCurrentPosition() * 100) / controller.durationMs;
                                        int quartile = controller.quartile;
                                        // Report each quarter of playback once
                                        if (position >= quartile * 25) {
                                            // Only quartile values 0 to 3 send an event; a higher
                                            // value still increments when its threshold is met.
                                            if (quartile == 0) {
                                                AdLog.log(new CallbackDispatcher3(position, 6));
                                                controller.trackEvent(TrackingEvent.start);
                                            } else if (quartile == 1) {
                                                AdLog.log(new CallbackDispatcher3(position, 7));
                                                controller.trackEvent(TrackingEvent.firstQuartile);
                                            } else if (quartile == 2) {
                                                AdLog.log(new CallbackDispatcher3(position, 8));
                                                controller.trackEvent(TrackingEvent.midpoint);
                                            } else if (quartile == 3) {
                                                AdLog.log(new CallbackDispatcher3(position, 9));
                                                controller.trackEvent(TrackingEvent.thirdQuartile);
                                            }
                                            controller.quartile++;
                                        }
                                    }
                                }
                                // Reached whether or not the player was playing, so the on-screen
                                // task is posted on every visible tick.
                                AdLog.debug("MediaView is on screen");
                                UiExecutor.post(new MediaViewTask(controller, 3));
                            } catch (IllegalStateException e) {
                                controller.stop();
                            }
                        }
                    }
                } catch (Throwable th) {
                    ((VideoAdController) mediaView).stop();
                }
                return;
        }
    }
}
