/*
 * Callback that is given the start and end page indexes when a page range changes.
 */
package unnamed;

public interface RangeChangeListener {

    void onPageRangeChanged(int startPageIndex, int endPageIndex);
}
