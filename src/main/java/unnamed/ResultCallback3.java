/*
 * Single-method callback that receives a DataSource2 as its result.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(DataSource2 mutableLiveData);
}
