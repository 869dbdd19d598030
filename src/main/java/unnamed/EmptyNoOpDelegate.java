/*
 * A WidgetTextHelper subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyNoOpDelegate extends WidgetTextHelper {
}
