/*
 * Declares one method, millis, which implementations use to return a long value.
 */
package unnamed;

public interface Clock3 {
    long millis();
}
