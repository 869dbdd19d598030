/*
 * Looks up the container, tv_title, tv_mean and ic_type views once from an item view, so later
 * binding can use the fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;

public final class ItemViewHolder {
    public final View container;
    public final TextView titleView;
    public final TextView meanView;
    public final AppCompatImageView typeIcon;

    public ItemViewHolder(View view) {
        this.container = view.findViewById(R.id.container);
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.meanView = (TextView) view.findViewById(R.id.tv_mean);
        // A view of another type makes the cast throw; a missing id leaves the field null.
        this.typeIcon = (AppCompatImageView) view.findViewById(R.id.ic_type);
    }
}
