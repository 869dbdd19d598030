/*
 * Timer start and cancel operations, with overloads that take a delay or interval and a timer id.
 */
package unnamed;

public interface TimerControl {

    public void startTimer(long millisecondsInterval, long timerId);

    public void startTimer(long millisecondsDelay, int timerId);

    public void startTimer();

    public void cancelTimer();

    public void cancelTimer(long delay, int timerId);

}
