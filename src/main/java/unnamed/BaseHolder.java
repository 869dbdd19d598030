/*
 * Abstract type extending Single2 and implementing Observer2, adding no members itself.
 */
package unnamed;

public abstract class BaseHolder extends Single2 implements Observer2 {
}
