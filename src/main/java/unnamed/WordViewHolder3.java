/*
 * A RecyclerView row holder. The constructor leaves container and textView null, for other code to
 * assign.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class WordViewHolder3 extends RecyclerView.ViewHolder {

    public View container;
    public TextView textView;

    public WordViewHolder3(View itemView) {
        super(itemView);
    }
}
