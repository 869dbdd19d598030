/*
 * Two distinct shared instances, FIRST and SECOND, created when the class loads.
 */
package unnamed;

public final class MarkerSingleton extends MarkerBase {
   public static final MarkerSingleton FIRST = new MarkerSingleton();
   public static final MarkerSingleton SECOND = new MarkerSingleton();
}
