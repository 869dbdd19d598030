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

/**
 * Paged feed adapter with two layouts. Mode 0 shows blog items, and any other mode shows writer
 * statuses. In both modes, ad rows may appear among the items.
 */
public final class HomeFeedAdapter extends StateFooterAdapter {
    /**
     * When true, each item offers delete instead of save-to-favourite.
     */
    public final boolean deletable;
    /**
     * 0 selects the blog layout. Every other value selects the writer status layout.
     */
    public final int layoutMode;

    /**
     * layoutMode and deletable are fixed for the adapter's lifetime, since both fields are final.
     */
    public HomeFeedAdapter(ContextWrapper activity, PagedDataSource dataSource, boolean deletable, int layoutMode) {
        super(activity, dataSource);
        this.layoutMode = layoutMode;
        this.deletable = deletable;
    }

    /**
     * View type codes: 3 is an ad row in both modes, 100 a blog item in mode 0, 101 a writer
     * status in any other mode, and 11009 anything else. createContentViewHolder and
     * bindContentViewHolder branch on the same codes, so a new code has to be handled in all three
     * methods.
     */
    @Override
    public final int getContentItemViewType(int position) {
        switch (this.layoutMode) {
            case 0:
                if (this.dataSource.getItem(position) instanceof BlogAd) {
                    return 3;
                }
                if (this.dataSource.getItem(position) instanceof HomeBlogItem) {
                    return 100;
                }
                // Items in mode 0 that are neither ads nor blog items get 11009.
                // createContentViewHolder still inflates the blog layout for them, but
                // bindContentViewHolder binds only types 100 and 3, so such rows are left unbound.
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

    /**
     * Builds the view for a type code from getContentItemViewType. Ad rows come from the widget's
     * own ad inflater. The other layouts are inflated with attachToRoot false, so the parent is
     * used only for layout params and the view is not added to it here.
     */
    @Override
    public final View createContentViewHolder(ViewGroup parent, int viewType) {
        switch (this.layoutMode) {
            case 0:
                if (viewType == 3) {
                    return BlogHomeItemView.CONFIG.inflateAdLayout(parent);
                }
                if (viewType == 100) {
                    return this.inflater.inflate(R.layout.item_blog_home_view, parent, false);
                }
                return this.inflater.inflate(R.layout.item_blog_home_view, parent, false);
            default:
                if (viewType == 3) {
                    return WriterStatusItemView.CONFIG.inflateAdLayout(parent);
                }
                if (viewType == 101) {
                    return this.inflater.inflate(R.layout.item_writer_status_view, parent, false);
                }
                // In writer mode any type other than 3 or 101 gets the padding layout.
                return this.inflater.inflate(R.layout.item_padding, parent, false);
        }
    }

    /**
     * Fills a view that may have been bound to another item before. Each branch therefore sets the
     * visibility of every thumbnail layout explicitly; a layout left visible from the earlier item
     * would otherwise still show.
     */
    @Override
    public final void bindContentViewHolder(ContentViewHolder holder, int position) {
        switch (this.layoutMode) {
            case 0:
                if (holder.getItemViewType() == 100) {
                    BlogHomeItemView homeItemView = (BlogHomeItemView) holder.itemView;
                    Object object = this.dataSource.getItem(position);
                    if (object instanceof HomeBlogItem) {
                        HomeBlogItem homeBlogItem = (HomeBlogItem) object;
                        // The row draws itself (title, content, thumbnails, favourite/delete button).
                        homeItemView.bind(homeBlogItem, position, false, this.deletable);
                    } else {
                        return;
                    }
                } else if (holder.getItemViewType() == 3) {
                    // Ads are handed to requestLoad together with the row position. Writer mode
                    // passes 10 where blog mode passes 0.
                    requestLoad(position, new NativeAdBinder(holder.itemView, 0));
                }
                return;
            default:
                // In writer mode, positions at or past the number of loaded items are left as they
                // are.
                if (position < (this).dataSource.getItems().size()) {
                    // Ad rows are detected by the holder's type, before the item itself is
                    // inspected.
                    if (holder.getItemViewType() == 3) {
                        requestLoad(position, new NativeAdBinder(holder.itemView, 10));
                    } else if (((HomeFeedAdapter) this).dataSource.getItem(position) instanceof WriterStatusItem) {
                        WriterStatusItem writerStatusItem = (WriterStatusItem) ((HomeFeedAdapter) this).dataSource.getItem(position);
                        // A status whose writer is null is not bound at all.
                        if (!(writerStatusItem == null || writerStatusItem.getWriter() == null)) {
                            WriterStatusItemView homeItemView = (WriterStatusItemView) holder.itemView;
                            // These fields copy the item's identifiers onto the view. clickCount
                            // receives the adapter position.
                            homeItemView.tag = writerStatusItem.getPostUrl();
                            homeItemView.expanded = ((HomeFeedAdapter) this).deletable;
                            homeItemView.clickCount = position;
                            homeItemView.images = writerStatusItem.getImages();
                            homeItemView.label = writerStatusItem.getShortWritingId();
                            homeItemView.subtitle = writerStatusItem.getWriter().getWriterId();
                            // The button label follows the expanded flag, which was just set from
                            // deletable.
                            if (homeItemView.expanded) {
                                homeItemView.favTextView.setText(R.string.delete);
                                homeItemView.favIcon.setImageResource(R.drawable.ic_delete_svg);
                            } else {
                                homeItemView.favTextView.setText(R.string.save_to_favorite);
                                homeItemView.favIcon.setImageResource(R.drawable.ic_favorite_svg);
                            }
                            // A video takes precedence over images. When the status has a video,
                            // the four image layouts are hidden whatever getImages() returns.
                            if (writerStatusItem.getVideo() != null) {
                                HomeItemImage image = ((WriterStatusItem) writerStatusItem).getVideo().getHomeItemImage();
                                if (image != null) {
                                    homeItemView.imageContainer.setVisibility(View.VISIBLE);
                                    homeItemView.videoBound.setVisibility(View.VISIBLE);
                                    ViewGroup.LayoutParams singleLp2 = homeItemView.videoThumbView.getLayoutParams();
                                    int imageWidth2 = image.getWidth();
                                    int imageHeight2 = image.getHeight();
                                    // The video preview is sized by the same rule as a single
                                    // thumbnail, using the width and height of the video's image.
                                    singleLp2.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels - homeItemView.getResources().getDimension(R.dimen.margin_safe_base)) * imageHeight2 / imageWidth2);
                                    homeItemView.videoThumbView.requestLayout();
                                    // An empty or null preview URL clears the video thumbnail
                                    // instead of starting a load.
                                    if (!TextUtils.isEmpty(image.getUrl())) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(image.getUrl());
                                            request.dontAnimate();
                                            request.override(image.getWidth(), image.getHeight());
                                            request.placeholder(R.drawable.ic_no_image_large);
                                            request.into(homeItemView.videoThumbView);
                                        }
                                    } else {
                                        homeItemView.videoThumbView.setImageDrawable(null);
                                    }
                                    homeItemView.videoBound.setOnClickListener(new DialogHolder(26, homeItemView, writerStatusItem));
                                } else {
                                    // A video without a preview image hides the whole image
                                    // container.
                                    homeItemView.imageContainer.setVisibility(View.GONE);
                                }
                                homeItemView.singleThumbView.setVisibility(View.GONE);
                                homeItemView.twoThumbLayout.setVisibility(View.GONE);
                                homeItemView.threeThumbLayout.setVisibility(View.GONE);
                                homeItemView.fourThumbLayout.setVisibility(View.GONE);
                            } else if (writerStatusItem.getImages() != null) {
                                homeItemView.imageContainer.setVisibility(View.VISIBLE);
                                if (writerStatusItem.getImages().size() == 0) {
                                    homeItemView.singleThumbView.setVisibility(View.GONE);
                                    homeItemView.twoThumbLayout.setVisibility(View.GONE);
                                    homeItemView.threeThumbLayout.setVisibility(View.GONE);
                                    homeItemView.fourThumbLayout.setVisibility(View.GONE);
                                    homeItemView.imageContainer.setVisibility(View.GONE);
                                } else if (writerStatusItem.getImages().size() == 1) {
                                    homeItemView.singleThumbView.setVisibility(View.VISIBLE);
                                    homeItemView.twoThumbLayout.setVisibility(View.GONE);
                                    homeItemView.threeThumbLayout.setVisibility(View.GONE);
                                    homeItemView.fourThumbLayout.setVisibility(View.GONE);
                                    ViewGroup.LayoutParams singleLp3 = homeItemView.singleThumbView.getLayoutParams();
                                    int imageWidth3 = ((HomeItemImage) writerStatusItem.getImages().get(0)).getWidth();
                                    int imageHeight3 = ((HomeItemImage) writerStatusItem.getImages().get(0)).getHeight();
                                    // Same aspect-ratio rule as in the blog branch: display width
                                    // less the base margin, times image height over image width,
                                    // computed as a float and then truncated.
                                    singleLp3.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels - homeItemView.getResources().getDimension(R.dimen.margin_safe_base)) * imageHeight3 / imageWidth3);
                                    homeItemView.singleThumbView.requestLayout();
                                    if (writerStatusItem.getImages().get(0) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(0)).getUrl());
                                            request.dontAnimate();
                                            request.override(((HomeItemImage) writerStatusItem.getImages().get(0)).getWidth(), ((HomeItemImage) writerStatusItem.getImages().get(0)).getHeight());
                                            request.placeholder(R.drawable.ic_no_image_large);
                                            request.into(homeItemView.singleThumbView);
                                        }
                                    } else {
                                        homeItemView.singleThumbView.setImageDrawable(null);
                                    }
                                } else if (writerStatusItem.getImages().size() == 2) {
                                    homeItemView.singleThumbView.setVisibility(View.GONE);
                                    homeItemView.twoThumbLayout.setVisibility(View.VISIBLE);
                                    homeItemView.threeThumbLayout.setVisibility(View.GONE);
                                    homeItemView.fourThumbLayout.setVisibility(View.GONE);
                                    if (writerStatusItem.getImages().get(0) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(0)).getUrl());
                                            request.dontAnimate();
                                            request.centerCrop();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbTwoFirst);
                                        }
                                    }
                                    if (writerStatusItem.getImages().get(1) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(1)).getUrl());
                                            request.dontAnimate();
                                            request.centerCrop();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbTwoSecond);
                                        }
                                    }
                                } else if (writerStatusItem.getImages().size() == 3) {
                                    homeItemView.singleThumbView.setVisibility(View.GONE);
                                    homeItemView.twoThumbLayout.setVisibility(View.GONE);
                                    homeItemView.threeThumbLayout.setVisibility(View.VISIBLE);
                                    homeItemView.fourThumbLayout.setVisibility(View.GONE);
                                    if (writerStatusItem.getImages().get(0) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            // As in the blog branch, the first of three thumbnails
                                            // is loaded without crop().
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(0)).getUrl());
                                            request.dontAnimate();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbThreeFirst);
                                        }
                                    }
                                    if (writerStatusItem.getImages().get(1) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(1)).getUrl());
                                            request.dontAnimate();
                                            request.centerCrop();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbThreeSecond);
                                        }
                                    }
                                    if (writerStatusItem.getImages().get(2) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(2)).getUrl());
                                            request.dontAnimate();
                                            request.centerCrop();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbThreeThird);
                                        }
                                    }
                                } else if (writerStatusItem.getImages().size() >= 4) {
                                    homeItemView.singleThumbView.setVisibility(View.GONE);
                                    homeItemView.twoThumbLayout.setVisibility(View.GONE);
                                    homeItemView.threeThumbLayout.setVisibility(View.GONE);
                                    homeItemView.fourThumbLayout.setVisibility(View.VISIBLE);
                                    if (writerStatusItem.getImages().get(0) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(0)).getUrl());
                                            request.dontAnimate();
                                            request.centerCrop();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbFourFirst);
                                        }
                                    }
                                    if (writerStatusItem.getImages().get(1) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(1)).getUrl());
                                            request.dontAnimate();
                                            request.centerCrop();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbFourSecond);
                                        }
                                    }
                                    if (writerStatusItem.getImages().get(2) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(2)).getUrl());
                                            request.dontAnimate();
                                            request.centerCrop();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbFourThird);
                                        }
                                    }
                                    if (writerStatusItem.getImages().get(3) != null) {
                                        RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                        if (requestManager != null) {
                                            RequestBuilder<Drawable> request = requestManager.load(((HomeItemImage) writerStatusItem.getImages().get(3)).getUrl());
                                            request.dontAnimate();
                                            request.centerCrop();
                                            request.placeholder(R.drawable.ic_no_image_rec);
                                            request.into(homeItemView.thumbFourFourth);
                                        }
                                    }
                                    // Same overflow counter as in the blog branch: size minus 4,
                                    // followed by "+", shown only above 4.
                                    if (writerStatusItem.getImages().size() > 4) {
                                        homeItemView.imageCountView.setVisibility(View.VISIBLE);
                                        homeItemView.imageCountView.setText(String.format("%d+", new Object[]{Integer.valueOf(writerStatusItem.getImages().size() - 4)}));
                                    } else {
                                        homeItemView.imageCountView.setVisibility(View.GONE);
                                    }
                                }
                            } else if (writerStatusItem.getImages() == null) {
                                // Without a video and without images, the video frame is hidden
                                // too.
                                homeItemView.singleThumbView.setVisibility(View.GONE);
                                homeItemView.twoThumbLayout.setVisibility(View.GONE);
                                homeItemView.threeThumbLayout.setVisibility(View.GONE);
                                homeItemView.fourThumbLayout.setVisibility(View.GONE);
                                homeItemView.imageContainer.setVisibility(View.GONE);
                                homeItemView.videoBound.setVisibility(View.GONE);
                            }
                            // The avatar and name come from the writer object checked above.
                            if (writerStatusItem.getWriter() != null) {
                                RequestManager requestManager = Analytics4.getSafeContextHolder(homeItemView.getContext());
                                if (requestManager != null) {
                                    RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getWriter().getWriterAvatar());
                                    request.dontAnimate();
                                    request.placeholder(R.drawable.ic_no_image_rec);
                                    request.into(homeItemView.avatarView);
                                }
                                homeItemView.writerNameView.setText(writerStatusItem.getWriter().getWriterName());
                            }
                            // Null or empty content hides the content view. In that case no word
                            // click listener is set.
                            if (TextUtils.isEmpty(writerStatusItem.getContent())) {
                                homeItemView.contentView.setVisibility(View.GONE);
                            } else {
                                // The listener is set before the text is displayed, so it is
                                // already in place for the new content.
                                homeItemView.contentView.setOnWordClickListener(new TrackOutputHolder(homeItemView, writerStatusItem, false, 28));
                                homeItemView.contentView.setVisibility(View.VISIBLE);
                                homeItemView.contentView.setContent(writerStatusItem.getContent(), homeItemView.expandedItems, position);
                            }
                            // A timestamp of 0 means no time and hides the time view. Any other
                            // value is shown as relative time text.
                            if (writerStatusItem.getTimeStamp() == 0L) {
                                homeItemView.timeView.setVisibility(View.GONE);
                            } else {
                                String time = WidgetTextHelper.getRelativeTimeText(writerStatusItem.getTimeStamp());
                                homeItemView.timeView.setText(time);
                                homeItemView.timeView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Both modes return the data source's item for the position unchanged.
     */
    @Override
    public final Object getItem(int position) {
        switch (this.layoutMode) {
            case 0:
                return this.dataSource.getItem(position);
            default:
                return this.dataSource.getItem(position);
        }
    }
}
