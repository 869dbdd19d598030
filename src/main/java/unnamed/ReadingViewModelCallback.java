/*
 * Callback that routes one result into ReadingViewModel2 state, picked by kind, and always returns
 * Unit.INSTANCE. Kinds 0 and 2 store story and book-section lists with setValue. Kind 1 posts
 * recent learning data, and kind 3 turns news categories into one headline per category. Any other
 * kind posts bilingual news and picks its first entry. Lists that may be null are stored as empty
 * lists, except for the categories of kind 3, which must be non-null.
 */
package unnamed;

import unnamed.StringUtils;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ReadingViewModelCallback implements Function1 {
    public final int kind;
    public final ReadingViewModel2 viewModel;

    public ReadingViewModelCallback(ReadingViewModel2 readingViewModel2, int kind) {
        this.kind = kind;
        this.viewModel = readingViewModel2;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    List items = (List) value;
                    // Null becomes an empty list, so the state is never set to null here.
                    this.viewModel.getChemStoriesState().setValue(items == null ? CollectionsKt.emptyList() : items);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RecentDataLearning it3 = (RecentDataLearning) value;
                    // The value is used right after postValue, so a null value throws
                    // NullPointerException once the post has been made.
                    this.viewModel.getStateSource().postValue(it3);
                    Timber.Forest logger3 = Timber.Forest;
                    boolean isNews = it3.isNews();
                    boolean isVideo = it3.isVideo();
                    NewsV2 newsV2 = it3.getNewsV2();
                    // The video title stays null unless both the latest video and its inner video
                    // exist.
                    String videoTitle = null;
                    String newsTitle = newsV2 != null ? newsV2.getRawTitle() : null;
                    LatestVideo latestVideo = it3.getLatestVideo();
                    if (latestVideo != null) {
                        Video video = latestVideo.getVideo();
                        if (video != null) {
                            videoTitle = video.getTitle();
                        }
                    }
                    logger3.d("ReadingViewModel: fetchContinueLearning - isNews=" + isNews + ", isVideo=" + isVideo + ", newsTitle=" + newsTitle + ", videoTitle=" + videoTitle);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List videos = (List) value;
                    this.viewModel.getBookSectionState().setValue(videos == null ? CollectionsKt.emptyList() : videos);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List allCats = (List) value;
                    // size() is called on the list directly, so a null category list throws here.
                    Timber.Forest.d(StringUtils.concat(allCats.size(), "ReadingViewModel: fetchNewsTopics - received ", " categories"));
                    ReadingViewModel2 readingViewModel2 = this.viewModel;
                    // The raw category list is posted before the headlines are worked out.
                    readingViewModel2.getNewsByTopicState().postValue(allCats);
                    // Collects at most one news item per category, in category order.
                    ArrayList items2 = new ArrayList<>();
                    // Keep the first news item of each category, tagged with the category's topic.
                    for (WebsiteCategories category : (List<WebsiteCategories>) allCats) {
                        List<NewsV2> newsList2 = category.getNewsList();
                        NewsV2 firstNews = null;
                        NewsV2 candidate;
                        if (newsList2 != null) {
                            // firstOrNull gives null for an empty list, just as a missing list
                            // does.
                            candidate = CollectionsKt.firstOrNull(newsList2);
                        } else {
                            candidate = null;
                        }
                        Timber.Forest logger32 = Timber.Forest;
                        String displayName = category.getDisplayName();
                        List<NewsV2> categoryNews = category.getNewsList();
                        // A missing news list is logged as 0 news.
                        int newsCount = categoryNews != null ? categoryNews.size() : 0;
                        String firstTitle = candidate != null ? candidate.getRawTitle() : null;
                        logger32.d(StringUtils.start(newsCount, "ReadingViewModel: Category '", displayName, "' has ", " news, first: ").append(firstTitle)
                                .toString());
                        if (candidate != null) {
                            // The topic comes from the display name, then from getTopic, then
                            // falls back to an empty string. For example, a null display name with
                            // topic "sports" gives "sports".
                            String topic = category.getDisplayName();
                            if (topic == null) {
                                topic = category.getTopic();
                                if (topic == null) {
                                    topic = "";
                                }
                            }
                            // The item is changed in place inside the category's own news list, so
                            // the category list already posted shows the same topic.
                            candidate.setTopic(topic);
                            firstNews = candidate;
                        }
                        // Categories with a missing or empty news list add nothing; three
                        // categories with one of them empty give a final list of size 2.
                        if (firstNews != null) {
                            items2.add(firstNews);
                        }
                    }
                    readingViewModel2.getNewsTopicsState().postValue(items2);
                    Timber.Forest.d("ReadingViewModel: fetchNewsTopics - final newsList size: " + items2.size());
                    return Unit.INSTANCE;
                }
            default:
                {
                    List books = (List) value;
                    ReadingViewModel2 readingViewModel22 = this.viewModel;
                    // A null list still posts an empty list, then checkNotNull throws
                    // NullPointerException.
                    readingViewModel22.getBilingualNewsState().postValue(books == null ? CollectionsKt.emptyList() : books);
                    Intrinsics.checkNotNull(books);
                    // With at least one entry, the first goes to the book-store state and the
                    // selected category is reset to index 0.
                    if (!books.isEmpty()) {
                        readingViewModel22.getBookStoreState().postValue(CollectionsKt.first(books));
                        readingViewModel22.selectedCategoryState.setValue(0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
