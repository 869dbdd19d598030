/*
 * Four distinct DrawEvent markers; the class has no state, so they differ only by identity.
 */
package unnamed;

public final class OptionSentinel extends DrawEvent {

    public static final OptionSentinel OPTION_A = new OptionSentinel();

    public static final OptionSentinel OPTION_B = new OptionSentinel();

    public static final OptionSentinel OPTION_C = new OptionSentinel();

    public static final OptionSentinel OPTION_D = new OptionSentinel();
}
