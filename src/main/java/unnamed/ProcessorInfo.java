/*
 * Reads the runtime's available processor count once, when the class initializes.
 */
package unnamed;

public abstract class ProcessorInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
