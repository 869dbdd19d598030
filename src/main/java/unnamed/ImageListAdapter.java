/*
 * Adapter for a picker row of images: position 0 is always the add button, and the other positions
 * show image items, taken either from a URL or from a base64 data URI. Clicks go to handlers built
 * with this adapter, and the row whose index equals selectedPosition shows the selection marker.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.ImageItem;
import util.FileUtils;
import com.bumptech.glide.Glide;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;

// position 0 is the "add image" item, every other position shows an image
public final class ImageListAdapter extends RecyclerView.Adapter {
    /**
     * Item 0 is still counted in this list, but it is never read from it; a null list means an
     * empty adapter.
     */
    public ArrayList items;
    /**
     * Compared with the bound position to show or hide the selection overlay.
     */
    public int selectedPosition;
    public int selectionAnchor;
    public PayloadHolder2 listener;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so only position 0 gets the add-item layout in
        // onCreateViewHolder.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList list = this.items;
        if (position == 0) {
            ItemViewHolder2 item = (ItemViewHolder2) holder;
            item.view.setOnClickListener(new ViewClickHandler(this, 16));
            return;
        }
        String imageData = ((ImageItem) list.get(position)).getImageData();
        ImageItemViewHolder viewHolder = (ImageItemViewHolder) holder;
        // Visibility is set in both branches because recycled holders may carry the marker from
        // another row.
        if (this.selectedPosition == position) {
            viewHolder.selectedView.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.selectedView.setVisibility(View.GONE);
        }
        viewHolder.contentView.setOnClickListener(new HighlightActionListener(this, position, 3));
        if (((ImageItem) list.get(position)).isUrl()) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            Glide.with(App.instance).load(imageData).into(viewHolder.imageView);
            return;
        }
        // inline data: decode the base64 part after the comma
        byte[] bytes = Base64.decode(!FileUtils.isBase64DataUri(imageData) ? "" : imageData.split(",", -1)[1], 0);
        // Payloads of 1700 bytes or less are not loaded; their image view is hidden instead.
        if (bytes.length > 1700) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            Glide.with(App.instance).load(bytes).into(viewHolder.imageView);
            return;
        }
        viewHolder.imageView.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals position, so 0 means the add button and every other value means an image
        // row.
        if (viewType == 0) {
            View view = FragmentStateUtils.inflateView(parent, R.layout.image_add_item_view, null);
            ItemViewHolder2 addHolder = new ItemViewHolder2(view);
            addHolder.view = view.findViewById(R.id.content);
            return addHolder;
        }
        View view2 = FragmentStateUtils.inflateView(parent, R.layout.image_word_item_view, null);
        ImageItemViewHolder imageHolder = new ImageItemViewHolder(view2);
        imageHolder.imageView = (ImageView) view2.findViewById(R.id.image);
        imageHolder.contentView = view2.findViewById(R.id.content);
        imageHolder.selectedView = view2.findViewById(R.id.selected_view);
        return imageHolder;
    }
}
