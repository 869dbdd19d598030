package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.entities.ChemStoryAd;
import com.evvotec.englisheveryday.widgets.ChemStoryItemView;

/**
 * Paged list adapter for story rows. Ad items use view type 3 and stories use type 2; mode 2
 * selects the video layouts.
 */
public final class ChemStoryAdapter extends StateFooterAdapter {

    public int mode;

    public ChemStoryItemView.OnStoryClickListener listener;

    @Override
    public final Object getItem(int position) {
        return this.dataSource.getItem(position);
    }

    @Override
    public final int getContentItemViewType(int position) {
        Object item = this.dataSource.getItem(position);

        return (item instanceof ChemStoryAd) ? 3 : 2;
    }

    @Override
    public final View createContentViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        // Type 3 views come from the item view's ad row configs. Other types are inflated from a layout,
        // video or plain depending on mode.
        if (viewType == 3) {
            return (mode == 2 ? ChemStoryItemView.VIDEO_AD_CONFIG : ChemStoryItemView.AD_CONFIG).inflateAdLayout(parent);
        }

        LayoutInflater inflater = this.inflater;
        return mode == 2 ? inflater.inflate(R.layout.chem_story_video_item_view, parent, false) : inflater.inflate(R.layout.chem_story_item_view, parent, false);
    }

    @Override
    public final void bindContentViewHolder(final ContentViewHolder holder, int i) {
         // Type 3 rows are filled asynchronously through requestLoad. Other rows are bound
         // directly, and only if the item is a ChemStory.
         if (holder.getItemViewType() != 3) {
            final ChemStoryItemView view = (ChemStoryItemView)holder.itemView;

             Object item = this.dataSource.getItem(i);
            if (item instanceof ChemStory) {

                ChemStory story =  (ChemStory) item;

                view.bindStory(story, this.listener);
            }
         } else {
             super.requestLoad(i, new TaggedCallback(14, this, holder.itemView));
         }
    }

    public ChemStoryAdapter(Context context, PagedDataSource loader) {
        super(context, loader);
    }
}
