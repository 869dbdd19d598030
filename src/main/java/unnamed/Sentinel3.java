/*
 * Two distinct shared instances of a StepBase subclass that adds nothing.
 */
package unnamed;

public final class Sentinel3 extends StepBase {
   public static final Sentinel3 first = new Sentinel3();
   public static final Sentinel3 second = new Sentinel3();
}
