package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseItemViewHolder2 extends androidx.recyclerview.widget.u {

    public BaseItemViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Does nothing by default. Subclasses that need the position override it.
     */
    public void bindPosition(int position) {

    }
}
