/*
 * TaskCallback2 whose event handler does nothing; the constructor ignores its FullScreenAdHolder.
 */
package unnamed;

public final class NoOpListener implements TaskCallback2 {
    public NoOpListener(FullScreenAdHolder fullScreenAdHolder) {
    }

    @Override
    public final void onEvent() {
    }
}
