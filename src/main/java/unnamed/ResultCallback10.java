/*
 * Single-method callback that receives a PickState result.
 */
package unnamed;

public interface ResultCallback10 {

    void onResult(PickState state);
}
