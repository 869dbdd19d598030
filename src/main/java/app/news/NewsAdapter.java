/*
 * RecyclerView adapter for a news list that shows each item with title, age label, thumbnails and
 * an audio marker, and reports taps through a click listener. A non-empty input list is copied
 * with a blank item added at each end. Those two end positions get an empty placeholder view type,
 * and every position between gets a news row. Each news row binds its item through the view
 * holder, which loads images with Glide.
 */
package app.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;

import app.analytics.AppPrefs;
import com.bumptech.glide.Glide;
import com.evvotec.englisheveryday.ads.AdManager;
import util.DateHelper;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int typeHeader = 0, typeItem = 1;

    public interface OnNewsClickListener {
        void onNewsClick(NewsV2 news);
    }

    private Context context;
    private List<NewsV2> newsList;
    private OnNewsClickListener clickListener;

    public NewsAdapter(Context context, List<NewsV2> newsList, OnNewsClickListener listener) {
        this.context = context;
        // The list is padded only when it has items. For example, three items become five, with
        // blanks at positions 0 and 4. A null or empty list is kept as given.
        if(newsList != null && newsList.size() > 0) {
            // pad the list with an empty item at the top and at the bottom
            this.newsList = new ArrayList<>();
            // The list passed in is copied into a new ArrayList, so later changes to the caller's
            // list are not seen here.
            this.newsList.addAll(newsList);
            this.newsList.add(0, new NewsV2());
            this.newsList.add(new NewsV2());
        }
        else {
            this.newsList = newsList;
        }
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Positions past the end are ignored rather than read.
        if (position >= newsList.size()) {
            return;
        }
        // Placeholder holders carry no data, so only news rows are bound.
        if (holder instanceof NewsViewHolder) {
            final NewsV2 news = newsList.get(position);
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            viewHolder.bind(news, context, clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case typeHeader:
                View viewH = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_holder_item, null);
                return new PlaceholderViewHolder(viewH);
            case typeItem:
                View viewI = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item, null);
                return new NewsViewHolder(viewI);
            default:
                View viewDefault = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_holder_item, null);
                return new PlaceholderViewHolder(viewDefault);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With the padded list of five, positions 0 and 4 are headers and 1 to 3 are items. An
        // unpadded non-empty list would also lose its first and last rows to placeholders.
        return (position == 0 || position == newsList.size() - 1) ? typeHeader : typeItem;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        private ImageView thumbView;
        public TextView timeView;
        private View rootView;
        private ImageView websiteThumbView;
        private View audioIcon;

        /**
         * Looks up every child view once per holder so bind can reuse them.
         */
        public NewsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            thumbView = itemView.findViewById(R.id.ivThumb);
            timeView = itemView.findViewById(R.id.tvTime);
            rootView = itemView.findViewById(R.id.root_view);
            audioIcon = itemView.findViewById(R.id.audio_icon);
            websiteThumbView = itemView.findViewById(R.id.iv_thumb);
        }

        public void bind(NewsV2 news, Context context, OnNewsClickListener listener) {
            // The audio icon is set visible or gone on every bind, so a recycled row never keeps
            // the previous item's state.
            if (news.isAudioNews()) {
                audioIcon.setVisibility(View.VISIBLE);
            } else {
                audioIcon.setVisibility(View.GONE);
            }
            titleView.setText(news.getRawTitle());
            // A zero or negative timestamp hides the age label instead of showing a meaningless
            // one.
            if (news.getTimeStamp() > 0) {
                timeView.setText(DateHelper.timeAgoLabel(news.getTimeStamp()));
                timeView.setVisibility(View.VISIBLE);
            }
            else {
                timeView.setVisibility(View.GONE);
            }
            // The listener is captured per bind, so a recycled row reports its current item.
            rootView.setOnClickListener(v -> {
                listener.onNewsClick(news);
            });

            // The website thumbnail shows only when all four hold: a non-empty URL, a non-audio
            // item, the ads flag on, and preferences allowing the website to open. Otherwise it is
            // hidden.
            if (!TextUtils.isEmpty(news.getWebsiteThumb()) && !news.isAudioNews()
                    && AdManager.showAds
                    && AppPrefs.getInstance().canOpenWebsite()) {
                websiteThumbView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(news.getWebsiteThumb())
                        .centerCrop()
                        .placeholder(R.drawable.place_holder_medium)
                        .into(websiteThumbView);
            }
            else {
                websiteThumbView.setVisibility(View.GONE);
            }

            // The placeholder depends on the item type: audio items get the audio image, all
            // others the video image.
            Glide.with(context)
                    .load(news.getThumb())
                    .placeholder(news.isAudioNews() ? R.drawable.placeholder_audio : R.drawable.placeholder_video)
                    .into(thumbView);
        }
    }

    /**
     * Empty holder for the blank rows at each end of the padded list.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
