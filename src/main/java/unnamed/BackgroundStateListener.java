/*
 * When the app returns to the foreground, this calls sendHeartBeats on the sender taken from the
 * client's heartbeat provider; moving to the background does nothing.
 */
package unnamed;

public final class BackgroundStateListener implements BackgroundObserver {
    public final InstallationClient client;

    public BackgroundStateListener(InstallationClient client) {
        this.client = client;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        if (!isBackground) {
            ((HeartBeatSender) client.heartBeatProvider.get()).sendHeartBeats();
        }
    }
}
