/*
 * Two playback modes, each exposing its lowercase string key through getKey.
 */
package unnamed;

public enum PlaybackMode2 implements KeyedValue {
    Parallel("parallel"),
    Sequence("sequence");
    
    public final String key;

    private PlaybackMode2(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
