/*
 * Immutable bundle of an engine, clock, track selector, load control and session id, plus a shared
 * static DEFAULT_FACTORY. That factory is a BaseFactory wrapped in four LayeredFactory layers,
 * each given its own int.
 */
package unnamed;

public final class SessionConfig {
    public static final LayeredFactory DEFAULT_FACTORY;
    public final SessionEngine engine;
    public final SessionLoadControl loadControl;
    public final SessionClock clock;
    public final String sessionId;
    public final SessionTrackSelector trackSelector;

    static {
        // The chain is built inside out, so DEFAULT_FACTORY is the layer built with 5, wrapping
        // the layers built with 4, 3 and 6 around the base.
        BaseFactory baseFactory = new BaseFactory(4);
        LayeredFactory firstLayer = new LayeredFactory(baseFactory, 6);
        LayeredFactory secondLayer = new LayeredFactory(firstLayer, 3);
        LayeredFactory thirdLayer = new LayeredFactory(secondLayer, 4);
        DEFAULT_FACTORY = new LayeredFactory(thirdLayer, 5);
    }

    public SessionConfig(SessionEngine engine, SessionClock clock, SessionTrackSelector trackSelector, SessionLoadControl loadControl, String sessionId) {
        this.engine = engine;
        this.clock = clock;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.sessionId = sessionId;
    }
}
