/*
 * A PairSource subclass that passes a string and two AsyncValue objects unchanged to the
 * PairSource constructor.
 */
package unnamed;

public final class NamedPairSource extends PairSource {
    public NamedPairSource(final String s, final AsyncValue asyncValue, final AsyncValue asyncValue2) { super(s, asyncValue, asyncValue2); }
}
