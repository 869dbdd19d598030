/*
 * Exposes one shared ResultAdapter, created when the interface initializes.
 */
package unnamed;

public interface Defaults5 {

  public static final ResultAdapter defaultInstance = new ResultAdapter(3);
}
