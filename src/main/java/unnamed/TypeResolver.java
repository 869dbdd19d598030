/*
 * Single-method hook that turns a reflective Type into a w57.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver
{
    w57 resolve(Type type);
}
