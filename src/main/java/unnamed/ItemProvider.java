/*
 * Indexed source of items whose loading may fail with ItemLoadException; by default it has no
 * parent provider.
 */
package unnamed;

public interface ItemProvider {
    ProviderItem getItem(final int index) throws ItemLoadException;
    
    default ItemProvider getParent() {
        return null;
    }
}
