package newsadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import com.evvotec.englisheveryday.widgets.ExpandableTextView;
import com.evvotec.englisheveryday.widgets.NativeAdsView;
import com.evvotec.englisheveryday.widgets.ResultNewsView;

import java.util.HashMap;
import java.util.List;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;
import app.presenter.PagedDataSource;
import unnamed.Analytics4;
import unnamed.WidgetTextHelper;

/**
 * The news that contain one word (the word search of the history screen): a news row shows the article with its
 * snippet, the word's matches marked as the server marks them; BriefAd entries are native-ad slots. Rows and ads are
 * bound as the news search results of the other list (ResultNewsView rows, ads from NativeAdManager).
 */
public class WordNewsAdapter extends AdAdapterBase {
    private final String word;
    /** Maps an adapter position to an index in nativeAds, so rebinding a position shows the same ad again. */
    private final HashMap<Integer, Integer> adPositions = new HashMap<>();
    private int nextAdIndex = 0;
    private List<NativeAd> nativeAds;

    public WordNewsAdapter(Context context, PagedDataSource<?> dataSource, String word) {
        super(context, dataSource);
        this.word = word;
        nativeAds = NativeAdManager.getInstance().getLoadedAds();
    }

    @Override
    public int getViewType(int position) {
        // 3: native ad, 2: news
        return getItem(position) instanceof BriefAd ? 3 : 2;
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return inflater.inflate(R.layout.ads_lay, parent, false);
        }
        return inflater.inflate(R.layout.item_words_in_news_view, parent, false);
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        if (holder.getItemViewType() == 3) {
            NativeAdsView adView = (NativeAdsView) holder.getContentView();
            if (nativeAds != null && nativeAds.size() > 0) {
                if (nextAdIndex >= nativeAds.size()) {
                    nextAdIndex = 0;
                }
                Integer index = adPositions.get(position);
                if (index == null || index >= nativeAds.size()) {
                    index = nextAdIndex;
                    adPositions.put(position, index);
                }
                adView.bindAd(nativeAds.get(index), false);
                nextAdIndex++;
            } else {
                adView.bindAd(null, false);
            }
            return;
        }
        Object item = dataSource.getItem(position);
        if (!(item instanceof NewsV2)) {
            return;
        }
        ResultNewsView view = (ResultNewsView) holder.getContentView();
        NewsV2 news = (NewsV2) item;
        view.newsItem = news;
        // The searched word goes with the article, as the search results keep it.
        news.setSearchingWord(word);
        view.titleView.setText(news.getRawTitle());
        view.audioIconView.setVisibility(news.isAudioNews() ? View.VISIBLE : View.GONE);
        view.webThumbView.setVisibility(View.GONE);
        // The divider is hidden only under the last row.
        view.dividerView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        view.sourceNameView.setText(news.getWebsiteName());
        view.sourceNameView.setVisibility(View.GONE);
        // Red-highlighted matches become font tags in #3372F4.
        String snippetHtml = news.getSnippet().replace("<span style=\"color:red\">", "<font color='#3372F4'>").replace("</span>", "</font>");
        ExpandableTextView snippetView = view.snippetView;
        SparseBooleanArray states = snippetView.collapsedStates = view.expandedStates;
        snippetView.statePosition = position;
        boolean collapsed = states.get(position, true);
        snippetView.clearAnimation();
        snippetView.collapsed = collapsed;
        snippetView.toggleView.setText(collapsed ? snippetView.expandText : snippetView.collapseText);
        snippetView.toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                collapsed ? snippetView.expandDrawable : snippetView.collapseDrawable, null);
        snippetView.setText(Html.fromHtml(snippetHtml, Html.FROM_HTML_MODE_COMPACT));
        snippetView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        snippetView.requestLayout();
        RequestManager requestManager = Analytics4.getSafeContextHolder(view.getContext());
        if (requestManager != null) {
            RequestBuilder<Drawable> thumb = requestManager.load(news.getThumb());
            thumb.placeholder(news.isAudioNews() ? R.drawable.no_img_audio_square : R.drawable.no_img_news_square);
            thumb.into(view.thumbView);
        }
        view.timeView.setText(WidgetTextHelper.getRelativeTimeText(news.getTimeStamp()));
    }

    /** Redraws every row; positions already shown keep their ad while it is still in the new list. */
    public void setNativeAds(List<NativeAd> nativeAds) {
        this.nativeAds = nativeAds;
        notifyDataSetChanged();
    }
}
