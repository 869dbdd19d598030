/*
 * Final subclass of ComponentBase that adds no fields or methods of its own.
 */
package unnamed;

public final class DefaultComponent extends ComponentBase {
}
