/*
 * Exposes a status, typed as AdConfig2, and an untyped payload object.
 */
package unnamed;

public interface DataProvider {

    AdConfig2 getStatus();

    Object getPayload();
}
