/*
 * Runnable tied to a data holder whose run method touches the playback pipeline's listener; the
 * type chosen at construction selects the branch.
 */
package unnamed;

public final class GatedRunnable implements Runnable {
    public final int type;
    public final DataHolder3 holder;

    public GatedRunnable(DataHolder3 dataHolder3, int i) {
        this.type = i;
        this.holder = dataHolder3;
    }

    /**
     * The session token is not kept; this constructor always selects type 0.
     */
    public GatedRunnable(DataHolder3 dataHolder3, SessionToken sessionToken) {
        this.type = 0;
        this.holder = dataHolder3;
    }

    @Override
    public final void run() {
        // every variant only checks that the pipeline's listener is set
        switch (this.type) {
            case 0:
                ((PlaybackPipeline) this.holder.pipeline).listener.getClass();
                return;
            case 1:
                ((PlaybackPipeline) this.holder.pipeline).listener.getClass();
                return;
            default:
                ((PlaybackPipeline) this.holder.pipeline).listener.getClass();
                return;
        }
    }
}
