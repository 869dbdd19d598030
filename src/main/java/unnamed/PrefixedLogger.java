package unnamed;

/*
 * Logger that forwards to the default logger, using the given [prefix] as the message when none is given.
 */
public final class PrefixedLogger implements Logger4 {
    public final String prefix;
    public final Logger4 delegate;

    /**
     * The delegate is the default logger read once here; later changes to
     * ChannelHelper.defaultLogger are not seen.
     */
    public PrefixedLogger(String prefix) {
        DefaultLogger logger = ChannelHelper.defaultLogger;
        this.prefix = prefix;
        this.delegate = logger;
    }

    @Override
    public final void debug(Object message, kotlin.jvm.functions.Function0 tag) {
        // A null message is replaced by the prefix; the tag passes through unchanged.
        this.delegate.debug(message == null ? this.prefix : message, tag);
    }

    @Override
    public final void info(Object message, kotlin.jvm.functions.Function0 tag) {
        this.delegate.info(message == null ? this.prefix : message, tag);
    }

    @Override
    public final void warn(Object message, kotlin.jvm.functions.Function0 tag) {
        this.delegate.warn(message == null ? this.prefix : message, tag);
    }
}
