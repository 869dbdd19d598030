/*
 * One shared Marker instance; the private constructor prevents any other instance.
 */
package unnamed;

public final class Singleton implements Marker {

  public static final Singleton INSTANCE = new Singleton();

  private Singleton() {
  }
}
