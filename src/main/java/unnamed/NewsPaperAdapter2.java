package unnamed;

import android.content.ContextWrapper;

import app.news.pager.CategoryNewsPager;
import app.news.pager.FilteredNewsPager;
import app.news.pager.SingleKeyNewsPager;
import app.news.pager.TopicNewsPager;
import app.presenter.PagedDataSource;

import com.evvotec.englisheveryday.ApiFactory;

import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.SelectedWebsite;

/**
 * Presenter of the news of one selected source (a newspaper's page in NewsPaperFragment, a topic in
 * NewsByTopicFragment): its loader is picked from the source the way NewsV2SourceLoader picks it, by
 * the source's type and whether it is the "all items" choice.
 */
public final class NewsPaperAdapter2 extends ListDataPresenter {
    public final SelectedSource source;

    public NewsPaperAdapter2(ContextWrapper context, TutorHistoryView view, SelectedSource source) {
        super(context, view);
        this.source = source;
    }

    /** Null (nothing loads) for a source that is neither a topic nor a website. */
    @Override
    public final PagedDataSource createLoader() {
        if (source instanceof SelectedTopic) {
            SelectedTopic topic = (SelectedTopic) source;
            if (topic.isAllItem()) {
                return new TopicNewsPager(ApiFactory.getApi(), topic.getWebsites(), topic.getAllTopic());
            }
            return new SingleKeyNewsPager(ApiFactory.getApi(), topic.getTopic().getUniqueName());
        }
        if (source instanceof SelectedWebsite) {
            SelectedWebsite website = (SelectedWebsite) source;
            if (website.isAllItem()) {
                return new FilteredNewsPager(ApiFactory.getApi(), website.getWebsites(), "");
            }
            if (website.isPodCastsOrEditorChoice()) {
                return new CategoryNewsPager(ApiFactory.getApi(), website.getWebsites(), website.getCategory().getUniqueName());
            }
            return new FilteredNewsPager(ApiFactory.getApi(), website.getNewsPaper().getUniqueName(), website.getCategory().getUniqueName());
        }
        return null;
    }
}
