/*
 * RecyclerView holder with a public TextView field that the constructor leaves null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder2 extends RecyclerView.ViewHolder {
    public TextView textView;

    public TextViewHolder2(View view) {
        super(view);
    }
}
