/*
 * RecyclerView holder that only wraps the given view, with no binding logic; ZERO_POSITION is
 * simply 0.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public static final int ZERO_POSITION = 0;

        public PlaceholderViewHolder(View view) {
            super(view);
        }

    }
