/*
 * Base RecyclerView view holder whose bindPosition does nothing unless a subclass overrides it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemViewHolder2 extends RecyclerView.ViewHolder {

    public BaseItemViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    public void bindPosition(int position) {

    }
}
