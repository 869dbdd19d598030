/*
 * Callback a data source fires after its data has changed.
 */
package app.presenter;

public interface DataChangeListener {
    void onDataChanged();
}
