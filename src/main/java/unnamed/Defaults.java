/*
 * Exposes one shared CryptoThreadLocal, created once at class load with argument 1.
 */
package unnamed;

public abstract class Defaults {
   public static final CryptoThreadLocal INSTANCE = new CryptoThreadLocal(1);
}
