package unnamed;

import android.view.View;

    /**
     * Adds nothing beyond passing the view to the superclass constructor.
     */
    public final class PlaceholderViewHolder extends androidx.recyclerview.widget.u {
        public static final int ZERO_POSITION = 0;

        public PlaceholderViewHolder(View view) {
            super(view);
        }

    }
