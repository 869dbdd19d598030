/*
 * RecyclerView holder with a progressBar field that the constructor leaves null.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder2 extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;

    public ProgressViewHolder2(View view) {
        super(view);
    }
}
