/*
 * Handles a callback in one of two modes fixed by the constructor used. Mode 0 updates a seek
 * model's format with the config's label and language. Mode 1 passes the config to a listener's
 * onConfig.
 */
package unnamed;

public final class BidConfigAction implements ErrorConsumer {

    public final int mode;

    public final PurchaseC config;

    public BidConfigAction(TokenB token, PurchaseC PurchaseConfig) {
        mode = 0;
        this.config = PurchaseConfig;
    }

    public BidConfigAction(PurchaseC settings) {
        mode = 1;
        this.config = settings;
    }


    @Override
    public final void invoke(Object obj) {
        // Mode 0 expects obj to be a SeekModelA. Any other mode expects a RepeatModeListener, so
        // an object of the wrong type fails with ClassCastException.
        switch (mode) {
            case 0: {
                SeekModelA seekModelA = (SeekModelA) ((SeekModelBaseA) obj);
                WordClickListener2 wordClickListener = seekModelA.wordClickListener;
                PurchaseC config = this.config;
                if (wordClickListener != null) {
                    io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) wordClickListener.format;
                    // A format whose v is already set is left alone. Otherwise a copy with the
                    // config's label and language replaces the listener, keeping its source and
                    // id.
                    if (format.v == -1) {
                        FormatBuilder builder = format.a();
                        builder.label = config.label;
                        builder.language = config.language;
                        io.bidmachine.media3.common.b updated = new io.bidmachine.media3.common.b(builder);
                        seekModelA.wordClickListener = new WordClickListener2(updated, wordClickListener.source, (String) wordClickListener.id, 13, false);
                    }
                }
                int label = config.label;
                break;
            }
            default: {
                PurchaseC config = this.config;
                ((RepeatModeListener) obj).onConfig(config);
                break;
            }
        }
    }
}
