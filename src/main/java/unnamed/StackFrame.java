/*
 * Lets a frame return the frame that called it, forming a chain that can be walked upward.
 */
package unnamed;

public interface StackFrame {
    StackFrame getCallerFrame();
}
