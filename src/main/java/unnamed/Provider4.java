/*
 * Single-method source that hands back a value typed as Object.
 */
package unnamed;

public interface Provider4 {
  Object getValue();
}
