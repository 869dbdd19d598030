/*
 * Subclass of WidgetTextHelper with no members of its own.
 */
package unnamed;

public final class PlaceholderSpecialization extends WidgetTextHelper {
}
