/*
 * Callback contract reporting that an item at a given index was added or removed.
 */
package unnamed;

public interface ChunkListener {

    public void onItemAdded(Integer index);

    public void onItemRemoved(Integer index);
}
