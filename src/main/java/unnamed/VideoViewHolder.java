/*
 * Caches the four child views of one video row: thumbnail, duration, title and subtitle. They are
 * looked up once when the holder is created, so binding code can reuse them without searching the
 * layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnailView;
    public final TextView durationView;
    public final TextView titleView;
    public final TextView subtitleView;

    public VideoViewHolder(View view) {
        super(view);
        // findViewById returns null for an id missing from the row layout, and each cast assumes
        // the view type that layout declares.
        thumbnailView = (ImageView) view.findViewById(R.id.ivVideoThumb);
        durationView = (TextView) view.findViewById(R.id.tvVideoDuration);
        titleView = (TextView) view.findViewById(R.id.tvVideoTitle);
        subtitleView = (TextView) view.findViewById(R.id.tvVideoSubtitle);
    }
}
