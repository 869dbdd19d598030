/*
 * Mutable pair of an ads client config and a ready flag, with no logic.
 */
package unnamed;

public final class ValueHolder4 {
    public boolean ready;

    public AdsClientConfig value;
}
