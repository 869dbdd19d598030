/*
 * Contract for any object that reports a string id through getId().
 */
package unnamed;

public interface Identifiable {
    String getId();
}
