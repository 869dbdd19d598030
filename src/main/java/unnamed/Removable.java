/*
 * Declares one remove method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Removable {

  public abstract void remove();
}
