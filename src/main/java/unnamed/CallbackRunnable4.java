/*
 * Runnable that makes one listener call chosen by an action code: 1 calls onUpdate, any value
 * other than 0 and 1 calls onComplete, and 0 only touches the listener.
 */
package unnamed;

public final class CallbackRunnable4 implements Runnable {
    public final int action;
    public final VideoSinkListener target;

    /**
     * This constructor always uses action 0 and does not keep the wrapper or format arguments.
     */
    public CallbackRunnable4(VideoSinkWrapper videoSinkWrapper, VideoSinkListener listener, MediaFormat2 mediaFormat2) {
        this.action = 0;
        this.target = listener;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Only dereferences target, so a null listener throws NullPointerException and
                // nothing else happens.
                this.target.getClass();
                return;
            case 1:
                this.target.onUpdate();
                return;
            default:
                this.target.onComplete();
                return;
        }
    }

    public CallbackRunnable4(VideoSinkWrapper videoSinkWrapper, VideoSinkListener listener, int i) {
        this.action = i;
        this.target = listener;
    }
}
