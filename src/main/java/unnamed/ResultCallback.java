/*
 * Single-method callback that delivers one TtsSetting result to its implementer.
 */
package unnamed;

public interface ResultCallback {
    void onResult(TtsSetting differentiatedTtsSetting);
}
