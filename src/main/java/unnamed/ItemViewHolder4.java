/*
 * RecyclerView holder exposing icon, title, subtitle, arc progress and divider views. The
 * constructor sets none of them, so they stay null until assigned elsewhere.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public ArcProgress progressView;
    public View dividerView;

    public ItemViewHolder4(View itemView) {
        super(itemView);
    }
}
