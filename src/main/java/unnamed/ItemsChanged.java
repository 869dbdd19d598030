/*
 * List event saying whether the list should scroll to the bottom after its items change. Equality,
 * hash and string form depend on that flag only, so two events with the same flag are equal.
 */
package unnamed;

public final class ItemsChanged extends ListEvent {
    public final boolean scrollToBottom;

    public ItemsChanged(boolean z) {
        this.scrollToBottom = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ItemsChanged) && this.scrollToBottom == ((ItemsChanged) other).scrollToBottom;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.scrollToBottom);
    }

    @Override
    public final String toString() {
        return "ItemsChanged(scrollToBottom=" + this.scrollToBottom + ")";
    }
}
