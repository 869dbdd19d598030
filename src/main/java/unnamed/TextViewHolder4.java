/*
 * RecyclerView row holder with one public label slot, which the constructor leaves null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder4 extends RecyclerView.ViewHolder {
    public TextView label;

    public TextViewHolder4(View view) {
        super(view);
    }
}
