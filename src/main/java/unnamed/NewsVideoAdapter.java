/*
 * RecyclerView adapter with two modes set by the constructor used. Mode 0 lists news search
 * results that highlight the searched word. Mode 1 lists videos tagged with an analytics source.
 * In both modes view type 3 marks a native-ad row and 2 marks a content row, and ad rows are
 * filled through requestLoad. Each content row is matched to its data-source item by type, so an
 * item of an unexpected type leaves the row unbound.
 */
package unnamed;

import app.presenter.PagedDataSource;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.VideoAd;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import com.evvotec.englisheveryday.widgets.ExpandableTextView;
import com.evvotec.englisheveryday.widgets.ResultNewsView;
import com.evvotec.englisheveryday.widgets.VideoItemView;

// mode 0 lists news search results, mode 1 lists videos
public final class NewsVideoAdapter extends StateFooterAdapter {
    /**
     * 0 for news and 1 for videos; only the constructors set it.
     */
    public int mode;
    /**
     * In news mode this is the word to highlight; in video mode it is passed to the item view as
     * its analytics source.
     */
    public String searchWord;


    /**
     * This two-argument constructor gives news mode with no search word.
     */
    public NewsVideoAdapter(Context context, PagedDataSource dataSource) {
        super(context, dataSource);
        this.mode = 0;
    }

    public NewsVideoAdapter(ContextWrapper contextWrapper, PagedDataSource dataSource) {
        // Goes through the three-argument constructor, so this form is video mode with
        // "videos_list" as its source tag.
        this((Context) contextWrapper, dataSource, "videos_list");
    }

    public NewsVideoAdapter(Context context, PagedDataSource dataSource, String searchWord) {
        super(context, dataSource);
        this.mode = 1;
        this.searchWord = searchWord;
    }

    @Override
    public Object getItem(int position) {
        switch (this.mode) {
            case 0:
                return this.dataSource.getItem(position);
            default:
                return super.getItem(position);
        }
    }

    @Override
    public final int getContentItemViewType(int position) {
        switch (this.mode) {
            case 0:
                return dataSource.getItem(position) instanceof BriefAd ? 3 : 2;
            default:
                return dataSource.getItem(position) instanceof VideoAd ? 3 : 2;
        }
    }

    @Override
    public final void bindContentViewHolder(ContentViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                int viewType = holder.getItemViewType();
                View view = holder.view;
                if (viewType == 3) {
                    requestLoad(position, new NativeAdBinder(view, 8));
                } else if (dataSource.getItem(position) instanceof NewsV2) {
                    ResultNewsView resultNewsView = (ResultNewsView) view;
                    Object item = dataSource.getItem(position);
                    if (item instanceof NewsV2) {
                        NewsV2 newsV2 = (NewsV2) item;
                        String searchingWord = this.searchWord;
                        // The last row hides its divider, so no line is drawn under the final
                        // item.
                        boolean isLast = position == getItemCount() - 1;
                        resultNewsView.newsItem = newsV2;
                        newsV2.setSearchingWord(searchingWord);
                        resultNewsView.titleView.setText(resultNewsView.newsItem.getRawTitle());
                        if (resultNewsView.newsItem.isAudioNews()) {
                            resultNewsView.audioIconView.setVisibility(View.VISIBLE);
                        } else {
                            resultNewsView.audioIconView.setVisibility(View.GONE);
                        }
                        resultNewsView.webThumbView.setVisibility(View.GONE);
                        if (isLast) {
                            resultNewsView.dividerView.setVisibility(View.GONE);
                        } else {
                            resultNewsView.dividerView.setVisibility(View.VISIBLE);
                        }
                        resultNewsView.sourceNameView.setText(resultNewsView.newsItem.getWebsiteName());
                        resultNewsView.sourceNameView.setVisibility(View.GONE);
                        // The highlight spans in the snippet are swapped for font tags in a blue
                        // color before the HTML is parsed.
                        String snippetHtml = resultNewsView.newsItem.getSnippet().replace("<span style=\"color:red\">", "<font color='#3372F4'>").replace("</span>", "</font>");
                        ExpandableTextView expandableTextView = resultNewsView.snippetView;
                        Spanned snippet = Html.fromHtml(snippetHtml, 63);
                        // restore the collapsed state stored for this row (collapsed by default)
                        SparseBooleanArray states = expandableTextView.collapsedStates = resultNewsView.expandedStates;
                        expandableTextView.statePosition = position;
                        boolean collapsed = states.get(position, true);
                        expandableTextView.clearAnimation();
                        expandableTextView.collapsed = collapsed;
                        // The toggle label and its trailing icon are chosen from the same
                        // collapsed flag, so they always agree.
                        expandableTextView.toggleView.setText(collapsed ? expandableTextView.expandText : expandableTextView.collapseText);
                        expandableTextView.toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                expandableTextView.collapsed ? expandableTextView.expandDrawable : expandableTextView.collapseDrawable, null);
                        expandableTextView.setText(snippet);
                        // -2 is WRAP_CONTENT, so the view is measured again from the new snippet
                        // text.
                        expandableTextView.getLayoutParams().height = -2;
                        expandableTextView.requestLayout();
                        RequestManager safeContextHolder = Analytics4.getSafeContextHolder(resultNewsView.getContext());
                        // The thumbnail is loaded only if a request manager can be obtained for
                        // the view's context; otherwise the old image stays.
                        if (safeContextHolder != null) {
                            RequestBuilder<Drawable> thumb = safeContextHolder.load(resultNewsView.newsItem.getThumb());
                            // Audio news and text news use different placeholder drawables while
                            // the thumbnail loads.
                            thumb.placeholder(resultNewsView.newsItem.isAudioNews() ? R.drawable.no_img_audio_square : R.drawable.no_img_news_square);
                            thumb.into(resultNewsView.thumbView);
                        }
                        String relativeTimeText = WidgetTextHelper.getRelativeTimeText(resultNewsView.newsItem.getTimeStamp());
                        resultNewsView.timeView.setText(relativeTimeText);
                    }
                }
                return;
            default:
                int viewType2 = holder.getItemViewType();
                View view2 = holder.view;
                if (viewType2 == 3) {
                    requestLoad(position, new NativeAdBinder(view2, 9));
                } else if (dataSource.getItem(position) instanceof Video) {
                    VideoItemView videoItemView = (VideoItemView) view2;
                    // Set before bindVideo, so the view already has its source tag when it binds.
                    videoItemView.setGaSource(this.searchWord);
                    Object item2 = dataSource.getItem(position);
                    if (item2 instanceof Video) {
                        videoItemView.bindVideo((Video) item2);
                    }
                }
                return;
        }
    }

    @Override
    public final View createContentViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                if (viewType == 3) {
                    // Ad rows use each item view's own ad layout config; content rows inflate the
                    // mode's item layout.
                    return ResultNewsView.itemConfig.inflateAdLayout(parent);
                }
                return this.inflater.inflate(R.layout.item_words_in_news_view, parent, false);
            default:
                if (viewType == 3) {
                    return VideoItemView.layoutConfig.inflateAdLayout(parent);
                }
                return this.inflater.inflate(R.layout.video_item_view, parent, false);
        }
    }

}
