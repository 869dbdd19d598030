/*
 * Routes explore-tab callbacks into an ExploreTabFragment: each instance is fixed to one kind, and
 * invoke casts its argument to match. Kinds 1 to 7 observe data, submitting lists to the
 * fragment's adapters and showing or hiding the matching card, or toggling views. Kind 0 and kinds
 * from 8 up react to a selected item by opening a screen, logging an analytics event or reloading
 * the feed. Every branch returns Unit. Adapters come from the fragment's late-initialized fields,
 * so a list branch that runs before its adapter is set throws
 * UninitializedPropertyAccessException.
 */
package unnamed;

import app.bookdetail.BookDetailFragment;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import kotlin.Unit;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.Chanel;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.readlisten.NestedScrollableHost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ChannelClickListener implements Function1 {
    /**
     * Chooses the branch in invoke; any value above 11 takes the channel-item branch.
     */
    public final int kind;
    public final ExploreTabFragment fragment;

    public ChannelClickListener(ExploreTabFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean hasItems = true;
        // Starts as View.GONE. Branches switch it to View.VISIBLE only when they have
        // content to show.
        int visibility = View.GONE;
        ExploreTabFragment exploreTabFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Book book = (Book) obj;
                Intrinsics.checkNotNullParameter(book, "book");
                FragmentActivity activity = exploreTabFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // Nothing happens without an activity or once state is saved, since fragment
                    // transactions after the state is saved can throw IllegalStateException.
                    if (supportFragmentManager != null && !supportFragmentManager.isStateSaved()) {
                        try {
                            BookContainerFragment bookContainerFragment = new BookContainerFragment();
                            HiltBaseFragment6.newInstance(R.id.container_all, bookContainerFragment);
                            exploreTabFragment.showFragmentInHost(bookContainerFragment, "BookContainerFragment");
                            // Pending transactions are run before BookOpenEvent is posted on the
                            // default EventBus, so anything queued above is applied first.
                            supportFragmentManager.executePendingTransactions();
                            EventBus.getDefault().post(new events.BookOpenEvent(book));
                        } catch (Exception exception) {
                            Timber.Forest.e(exception, "TabExplore: BookContainerFragment failed, falling back to BookDetailFragment");
                            exploreTabFragment.showFragmentInHost(BookDetailFragment.newInstance(R.id.container_all, book), "BookDetailFragment");
                        }
                    }
                }
                return unit;
            case 1:
                List readingCards = (List) obj;
                // Each card's badge is computed for the tab current when the list arrives; two
                // cards give two ReadingItems in the same order.
                String currentTab = exploreTabFragment.getViewModel().getCurrentTab();
                ReadingCardAdapter readingAdapter = exploreTabFragment.readingAdapter;
                if (readingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("readingAdapter");
                    throw null;
                }
                // A null list throws here, after the adapter check has passed.
                Intrinsics.checkNotNull(readingCards);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(readingCards, 10));
                Iterator it = readingCards.iterator();
                while (it.hasNext()) {
                    ReadingCard card = (ReadingCard) it.next();
                    arrayList.add(new ReadingItem(card, card.badgeTopic(currentTab)));
                }
                readingAdapter.submitList(arrayList);
                ConstraintLayout constraintLayout = (ConstraintLayout) exploreTabFragment.getBinding().middleCard.holder;
                // The middle card is visible only for a non-empty list.
                if (!readingCards.isEmpty()) {
                    visibility = View.VISIBLE;
                }
                constraintLayout.setVisibility(visibility);
                return unit;
            case 2:
                Boolean hidden = (Boolean) obj;
                NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) exploreTabFragment.getBinding().middleCard.config;
                // Only an explicit TRUE hides the config host; false or null shows it.
                if (!Intrinsics.areEqual(hidden, Boolean.TRUE)) {
                    visibility = View.VISIBLE;
                }
                nestedScrollableHost.setVisibility(visibility);
                return unit;
            case 3:
                List shorts = (List) obj;
                ExploreShortAdapter shortsAdapter = exploreTabFragment.shortsAdapter;
                if (shortsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shortsAdapter");
                    throw null;
                }
                shortsAdapter.submitList(shorts);

                ConstraintLayout constraintLayout2 = (ConstraintLayout) exploreTabFragment.getBinding().bottomCard.holder;
                // Null and empty lists both hide the bottom card; the list, even null, is still
                // submitted first.
                if (shorts == null || shorts.isEmpty()) {
                    hasItems = false;
                }
                constraintLayout2.setVisibility(true ^ hasItems ? View.GONE : View.VISIBLE);
                return unit;
            case 4:
                List videos = (List) obj;
                // A null or empty video list changes nothing: neither the adapter nor the footer's
                // visibility is touched.
                if (videos != null && !videos.isEmpty()) {
                    VideoCardAdapter videoCardAdapter = exploreTabFragment.videoCardAdapter;
                    if (videoCardAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCardAdapter");
                        throw null;
                    }
                    ItemLayoutConfig cardConfig = VideoCardAdapter.CARD_CONFIG;

                    // The footer RecyclerView is shared with the channel branch; its adapter is
                    // rebuilt through createSectionAdapter only when the video adapter is not
                    // already current, so repeated updates just submit the new list.
                    if (exploreTabFragment.getCurrentAdapter() != videoCardAdapter) {
                        exploreTabFragment.setCurrentAdapter(videoCardAdapter);
                        ((RecyclerView) exploreTabFragment.getBinding().footerCard.dispatcher).setAdapter(ExploreTabFragment.createSectionAdapter(videoCardAdapter, "native_videoList", cardConfig));
                    }
                    VideoCardAdapter videoAdapter = exploreTabFragment.videoCardAdapter;
                    if (videoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCardAdapter");
                        throw null;
                    }
                    videoAdapter.submitList(videos);
                    ((ConstraintLayout) exploreTabFragment.getBinding().footerCard.holder).setVisibility(View.VISIBLE);
                }
                return unit;
            case 5:
                List channels = (List) obj;
                // Only a non-empty channel list takes over the footer RecyclerView; an empty one
                // leaves whichever adapter is current in place.
                if (channels != null && !channels.isEmpty()) {
                    ChannelListAdapter channelAdapter = exploreTabFragment.channelAdapter;
                    if (channelAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
                        throw null;
                    }
                    ItemLayoutConfig cardConfig2 = ChannelListAdapter.CHANNEL_VIEW_CONFIG;

                    if (exploreTabFragment.getCurrentAdapter() != channelAdapter) {
                        exploreTabFragment.setCurrentAdapter(channelAdapter);
                        ((RecyclerView) exploreTabFragment.getBinding().footerCard.dispatcher).setAdapter(ExploreTabFragment.createSectionAdapter(channelAdapter, "native_videoList", cardConfig2));
                    }
                }
                ChannelListAdapter channelAdapter2 = exploreTabFragment.channelAdapter;
                if (channelAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
                    throw null;
                }
                // Unlike the video branch, this submits the list even when it is null or empty,
                // clearing the channel adapter.
                channelAdapter2.submitList(channels);

                // The footer is hidden only when channels and the view model's current video cards
                // are both empty or absent.
                ConstraintLayout constraintLayout3 = (ConstraintLayout) exploreTabFragment.getBinding().footerCard.holder;
                if (channels == null || channels.isEmpty()) {
                    // Keep the section visible while the video list still has items
                    Collection collection = (Collection) exploreTabFragment.getViewModel().getVideoCards().getValue();
                    if (collection != null && !collection.isEmpty()) {
                        visibility = View.VISIBLE;
                    }
                } else {
                    visibility = View.VISIBLE;
                }
                constraintLayout3.setVisibility(visibility);
                return unit;
            case 6:
                List books = (List) obj;
                BookAdapter readListenAdapter = exploreTabFragment.bookAdapter;
                if (readListenAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookAdapter");
                    throw null;
                }
                readListenAdapter.submitList(books);

                ConstraintLayout constraintLayout4 = (ConstraintLayout) exploreTabFragment.getBinding().topCard.holder;
                // The top card is hidden for a null or empty book list, after the list is
                // submitted.
                if (books == null || books.isEmpty()) {
                    hasItems = false;
                }
                constraintLayout4.setVisibility(true ^ hasItems ? View.GONE : View.VISIBLE);
                return unit;
            case 7:
                Boolean loading = (Boolean) obj;
                // Only stops the refresh indicator; TRUE never starts it here, and null counts as
                // not loading.
                if (!Intrinsics.areEqual(loading, Boolean.TRUE)) {
                    exploreTabFragment.getBinding().swipeRefresh.setRefreshing(false);
                }
                return unit;
            case 8:
                ReadingCard readingCard = (ReadingCard) obj;
                Intrinsics.checkNotNullParameter(readingCard, "card");

                String id = readingCard.getId();
                exploreTabFragment.getClass();
                Intrinsics.checkNotNullParameter(id, "articleId");
                FragmentActivity activity2 = exploreTabFragment.getActivity();

                // A blank id, a missing activity or a finishing one skips the request. Both
                // DeferredNewsAction callbacks share activity and id and differ only in their last
                // argument, 0 or 1.
                if (!StringsKt.isBlank(id) && activity2 != null && !activity2.isFinishing()) {
                    AppServices.getInstance().onFeatureClick("readNews", id, new DeferredNewsAction(activity2, id, true, 0), new DeferredNewsAction(activity2, id, true, 1));
                }
                return unit;
            case 9:
                ChipKey chip = (ChipKey) obj;
                Intrinsics.checkNotNullParameter(chip, "chip");

                DiscoveryViewModel viewModel = exploreTabFragment.getViewModel();
                String tab = chip.tab;
                String topic = chip.topic;
                // Tab and topic are both set before loadFeed, so the reload sees the new
                // selection.
                viewModel.setSelectedTab(tab);
                viewModel.setCurrentTab(topic);
                viewModel.loadFeed();
                return unit;
            case 10:
                ChemStory chemStory = (ChemStory) obj;
                Intrinsics.checkNotNullParameter(chemStory, "story");

                String id2 = chemStory.getId();
                Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                String title = chemStory.getTitle();

                // An empty id or a missing context skips both logging and playback.
                if (id2.length() != 0) {
                    Context context = exploreTabFragment.getContext();
                    if (context != null) {
                        // Titles are capped at 100 characters and a null title is logged as empty;
                        // a 150-character title logs only its first 100.
                        Analytics4.logAnalyticsEvent("content_click", "content_type", "short_listening", "source", "explore", "content_id", id2, "content_title", StringsKt.take(title == null ? "" : title, 100));
                        ReaderViewFactory.playShortListening((ContextWrapper) context, id2, "explore");
                    }
                }
                return unit;
            case 11:
                DiscoveryVideoCardEntity videoCard = (DiscoveryVideoCardEntity) obj;
                Intrinsics.checkNotNullParameter(videoCard, "card");

                Context context2 = exploreTabFragment.getContext();
                if (context2 != null) {
                    Video video = videoCard.getVideo();
                    String videoId = video.getVideoId();
                    String title2 = video.getTitle();
                    // Same 100-character cap as the story branch; the video id is passed as
                    // returned, unchecked.
                    Analytics4.logAnalyticsEvent("content_click", "content_type", "video", "source", "explore", "content_id", videoId, "content_title", StringsKt.take(title2 == null ? "" : title2, 100));
                    ChooseLevelVideoActivity.startWithLevel(context2, video, -1, -1, 0);
                }
                return unit;
            default:
                // Reached by every kind above 11: the channel is logged, then copied into a new
                // Chanel with id as unique name, name as display name, icon as thumb and category
                // off, and opened in a ChannelVideosFragment.
                ChannelItem channelItem = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(channelItem, "channel");

                exploreTabFragment.getClass();
                String channelId = channelItem.id;
                String channelName = channelItem.name;
                Analytics4.logAnalyticsEvent("content_click", "content_type", "video_channel", "source", "explore", "content_id", channelId, "content_title", StringsKt.take(channelName, 100));

                Chanel chanel = new Chanel();
                chanel.setUniqueName(channelItem.id);
                chanel.setDisplayName(channelName);
                chanel.setThumb(channelItem.icon);
                chanel.setCategory(false);
                exploreTabFragment.showFragmentInHost(ChannelVideosFragment.newInstance(chanel), "VideoListFragment");
                return unit;
        }
    }
}
