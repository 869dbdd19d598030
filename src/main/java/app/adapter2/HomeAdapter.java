/*
 * Builds the home feed list by mapping each item from the paged data source to a numeric view
 * type. onCreateItemView inflates the layout for that type, and onBindItem casts the holder's view
 * to the matching widget and passes it the item's payload. Ad rows draw from the native ads read
 * in the constructor, and a position reuses the ad it was first given. The header view is stored
 * when its row is bound, so updateWords, onHeaderRefresh, setNativeAds, pauseHeader and
 * setHeaderTitle only reach it after that bind. release drops the held references and then
 * refreshes, which resets the data source.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.home.HomeAdItem;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
import com.evvotec.englisheveryday.entities.home.HomeHeaderItem;
import com.evvotec.englisheveryday.entities.home.HomeInstructionItem;
import com.evvotec.englisheveryday.entities.home.HomeItemResponse;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.entities.home.HomePackContainerItem;
import com.evvotec.englisheveryday.entities.home.HomePodcastItem;
import com.evvotec.englisheveryday.entities.home.HomeQuickQuizItem;
import com.evvotec.englisheveryday.entities.home.HomeSpacerItem;
import com.evvotec.englisheveryday.entities.home.HomeSuggestRecentResponse;
import com.evvotec.englisheveryday.entities.home.HomeSuggestVocabInNewsItem;
import com.evvotec.englisheveryday.entities.home.HomeTrendingWordItem;
import com.evvotec.englisheveryday.entities.home.HomeVideoItem;
import com.evvotec.englisheveryday.entities.home.HomeWebsiteItem;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import com.evvotec.englisheveryday.entities.writer.ListSuggestWriterItem;
import com.evvotec.englisheveryday.widgets.BriefNewsView;
import com.evvotec.englisheveryday.widgets.NativeAdsView;
import com.evvotec.englisheveryday.widgets.home.BlogHomeItemView;
import com.evvotec.englisheveryday.widgets.home.HomeHeaderView;
import com.evvotec.englisheveryday.widgets.home.HomePodcastItemView;
import com.evvotec.englisheveryday.widgets.home.HomeSuggestRecentView;
import com.evvotec.englisheveryday.widgets.home.HomeSuggestVocabInNewsItemView;
import com.evvotec.englisheveryday.widgets.home.HomeTrendingItemView;
import com.evvotec.englisheveryday.widgets.home.HomeVideoItemView;
import com.evvotec.englisheveryday.widgets.home.HomeWebsiteItemView;
import com.evvotec.englisheveryday.widgets.home.IntroHomeItemView;
import com.evvotec.englisheveryday.widgets.home.NotificationHomeItemView;
import com.evvotec.englisheveryday.widgets.home.QuickQuizHomeItemView;
import com.evvotec.englisheveryday.widgets.home.WriterStatusItemView;
import com.evvotec.englisheveryday.widgets.writer.SuggestWriterItemView;

import java.util.HashMap;
import java.util.List;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;
import app.config.AdManager;
import app.presenter.PagedDataSource;

/**
 * The dataSource and inflater used below are inherited from AdAdapterBase.
 */
public class HomeAdapter extends AdAdapterBase {
    /**
     * Read from NativeAdManager in the constructor; it is reassigned nowhere else in this class
     * except to null by release.
     */
    private List<NativeAd> nativeAds;
    /**
     * Index into nativeAds given to the next ad position that has no stored ad. It wraps back to 0
     * once it reaches the list size.
     */
    private int nativeAdIndex = 0;
    /**
     * Maps an adapter position to an index in nativeAds, so a position rebound after scrolling
     * shows the same ad it was first given.
     */
    private HashMap<Integer, Integer> adPositions = new HashMap<>();
    private HomeAdapter.SectionListener listener;
    /**
     * Set by a bind of the header row (type 113). It is null before that and after release, which
     * is why every header helper checks for null first.
     */
    private HomeHeaderView header;
    private HomeHeaderView.HomeHeaderCallback headerCallback;
    /**
     * The most recently bound trending view; it is only assigned in onBindItem and cleared in
     * release.
     */
    private HomeTrendingItemView trendingView;

    /**
     * The section listener is later passed to instruction rows, and the header callback is
     * attached again each time the header row is bound.
     */
    public HomeAdapter(Context context, HomeHeaderView.HomeHeaderCallback callback, PagedDataSource<?> dataSource, SectionListener sectionListener) {
        super(context, dataSource);

        listener = sectionListener;

        headerCallback = callback;
        nativeAds = NativeAdManager.getInstance().getLoadedAds();
    }

    @Override
    public Object getItem(int position) {
        Object item = super.getItem(position);
        return item;
    }

    /**
     * Checks run in a fixed order and the first match wins, so a HomeItemResponse carrying several
     * payloads gets the type of the earliest non-null one. onBindItem tests the fields in the same
     * order, so its casts match the layout inflated for that type. A response whose only payload
     * is a pack container falls through to 11009. So does a web suggestion while
     * AdManager.webSuggestEnabled is false, when nothing else is set.
     */
    @Override
    public int getViewType(int position) {
        if (getItem(position) instanceof HomeAdItem) {
            return 3;
        } else if (getItem(position) instanceof HomeSpacerItem) {
            return 116;
        } else if (getItem(position) instanceof HomeHeaderItem) {
            return 113;
        } else if (getItem(position) instanceof HomeItemResponse) {
            HomeItemResponse item = (HomeItemResponse) getItem(position);
            if (item.getHomeInstructionItem() != null) {
                return 101;
            } else if (item.getHomeBlogItem() != null) {
                return 102;
            } else if (item.getRecentNews() != null) {
                return 103;
            } else if (item.getHomeNotificationItem() != null) {
                return 104;
            } else if (item.getSuggestionPodcasts() != null) {
                return 105;
            } else if (item.getSuggestionVideos() != null) {
                return 106;
            } else if (item.getSuggestionWeb() != null && AdManager.webSuggestEnabled) {
                return 107;
            } else if (item.getHomeSuggestVocabInNewsItem() != null) {
                return 109;
            } else if (item.getSuggestionMultiChoice() != null) {
                return 110;
            } else if (item.getShortWriting() != null) {
                return 111;
            } else if (item.getSuggestWriterItem() != null) {
                return 112;
            } else if (item.getTrendingWordsItem() != null) {
                return 114;
            } else if (item.getHomeSuggestRecentItem() != null) {
                return 115;
            }
        }

        // fallback type for items without a dedicated view
        return 11009;
    }

    /**
     * Dispatches on the holder's view type for the header and ad rows, and on the item's payload
     * for all others. The payload branches follow getViewType's order so each cast lands on the
     * widget onCreateItemView inflated.
     */
    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == 113) {
            header = (HomeHeaderView) holder.getItemView();
            header.setHomeHeaderCallback(headerCallback);
            // The header shows the pack container carried by the item at position 1, once the
            // source holds at least two items. The cast assumes that item is a HomeItemResponse.
            if (dataSource.getItemCount() > 1) {
                HomeItemResponse response = (HomeItemResponse) dataSource.getItem(1);
                if (response != null && response.getHomePackContainerItem() != null) {
                    header.setHomePackEditorChoiceView(response.getHomePackContainerItem());
                }
            }
        } else if (holder.getItemViewType() == 3) {
            NativeAdsView adsView = (NativeAdsView) holder.getItemView();
            // With no ads loaded, the ad view is bound with null.
            if (nativeAds != null && nativeAds.size() > 0) {
                // Round-robin wrap example with 2 ads: new ad positions 5, 12 and 20, bound in
                // that order with no rebinds between, get indices 0, 1 and then 0 after this
                // reset.
                if (nativeAdIndex >= nativeAds.size()) {
                    nativeAdIndex = 0;
                }
                // A position seen before reuses its stored index. Only a new position records the
                // current index.
                if (adPositions.get(position) == null) {
                    adsView.bindAd(nativeAds.get(nativeAdIndex), false);
                    adPositions.put(position, nativeAdIndex);
                } else {
                    adsView.bindAd(nativeAds.get(adPositions.get(position)), false);
                }
                // The counter advances on every ad bind, rebinds of a stored position included. So
                // the index a new position receives depends on how many ad binds came before it.
                nativeAdIndex++;
            } else {
                adsView.bindAd(null, false);
            }
        } else if (dataSource.getItem(position) instanceof HomeItemResponse) {
            HomeItemResponse response = (HomeItemResponse) dataSource.getItem(position);
            if (response == null) {
                return;
            }

            if (response.getHomeInstructionItem() != null) {
                IntroHomeItemView view = (IntroHomeItemView) holder.getItemView();

                HomeInstructionItem item = response.getHomeInstructionItem();

                if (item != null) {
                    view.bindItem(item, position, listener);
                }
            } else if (response.getHomeBlogItem() != null) {
                BlogHomeItemView view = (BlogHomeItemView) holder.getItemView();

                HomeBlogItem item = response.getHomeBlogItem();

                if (item != null) {
                    view.bind(item, position, true, false);
                }
            } else if (response.getRecentNews() != null) {
                BriefNewsView view = (BriefNewsView) holder.getItemView();
                NewsV2 news = response.getRecentNews();

                // This flag is false when the row is the last item, or when the next item is a
                // HomeItemResponse without recent news. It stays true when the next item is not a
                // HomeItemResponse. Example: news at 7 followed by a response with news at 8 gives
                // true, followed by a blog response gives false, and news at the last position
                // gives false.
                boolean hasNextRecentNews = true;
                if (position + 1 < dataSource.getItemCount()) {
                    if (dataSource.getItem(position + 1) instanceof HomeItemResponse) {
                        HomeItemResponse response1 = (HomeItemResponse) dataSource.getItem(position + 1);
                        if (response1 == null || response1.getRecentNews() == null) {
                            hasNextRecentNews = false;
                        }
                    }
                } else {
                    hasNextRecentNews = false;
                }

                if (news != null) {
                    view.markRead(news, hasNextRecentNews);
                }
            } else if (response.getHomeNotificationItem() != null) {
                NotificationHomeItemView view = (NotificationHomeItemView) holder.getItemView();

                HomeNotificationItem item = response.getHomeNotificationItem();

                if (item != null) {
                    view.bindItem(item, position);
                }
            } else if (response.getSuggestionPodcasts() != null) {
                HomePodcastItemView view = (HomePodcastItemView) holder.getItemView();

                HomePodcastItem item = response.getSuggestionPodcasts();

                if (item != null) {
                    view.bindItem(item);
                }
            } else if (response.getSuggestionVideos() != null) {
                HomeVideoItemView view = (HomeVideoItemView) holder.getItemView();

                HomeVideoItem item = response.getSuggestionVideos();

                if (item != null) {
                    view.bindItem(item);
                }
            } else if (response.getSuggestionWeb() != null && AdManager.webSuggestEnabled) {
                HomeWebsiteItemView view = (HomeWebsiteItemView) holder.getItemView();

                HomeWebsiteItem item = response.getSuggestionWeb();

                if (item != null) {
                    view.bindItem(item);
                }
            } else if (response.getHomeSuggestVocabInNewsItem() != null) {
                HomeSuggestVocabInNewsItemView view = (HomeSuggestVocabInNewsItemView) holder.getItemView();

                HomeSuggestVocabInNewsItem item = response.getHomeSuggestVocabInNewsItem();

                if (item != null) {
                    view.bindItem(item);
                }
            } else if (response.getSuggestionMultiChoice() != null) {
                QuickQuizHomeItemView view = (QuickQuizHomeItemView) holder.getItemView();

                HomeQuickQuizItem item = response.getSuggestionMultiChoice();

                if (item != null) {
                    view.bind(item);
                }
            } else if (response.getShortWriting() != null) {
                WriterStatusItemView view = (WriterStatusItemView) holder.getItemView();

                WriterStatusItem item = response.getShortWriting();

                if (item != null) {
                    view.bind(item, position, true, true, false);
                }
            } else if (response.getSuggestWriterItem() != null) {
                SuggestWriterItemView view = (SuggestWriterItemView) holder.getItemView();

                ListSuggestWriterItem item = response.getSuggestWriterItem();

                if (item != null) {
                    view.bindItem(item);
                }
            } else if (response.getTrendingWordsItem() != null) {
                // Kept in trendingView as well as bound, so the latest trending row stays
                // reachable until release.
                trendingView = (HomeTrendingItemView) holder.getItemView();

                HomeTrendingWordItem item = response.getTrendingWordsItem();

                if (item != null) {
                    trendingView.bindItem(item);
                }
            } else if (response.getHomeSuggestRecentItem() != null) {
                HomeSuggestRecentView view = (HomeSuggestRecentView) holder.getItemView();

                HomeSuggestRecentResponse item = response.getHomeSuggestRecentItem();

                if (item != null) {
                    view.bindItem(item);
                }
            } else if (response.getHomePackContainerItem() != null) {
                HomePackContainerItem item = response.getHomePackContainerItem();

                if (item != null && header != null) {
                    header.setHomePackEditorChoiceView(item);
                }
            }
        }
    }

    /**
     * Maps each type from getViewType to its layout. Type 3 gets layout_ads for the NativeAdsView
     * cast, and anything unmatched, 11009 included, gets the empty view.
     */
    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        if (viewType == 113) {
            return inflater.inflate(R.layout.item_home_header_view, parent, false);
        } else if (viewType == 3) {
            return inflater.inflate(R.layout.layout_ads, parent, false);
        } else if (viewType == 101) {
            return inflater.inflate(R.layout.layout_instruction_home_item_view, parent, false);
        } else if (viewType == 102) {
            return inflater.inflate(R.layout.layout_blog_home_item_view, parent, false);
        } else if (viewType == 103) {
            return inflater.inflate(R.layout.item_home_recent_news_view, parent, false);
        } else if (viewType == 104) {
            return inflater.inflate(R.layout.layout_notification_home_item_view, parent, false);
        } else if (viewType == 105) {
            return inflater.inflate(R.layout.layout_suggest_podcast_home_item_view, parent, false);
        } else if (viewType == 106) {
            return inflater.inflate(R.layout.layout_suggest_video_home_item_view, parent, false);
        } else if (viewType == 107) {
            return inflater.inflate(R.layout.layout_suggest_website_home_item_view, parent, false);
        } else if (viewType == 109) {
            return inflater.inflate(R.layout.layout_suggest_vocab_in_news_home_item_view, parent, false);
        } else if (viewType == 110) {
            return inflater.inflate(R.layout.layout_quick_quiz_home_item_view, parent, false);
        } else if (viewType == 111) {
            return inflater.inflate(R.layout.layout_suggest_short_writing_home_item_view, parent, false);
        } else if (viewType == 112) {
            return inflater.inflate(R.layout.layout_suggest_writers_home_item_view, parent, false);
        } else if (viewType == 114) {
            return inflater.inflate(R.layout.layout_trending_word_home_item_view, parent, false);
        } else if (viewType == 115) {
            return inflater.inflate(R.layout.layout_home_recent_news_view, parent, false);
        } else if (viewType == 116) {
            return inflater.inflate(R.layout.layout_home_spacer, parent, false);
        }

        return inflater.inflate(R.layout.layout_empty_view, parent, false);
    }

    /**
     * Runs the base refresh, then resets the paged data source when one is set.
     */
    @Override
    public void refresh() {
        super.refresh();

        if (dataSource != null) {
            dataSource.reset();
        }
    }

    /**
     * Forwards the words to the header's quick-learn view; this does nothing until the header row
     * has been bound.
     */
    public void updateWords(List<Word> words) {
        if (header != null) {
            header.updateQuickLearnView(words);
        }
    }

    public void onHeaderRefresh() {
        if (header != null) {
            header.loadHistory();
        }
    }

    /**
     * Removes the header's child views and drops the header, ads, ad-position map, trending view
     * and both callbacks. It then calls refresh, which resets the data source.
     */
    public void release() {
        if (header != null) {
            header.removeAllViews();
            header = null;
        }

        nativeAds = null;
        adPositions = null;
        trendingView = null;
        listener = null;
        headerCallback = null;

        refresh();
    }

    /**
     * Asks the bound header to load its ad, then notifyDataSetChanged rebinds every row. Ad rows
     * therefore draw again from nativeAds using their stored indices.
     */
    public void setNativeAds(List<NativeAd> nativeAds) {
        if (header != null) {
            header.loadAd();
        }

        notifyDataSetChanged();
    }

    /**
     * Only refreshes the header's shortcuts, and only when the header is bound.
     */
    public void pauseHeader() {
        if (header != null) {
            header.refreshShortcuts();
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return count;
    }

    /**
     * Passed to instruction rows in onBindItem, which receive it together with their position.
     */
    public interface SectionListener {
        void onSectionSelected(int position);
    }

    /**
     * The text is not stored, so a call made before the header row is bound has no effect.
     */
    public void setHeaderTitle(String text) {
        if (header != null) {
            header.setSearchText(text);
        }
    }
}
