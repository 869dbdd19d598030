/*
 * Final subclass of WidgetTextHelper that adds no fields or methods of its own.
 */
package unnamed;

public final class DefaultEventBase extends WidgetTextHelper {
}
