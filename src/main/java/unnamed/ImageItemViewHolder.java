package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the save-word image list: the image, its tap target and the selection mark.
 */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View contentView;
    public View selectedView;

    public ImageItemViewHolder(View itemView) {
        super(itemView);
    }
}
