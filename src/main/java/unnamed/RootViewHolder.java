package unnamed;

import android.view.View;

public final class RootViewHolder extends androidx.recyclerview.widget.u {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public View rootView;

    public RootViewHolder(final View itemView) {
        super(itemView);
    }
}
