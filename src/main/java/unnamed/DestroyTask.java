/*
 * Holds one listener registration so it can be undone later: destroy removes the stored listener
 * under its key from the owning PlayerBase.
 */
package unnamed;

public final class DestroyTask implements Destroyable {

    public final PlayerBase owner;
    public final String key;
    public final EventListener3 value;

    public DestroyTask(PlayerBase owner, String key, EventListener3 value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void destroy() {
        var key = this.key;
        var value = this.value;
        this.owner.removeEventListener(key, value);
    }
}
