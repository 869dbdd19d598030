/*
 * Feeds a RecyclerView with one add cell at position 0 followed by image thumbnails, and keeps at
 * most one image selected. Taps go back through ImageSelectionListener. The add cell sends the
 * literal "add". An image cell sends its image data when it is selected, or calls
 * onSelectionCleared when the selected cell is tapped again. selectedPosition and previousPosition
 * are shared by the click handlers created at bind time and by clearSelection. The handlers call
 * notifyItemChanged so the affected rows rebind and redraw their overlay from selectedPosition.
 */
package com.evvotec.englisheveryday.features.save;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.ImageItem;

import java.util.List;

import com.bumptech.glide.Glide;
import util.FileUtils;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ImageSelectionListener listener;

    private List<ImageItem> items;

    /**
     * -1 means nothing is selected; any other value is the adapter position whose overlay shows
     * when it is bound.
     */
    private int selectedPosition = -1;
    /**
     * Position to rebind on the next tap so its overlay is hidden; it is set together with
     * selectedPosition on select and reset to -1 once refreshed.
     */
    private int previousPosition = -1;

    /**
     * Inserts a blank entry at the front of the caller's list, which changes that list and adds
     * one to its size. The blank entry pays for the "add" cell, so the size counts every row and
     * each real image sits at the position where it is shown.
     */
    public ImageAdapter(List<ImageItem> items, ImageSelectionListener listener) {
        this.items = items;
        this.items.add(0, new ImageItem());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is always the add cell, because the constructor put a blank entry there, and
        // its holder is an AddViewHolder because getItemViewType returns 0 for it.
        if (position == 0) {
            ((AddViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener receives the literal "add" rather than image data, so it
                        // must tell this value apart from real images.
                        listener.onImageSelected("add");
                    }
                }
            });
        } else {
            String image = items.get(position).getImageData();
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // The overlay is set on every bind, which is how the notifyItemChanged calls below
            // turn selection changes into visible changes.
            imageHolder.setSelectedState(selectedPosition == position);
            imageHolder.selectArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Rebinding waits for the next layout pass, so by then selectedPosition holds
                    // its new value. Example: row 3 is selected and row 5 is tapped; row 3 is
                    // notified, selectedPosition becomes 5, and row 3 rebinds without its overlay
                    // while row 5 rebinds with it.
                    if (previousPosition != -1) {
                        notifyItemChanged(previousPosition);
                        previousPosition = -1;
                    }
                    // Cập nhật vị trí đã chọn
                    if (selectedPosition == position) {
                        selectedPosition = -1;
                        if(listener != null){
                            listener.onSelectionCleared();
                        }
                        if (previousPosition != -1) {
                            notifyItemChanged(previousPosition);
                            previousPosition = -1;
                        }
                    } else {
                        selectedPosition = position;
                        // Remembered so the next tap, on any row, refreshes this one.
                        previousPosition = position;

                        if(listener != null){
                            listener.onImageSelected(items.get(position).getImageData());
                        }

                        // Cập nhật lại mục được chọn
                        if (selectedPosition != -1) {
                            notifyItemChanged(selectedPosition);
                        }

                    }


                }
            });

            // URL entries go straight to Glide; other entries hold Base64 text that is decoded to
            // bytes first.
            if (items.get(position).isUrl()) {
                imageHolder.thumbnail.setVisibility(View.VISIBLE);
                Glide.with(App.getInstance())
                        .load(image).into(imageHolder.thumbnail);
            } else {
                byte[] imageAsBytes = Base64.decode(FileUtils.getBase64Payload(image), Base64.DEFAULT);
                // Decoded data of 1700 bytes or fewer is not loaded and the thumbnail is hidden;
                // larger data is loaded as a bitmap.
                if (imageAsBytes.length > 1700) {
                    imageHolder.thumbnail.setVisibility(View.VISIBLE);
                    Glide.with(App.getInstance())
                            .asBitmap().load(imageAsBytes).into(imageHolder.thumbnail);
                } else {
                    imageHolder.thumbnail.setVisibility(View.GONE);
                }
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position, so only position 0 gets the add layout and every other
        // position gets the image layout. Inflating with a null parent means the root's layout
        // params from the XML are not applied.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558770, null);
            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558773, null);
            return new ImageViewHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position and
        // the casts in onBindViewHolder always match.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; otherwise the count includes the blank add entry.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public View addButton;

        public AddViewHolder(View addButton) {
            super(addButton);
            // The click listener is set on this inner view, not on the whole cell.
            this.addButton = addButton.findViewById(2131362361);
        }
    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public View selectArea;  // Vùng để nhận sự kiện click
        public View selectedOverlay;


        public ImageViewHolder(View image) {
            super(image);
            thumbnail = image.findViewById(2131362703);
            selectArea = image.findViewById(2131362361);
            selectedOverlay = image.findViewById(2131363422);
        }

        /**
         * Only the overlay's visibility changes; GONE also removes it from layout.
         */
        public void setSelectedState(boolean isSelected) {
            if (isSelected) {
                selectedOverlay.setVisibility(View.VISIBLE);
            } else {
                selectedOverlay.setVisibility(View.GONE);
            }
        }
    }


    public interface ImageSelectionListener {
        void onImageSelected(String imageUrl);

        void onSelectionCleared();
    }

    /**
     * Clears the selection without calling the listener. The row at previousPosition is rebound so
     * its overlay disappears, and previousPosition is left as it is, so the next tap rebinds that
     * row once more.
     */
    public void clearSelection() {
        selectedPosition = -1;
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
    }

}
