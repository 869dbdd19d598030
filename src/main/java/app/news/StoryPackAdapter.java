/*
 * Adapter that shows story packs with a summary row for completed packs and blank placeholder rows
 * at both ends. When packs are given, the constructor builds its own list, with placeholders at
 * position 0 and the last position. getItemViewType picks the layout from the position or the
 * entry's completed flag, and onCreateViewHolder turns that type into one of three holders.
 * onBindViewHolder fills only story and completed holders, whose rows report clicks through
 * PackClickListener.
 */
package app.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.StoryPack;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StoryPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private PackClickListener listener;
    private List<StoryPack> packs;
    private Context context;
    /**
     * View type ids; being final with constant values they can serve as case labels in
     * onCreateViewHolder.
     */
    private final int typeHeader = 0, typeStory = 1, typeCompleted = 2;

    /**
     * Receives the clicked pack, either a regular pack or the completed summary entry.
     */
    public interface PackClickListener {
        public void onPackClick(StoryPack pack);
    }

    /**
     * For a non-empty packs list the adapter fills a new list, so later changes to the caller's
     * lists are not seen.
     */
    public StoryPackAdapter(Context context, List<StoryPack> completed, List<StoryPack> packs,
                            PackClickListener listener) {
        this.context = context;
        // Example: two completed packs and packs A and B give placeholder, summary with count 2,
        // A, B, placeholder, five rows; with no completed packs the summary is skipped.
        if(packs != null && packs.size() > 0) {
            this.packs = new ArrayList<>();
            if(completed != null && completed.size() > 0) {
                this.packs.add(new StoryPack(true, completed.size()));
            }
            this.packs.addAll(packs);

            // Placeholder items at both ends of the list
            this.packs.add(0, new StoryPack());
            this.packs.add(new StoryPack());
        } else {
            // A null or empty packs list is kept as is and completed is ignored; getItemCount
            // turns null into zero rows.
            this.packs = packs;
        }
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than completed and story, including the header type, gets a placeholder.
        switch (viewType) {
            case typeCompleted :
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_pack_completed,
                        null);
                return new CompletedPackViewHolder(view);
            case typeStory:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_pack_item,
                        null);
                return new StoryPackViewHolder(view);
            case typeHeader:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_pack_placeholder,
                        null);
                return new PlaceholderViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_pack_placeholder,
                        null);
                return new PlaceholderViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is checked first, so the first and last rows are placeholders regardless of
        // content; in between, an entry flagged as a completed pack gets the summary layout and
        // anything else the story layout.
        if(position == 0 || position == packs.size() - 1) {
            return typeHeader;
        } else if (packs.get(position).isCompletedPack()) {
            return typeCompleted;
        }

        return typeStory;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against a position past the list; placeholder holders match neither branch below
        // and stay as inflated.
        if(position >= packs.size()) {
            return;
        }

        if(holder instanceof StoryPackViewHolder) {
            StoryPack pack = packs.get(position);

            ((StoryPackViewHolder)holder).bind(pack, context, listener);
        } else if (holder instanceof CompletedPackViewHolder) {
            StoryPack pack = packs.get(position);
            ((CompletedPackViewHolder) holder).bind(pack, listener);
        }
    }

    @Override
    public int getItemCount() {
        if(packs == null) {
            return 0;
        }

        return packs.size();
    }

    /**
     * Holds an empty placeholder row; nothing is bound to it.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CompletedPackViewHolder extends RecyclerView.ViewHolder {
        private TextView countView;
        private View rowView;

        public CompletedPackViewHolder(View itemView) {
            super(itemView);
            rowView = itemView.findViewById(R.id.rootView);
            countView = itemView.findViewById(R.id.countView);
        }

        public void bind(StoryPack pack, PackClickListener listener) {
            // Concatenating with an empty string passes text, so setText does not treat the count
            // as a string resource id.
            countView.setText("" + pack.getPackCompletedCount());

            // The listener is set on each bind so a recycled row reports the pack it currently
            // shows.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPackClick(pack);
                }
            });
        }
    }

    public static class StoryPackViewHolder extends RecyclerView.ViewHolder {
        private View rowView;
        private ArcProgress progressView;
        private TextView titleView;
        private TextView countView;
        private ImageView thumbView;

        public StoryPackViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.packTitleTextView);
            thumbView = itemView.findViewById(R.id.thumbImageView);
            countView = itemView.findViewById(R.id.countView);
            progressView = itemView.findViewById(R.id.progressView);
            rowView = itemView.findViewById(R.id.rootView);
        }

        public void bind(StoryPack pack, Context context, PackClickListener listener) {
            titleView.setText(pack.getName());
            // The arc's maximum is the pack size and its progress the completed number; for
            // example 3 of 10 fills three tenths of the arc and shows 3/10.
            progressView.setMax(pack.getPackCount());
            progressView.setProgress(pack.getCompetedNumber());
            countView.setText(pack.getCompetedNumber() + "/" + pack.getPackCount());

            // The same building icon is shown while the thumbnail loads and when loading fails.
            Glide.with(context).load(pack.getThumb())
                    .placeholder(R.drawable.ic_building_solid)
                    .error(R.drawable.ic_building_solid)
                    .into(thumbView);

            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPackClick(pack);
                }
            });
        }
    }
}
