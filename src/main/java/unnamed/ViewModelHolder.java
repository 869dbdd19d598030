/*
 * Holds one ListAdapter3, fixed at construction.
 */
package unnamed;

public final class ViewModelHolder {

    public final ListAdapter3 adapter;

    public ViewModelHolder(ListAdapter3 adapter) {
        this.adapter = adapter;
    }
}
