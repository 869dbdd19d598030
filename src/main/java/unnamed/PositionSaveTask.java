/*
 * Runs one tick of position tracking for a player controller. When the controller has a player and
 * paused is false, it reads the media player's position and stores the larger of that and
 * lastPosition. The controller is then refreshed whether paused or not. Last, message 100 is sent
 * with no delay to the controller's handler, even if there was no player. Both fields are set from
 * outside, since run() only reads them.
 */
package unnamed;

public final class PositionSaveTask implements Runnable {
    /**
     * Acts as a floor for the stored position, because run() never writes it.
     */
    public long lastPosition;
    public boolean paused;
    public final com.bytedance.sdk.openadsdk.core.kus.uq.rz controller;

    public PositionSaveTask(com.bytedance.sdk.openadsdk.core.kus.uq.rz rzVar) {
        this.controller = rzVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long jCurrentPosition;
        com.bytedance.sdk.openadsdk.core.kus.uq.rz rzVar = this.controller;
        if (PlayerControllerAccess.getPlayer(rzVar) != null) {
            try {
                if (!this.paused) {
                    VideoPlayerWrapper videoPlayerWrapper = (VideoPlayerWrapper) PlayerControllerAccess.getPlayer(rzVar);
                    videoPlayerWrapper.getClass();
                    try {
                        // A failed read gives 0, so with lastPosition 5000 the stored position
                        // stays 5000.
                        jCurrentPosition = videoPlayerWrapper.mediaPlayer.getCurrentPosition();
                    } catch (Throwable th) {
                        com.bytedance.sdk.openadsdk.fpz.rz.kgy(th,
                                "",
                                "", "", 244);
                        jCurrentPosition = 0;
                    }
                    // Never report a position behind the last one recorded.
                    PlayerControllerAccess.updatePosition(rzVar, Math.max(this.lastPosition, jCurrentPosition));
                }
                PlayerControllerAccess.refresh(rzVar);
            } catch (Throwable th2) {
                com.bytedance.sdk.openadsdk.fpz.rz.kgy(th2,
                        "",
                        "", "", 1524);
                th2.toString();
            }
        }
        if (PlayerControllerAccess.getHandler(rzVar) != null) {
            PlayerControllerAccess.getHandler(rzVar).sendEmptyMessageDelayed(100, 0);
        }
    }
}
