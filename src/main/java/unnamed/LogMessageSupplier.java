/*
 * Builds a waterfall log message lazily, only when get is called. The text is chosen by kind, and
 * every message starts with the waterfall id in parentheses.
 */
package unnamed;

public final class LogMessageSupplier
        implements InsetsMapper {

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return "(" + this.waterfall.id + ") Fail to start loading waterfall";
            }
            case 1: {
                return "(" + this.waterfall.id + ") Loading completed";
            }
            case 2: {
                return "(" + this.waterfall.id + ") Request next waterfall";
            }
        }
        // Every kind other than 0, 1 and 2 ends here.
        return "(" + this.waterfall.id + ") onWaterfallRequestSuccess";
    }

    public final int kind;
    public final Waterfall waterfall;

    public LogMessageSupplier(Waterfall waterfall, int kind) {
        this.kind = kind;
        this.waterfall = waterfall;
    }
}
