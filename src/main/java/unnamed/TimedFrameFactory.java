/*
 * Creates a TimedFrame from a delay and a Function0 render action.
 */
package unnamed;

public interface TimedFrameFactory
{
    TimedFrame createFrame(long frameDelayMs, kotlin.jvm.functions.Function0 renderAction);
}
