/*
 * Supplies one long reading through now().
 */
package unnamed;

public interface TimeSource {
    public long now();
}
