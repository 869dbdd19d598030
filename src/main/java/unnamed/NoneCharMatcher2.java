/*
 * CharPredicate that rejects every character; NONE is its shared instance.
 */
package unnamed;

public final class NoneCharMatcher2 extends CharPredicate {
    public static final NoneCharMatcher2 NONE = new NoneCharMatcher2();

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
