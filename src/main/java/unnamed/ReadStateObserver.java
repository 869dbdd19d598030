package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the notification list's read-all button in step with its adapter: every data change
 * re-checks whether some notification is still unread. Kind 0 is the only kind built.
 */
public final class ReadStateObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public ReadStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        ((NotificationListFragment) target).updateReadAllButtonState();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
