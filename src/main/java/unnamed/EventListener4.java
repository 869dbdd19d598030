package unnamed;

/**
 * Single-method callback that receives an Observer2 for each event.
 */
public interface EventListener4 {
    void onEvent(Observer2 observer);
}
