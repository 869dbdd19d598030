/*
 * Listener callbacks, of which only onBind and onUpdate receive a ListenerEvent.
 */
package unnamed;

public interface StateListener2 {
    void onBind(ListenerEvent event);

    void onClear();

    void onUnbind();

    void onUpdate(ListenerEvent event);
}
