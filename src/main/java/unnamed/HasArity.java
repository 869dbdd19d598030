/*
 * Kotlin function type that also reports how many parameters it takes.
 */
package unnamed;

import kotlin.Function;

public interface HasArity extends Function {
    int getArity();
}
