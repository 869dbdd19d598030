/*
 * Turns a paged list into feed rows in one of two layouts, fixed at construction: mode 0 shows
 * blog posts and blog ads, and any other mode shows writer status posts and writer ads. For each
 * position, getContentItemViewType picks a type number, createContentViewHolder inflates a layout
 * for that type, and bindContentViewHolder fills it, so all three must agree on the numbers 3,
 * 100, 101 and 11009. Ad rows are handed to requestLoad with a NativeAdBinder, while content rows
 * are bound directly from the data source.
 */
package unnamed;

import app.presenter.PagedDataSource;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.BlogAd;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
import com.evvotec.englisheveryday.entities.home.HomeItemImage;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import com.evvotec.englisheveryday.entities.writer.WriterAd;
import com.evvotec.englisheveryday.widgets.home.BlogHomeItemView;
import com.evvotec.englisheveryday.widgets.home.WriterStatusItemView;

public final class HomeFeedAdapter extends StateFooterAdapter {
    /**
     * Passed to every content row's bind call, so each row can show or hide its delete control.
     */
    public final boolean deletable;
    /**
     * 0 selects the blog layout; every other value selects the writer layout.
     */
    public final int layoutMode;

    public HomeFeedAdapter(ContextWrapper activity, PagedDataSource dataSource, boolean deletable, int layoutMode) {
        super(activity, dataSource);
        this.layoutMode = layoutMode;
        this.deletable = deletable;
    }

    @Override
    public final int getContentItemViewType(int position) {
        // In mode 0, a BlogAd maps to 3, a HomeBlogItem to 100 and anything else to 11009. In
        // other modes, a WriterAd also maps to 3, so 3 means an ad row in both modes.
        switch (this.layoutMode) {
            case 0:
                if (this.dataSource.getItem(position) instanceof BlogAd) {
                    return 3;
                }
                if (this.dataSource.getItem(position) instanceof HomeBlogItem) {
                    return 100;
                }
                return 11009;
            default:
                if (this.dataSource.getItem(position) instanceof WriterAd) {
                    return 3;
                }
                if (this.dataSource.getItem(position) instanceof WriterStatusItem) {
                    return 101;
                }
                return 11009;
        }
    }

    @Override
    public final View createContentViewHolder(ViewGroup parent, int viewType) {
        switch (this.layoutMode) {
            case 0:
                // Both modes use type 3, so the mode, not the type, decides which ad layout to
                // inflate.
                if (viewType == 3) {
                    return BlogHomeItemView.CONFIG.inflateAdLayout(parent);
                }
                if (viewType == 100) {
                    return this.inflater.inflate(R.layout.item_blog_home_view, parent, false);
                }
                // Type 11009 reuses the blog row layout here, but bindContentViewHolder binds only
                // type 100, so such a row is left unfilled.
                return this.inflater.inflate(R.layout.item_blog_home_view, parent, false);
            default:
                if (viewType == 3) {
                    return WriterStatusItemView.CONFIG.inflateAdLayout(parent);
                }
                if (viewType == 101) {
                    return this.inflater.inflate(R.layout.item_writer_status_view, parent, false);
                }
                return this.inflater.inflate(R.layout.item_padding, parent, false);
        }
    }

    @Override
    public final void bindContentViewHolder(ContentViewHolder holder, int position) {
        switch (this.layoutMode) {
            case 0:
                if (holder.getItemViewType() == 100) {
                    BlogHomeItemView homeItemView = (BlogHomeItemView) holder.itemView;
                    Object object = this.dataSource.getItem(position);
                    // If the item at this position is not a HomeBlogItem, binding is skipped and
                    // the view keeps whatever it showed before.
                    if (object instanceof HomeBlogItem) {
                        HomeBlogItem homeBlogItem = (HomeBlogItem) object;
                        // The row draws itself (title, content, thumbnails, favourite/delete button).
                        homeItemView.bind(homeBlogItem, position, false, this.deletable);
                    } else {
                        return;
                    }
                } else if (holder.getItemViewType() == 3) {
                    // The ad row's view and 0 go to NativeAdBinder, while the writer mode passes
                    // 10.
                    requestLoad(position, new NativeAdBinder(holder.itemView, 0));
                }
                return;
            default:
                // In this mode, positions at or beyond the item count are left unbound; mode 0 has
                // no such check.
                if (position < (this).dataSource.getItems().size()) {
                    if (holder.getItemViewType() == 3) {
                        requestLoad(position, new NativeAdBinder(holder.itemView, 10));
                    } else if (this.dataSource.getItem(position) instanceof WriterStatusItem) {
                        WriterStatusItem writerStatusItem = (WriterStatusItem) this.dataSource.getItem(position);
                        // A row whose item or writer is null is skipped, so the view keeps its
                        // previous or freshly inflated content.
                        if (!(writerStatusItem == null || writerStatusItem.getWriter() == null)) {
                            ((WriterStatusItemView) holder.itemView).bindStatus(writerStatusItem, position, this.deletable);
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final Object getItem(int position) {
        // Both branches return the same item, so layoutMode has no effect on getItem.
        switch (this.layoutMode) {
            case 0:
                return this.dataSource.getItem(position);
            default:
                return this.dataSource.getItem(position);
        }
    }
}
