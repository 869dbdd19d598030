/*
 * Item matcher built on a given item context, with one shared WidgetWordStore held statically as
 * DEFAULT.
 */
package unnamed;

public final class DefaultsHolder extends ItemMatcher3 {
    public static final WidgetWordStore DEFAULT = new WidgetWordStore();

    public DefaultsHolder(ItemContext itemContext) {
        super(itemContext);
    }
}
