/*
 * Shows banner images in a RecyclerView, where each row is one inflated ImageView. The items start
 * empty and are replaced by assigning the items field. A tap calls the listener with the item and
 * its position. Images load through Glide with a gradient drawable as both placeholder and error
 * image, or the gradient alone when the URL is empty.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.List;

public final class BannerTabAdapter extends RecyclerView.Adapter {
    public final kotlin.jvm.functions.Function2 listener;
    /**
     * Holds BannerItem values. Assigning a new list does not notify the adapter, so the caller
     * must signal changes to RecyclerView.
     */
    public List items;

    public BannerTabAdapter(kotlin.jvm.functions.Function2 listener) {
        this.listener = listener;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        BannerItem item = (BannerItem) this.items.get(position);
        ImageView imageView = holder.imageView;
        Intrinsics.checkNotNullParameter(item, "item");
        String imageUrl = item.imageUrl;
        // An empty URL skips Glide and shows the gradient directly. For example, "" gives the
        // plain gradient, and any non-empty string is requested from Glide.
        if (imageUrl.length() > 0) {
            Drawable drawable = holder.itemView.getContext().getDrawable(R.drawable.bg_gradient_blue);
            Context context = holder.itemView.getContext();
            RequestBuilder<Drawable> request = Glide.with(context).load(imageUrl);
            request.placeholder(drawable);
            request.error(drawable);
            request.into(imageView);
        } else {
            imageView.setImageResource(R.drawable.bg_gradient_blue);
        }
        View itemView = holder.itemView;
        BannerTabAdapter adapter = holder.adapter;
        // The listener gets the position captured at bind time, not the holder's current adapter
        // position.
        itemView.setOnClickListener(v -> adapter.listener.invoke(item, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_tab_home_new, parent, false);
        Intrinsics.checkNotNull(view);
        return new BannerViewHolder(this, view);
    }

    /** A banner row: the row is the banner image itself. */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final BannerTabAdapter adapter;
        public final ImageView imageView;

        public BannerViewHolder(BannerTabAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // The inflated layout's root must be an ImageView, or this cast throws
            // ClassCastException.
            this.imageView = (ImageView) view;
        }
    }
}
