package unnamed;

import app.presenter.PagedDataSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.entities.ChemStoryAd;
import com.evvotec.englisheveryday.widgets.ChemStoryItemView;

/**
 * Paged list adapter for story rows. Ad items use view type 3 and stories use type 2; viewMode 2
 * selects the video layouts.
 */
public final class ChemStoryAdapter extends StateFooterAdapter {

    public int viewMode;

    public HomeTourListFragment listener;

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
        int mode = this.viewMode;
        // Type 3 views come from the item view creators. Other types are inflated from a layout,
        // video or plain depending on viewMode.
        if (viewType == 3) {
            return (mode == 2 ? ChemStoryItemView.VIDEO_CREATOR : ChemStoryItemView.CREATOR).create(parent);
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

                HomeTourListFragment storyListener = this.listener;
                view.story = story;
                view.titleView.setText(story.getTitle().trim());
                view.listener = storyListener;
                boolean noVideo = story.getVideoUrl().isEmpty();
                // Progress views are set only for stories with a video. A completed count equal to
                // the total shows the completed mark, a partial count shows the bar, and zero
                // hides both.
                if (!noVideo) {
                    if (story.getCompletedQuestionNumber() > 0) {
                        if (story.getCompletedQuestionNumber() == story.getQuestionNumber()) {
                            view.completedView.setVisibility(0);
                            view.progressBar.setVisibility(8);
                        } else {
                            view.completedView.setVisibility(8);
                            view.progressBar.setMax(story.getQuestionNumber());
                            view.progressBar.setProgress(story.getCompletedQuestionNumber());
                            view.progressBar.setVisibility(0);
                        }
                    } else {
                        view.completedView.setVisibility(8);
                        view.progressBar.setVisibility(8);
                    }
                }
                // With no thumbnail, the image is cleared and hidden so a recycled row does not
                // keep a previous picture, and loading is skipped.
                if (TextUtils.isEmpty(story.getThumb())) {
                    view.thumbContainer.setVisibility(8);
                    view.thumbView.setVisibility(8);
                    Glide.with(view.thumbView).clear(view.thumbView);
                    return;
                }
                view.thumbContainer.setVisibility(0);
                RequestManager requestManager = Analytics4.getSafeContextHolder(view.getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(story.getThumb());
                    // Video stories get a 75 by 133 thumbnail; others get a 75 by 75 square.
                    request.override(75, !noVideo ? 133 : 75);
                    request.placeholder(R.drawable.ic_web_thumb_none);
                    request.into(view.thumbView);
                }
                // The thumbnail is made visible even when no request manager was found.
                view.thumbView.setVisibility(0);
            }
         } else {
             super.requestLoad(i, new TaggedCallback(14, this, holder.itemView));
         }
    }

    public ChemStoryAdapter(Context context, PagedDataSource loader) {
        super(context, loader);
    }
}
