/*
 * RecyclerView row holder with public slots for a container view, an icon and a label. The
 * constructor only passes the row view up, so these fields stay null until something assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder3 extends RecyclerView.ViewHolder {
    public View container;
    public AppCompatImageView icon;
    public TextView label;

    public ImageTextViewHolder3(View view) {
        super(view);
    }
}
