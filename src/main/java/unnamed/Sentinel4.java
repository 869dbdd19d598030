/*
 * Provides two separately built shared instances that declare no state of their own.
 */
package unnamed;

public final class Sentinel4 extends SentinelBase {
    public static final Sentinel4 INSTANCE_A = new Sentinel4();
    public static final Sentinel4 INSTANCE_B = new Sentinel4();
}
