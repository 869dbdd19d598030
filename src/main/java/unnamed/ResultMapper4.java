/*
 * Single-method mapper that turns a HeaderBinding into a result object of any type.
 */
package unnamed;

public interface ResultMapper4 {
    Object apply2(HeaderBinding headerBinding);
}
