/*
 * One-method contract: resolveClass takes a class and returns a class.
 */
package unnamed;

public interface ClassResolver {
    Class resolveClass(Class originalClass);
}
