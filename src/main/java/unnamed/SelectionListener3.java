/*
 * Callback receiving a selected item together with its index.
 */
package unnamed;

public interface SelectionListener3 {
    void onSelected(SelectionItem selection, int index);
}
