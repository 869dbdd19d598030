/*
 * Extends BaseProvider with one method that returns a raw Class.
 */
package unnamed;

public interface ClassProvider2 extends BaseProvider {
    Class getTargetClass();
}
