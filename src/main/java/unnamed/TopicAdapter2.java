package unnamed;

import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import app.presenter.PagedDataSource;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import com.evvotec.englisheveryday.widgets.BriefNewsView;

/**
 * The news rows of one selected source (NewsPaperFragment, NewsByTopicFragment): news are BriefNewsView rows and the
 * BriefAd entries the pagers mix in are native-ad slots, as in MultiTypeAdapter's news mode. A topic gathers news of
 * several websites, so only its rows show their website (guess: the flag is BriefNewsView.bind's showWebsite).
 */
public final class TopicAdapter2 extends StateFooterAdapter {
    public final boolean isTopic;

    public TopicAdapter2(ContextWrapper context, PagedDataSource dataSource, boolean isTopic) {
        super(context, dataSource);
        this.isTopic = isTopic;
    }

    @Override
    public final int getContentItemViewType(int position) {
        // 3: native ad, 2: news
        return dataSource.getItem(position) instanceof BriefAd ? 3 : 2;
    }

    @Override
    public final View createContentViewHolder(ViewGroup parent, int viewType) {
        return viewType == 3 ? BriefNewsView.newsConfig.inflateAdLayout(parent)
                : inflater.inflate(R.layout.brief_news_view, parent, false);
    }

    @Override
    public final void bindContentViewHolder(ContentViewHolder holder, int position) {
        if (holder.getItemViewType() == 3) {
            requestLoad(position, new NativeAdBinder(holder.view, 6));
            return;
        }
        Object item = dataSource.getItem(position);
        if (item instanceof NewsV2) {
            ((BriefNewsView) holder.view).bind((NewsV2) item, isTopic, false);
        }
    }
}
