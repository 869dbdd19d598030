/*
 * Declares one callback that receives an owner and the StateChangeEvent that occurred.
 */
package unnamed;

public interface StateChangeListener extends rl7 {
   void onStateChanged(sl7 owner, StateChangeEvent  event);
}
