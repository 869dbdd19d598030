/*
 * Declares one lookup that returns a value for a key alias and may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ValueResolver3 {
    Object resolveValue(String keyAlias) throws GeneralSecurityException;
}
