/*
 * Names two ThemeAttribute constants from ErrorStatus for primary and secondary text.
 */
package unnamed;

public abstract class ThemeAttributes {

    public static final ThemeAttribute PRIMARY_TEXT = ErrorStatus.PRIMARY;

    public static final ThemeAttribute SECONDARY_TEXT = ErrorStatus.SECONDARY;
}
