/*
 * Fills a list of rows whose kind is fixed for the whole adapter by viewType: writers, books,
 * news, book categories, channels, videos, brief news, or favourite videos for any other value. In
 * modes 1, 3, 4 and 6, ad items get item type 3 and content items get 2. createContentViewHolder
 * and bindContentViewHolder use that type to choose between an ad layout filled through
 * requestLoad and a content view bound from the item. Items come from the PagedDataSource given to
 * the superclass. In mode 1, onContentBound posts the removal of a BookAd row.
 */
package unnamed;

import app.presenter.PagedDataSource;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.BookAd;
import com.evvotec.englisheveryday.entities.BookCategories;
import com.evvotec.englisheveryday.entities.BookCategoriesAd;
import com.evvotec.englisheveryday.entities.Chanel;
import com.evvotec.englisheveryday.entities.ChanelAd;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import com.evvotec.englisheveryday.widgets.BookItemView;
import com.evvotec.englisheveryday.widgets.BooksContainerItemView;
import com.evvotec.englisheveryday.widgets.BriefNewsView;
import com.evvotec.englisheveryday.widgets.ChanelItemView;
import com.evvotec.englisheveryday.widgets.FavVideoView;
import com.evvotec.englisheveryday.widgets.ItemNewsCanDeleteView;
import com.evvotec.englisheveryday.widgets.VideoItemView;
import com.evvotec.englisheveryday.widgets.writer.FollowWriterItemView;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends StateFooterAdapter {
    /**
     * Chosen once for the whole adapter; values outside 0 to 6 take the favourite-video layout and
     * binding.
     */
    public final int viewType;

    public MultiTypeAdapter(Context ctx, PagedDataSource dataSource, int viewType) {
        super(ctx, dataSource);
        this.viewType = viewType;
    }

    @Override
    public Object getItem(int position) {
        switch (this.viewType) {
            case 6:
                return dataSource.getItem(position);
            default:
                return super.getItem(position);
        }
    }

    @Override
    public int getContentItemViewType(int position) {
        switch (this.viewType) {
            case 3:
                return dataSource.getItem(position) instanceof BookCategoriesAd ? 3 : 2;
            case 1:
                return dataSource.getItem(position) instanceof BookAd ? 3 : 2;
            case 4:
                return dataSource.getItem(position) instanceof ChanelAd ? 3 : 2;
            case 6:
                return dataSource.getItem(position) instanceof BriefAd ? 3 : 2;
            default:
                return super.getContentItemViewType(position);
        }
    }

    @Override
    public boolean hasData() {
        switch (this.viewType) {
            case 3:
                return false;
            case 1:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            default:
                return super.hasData();
        }
    }

    @Override
    public final void bindContentViewHolder(ContentViewHolder holder, int position) {
        int viewType = this.viewType;
        switch (viewType) {
            case 3:
                {
                    PagedDataSource pagedListLoader = this.dataSource;
                    // This branch checks for a null source and for a position past
                    // getItems().size() before touching either; the default branch checks only the
                    // position.
                    if (pagedListLoader != null && position < pagedListLoader.getItems().size()) {
                        int itemViewType = holder.getItemViewType();
                        View itemView = holder.view;
                        if (itemViewType == 3) {
                            // Ad rows go to requestLoad with a NativeAdBinder over the row view.
                            // The number passed differs by mode: 3 here, 2 for books, 5 for
                            // channels and 6 for brief news.
                            requestLoad(position, new NativeAdBinder(itemView, 3));
                        } else {
                            BooksContainerItemView booksView = (BooksContainerItemView) itemView;
                            Object categoryItem = this.dataSource.getItem(position);
                            if (categoryItem instanceof BookCategories) {
                                // The categories are stored on the view first, and the book list
                                // is then read back from the view.
                                BookCategories categories = booksView.categories = (BookCategories) categoryItem;
                                booksView.titleText.setText(categories.getDisplayName());
                                List<Book> bookList = booksView.categories.getBookList();
                                App app = App.instance;
                                // A new inner adapter is built on every bind and starts with an
                                // empty list, so a null book list shows no books.
                                MultiViewTypeAdapter adapter = new MultiViewTypeAdapter(8);
                                adapter.data = new ArrayList<>();
                                adapter.extra = app;
                                if (bookList != null) {
                                    // Empty books pad both ends of the list
                                    ArrayList list = new ArrayList<>();
                                    adapter.data = list;
                                    list.addAll(bookList);
                                    // The copy leaves the category's own list untouched; e.g.
                                    // books [A, B] become [empty, A, B, empty]. A non-null but
                                    // empty list still gets the two padding books.
                                    list.add(0, new Book());
                                    list.add(new Book());
                                }
                                booksView.videoList.setAdapter(adapter);
                            }
                        }
                    }
                    return;
                }
            case 0:
                {
                    // The item is cast to WriterInfo with no type test. A null item skips binding
                    // and leaves whatever the recycled view showed before.
                    WriterInfo writer = (WriterInfo) this.dataSource.getItem(position);
                    if (writer != null) {
                        FollowWriterItemView writerView = (FollowWriterItemView) holder.view;
                        writerView.nameView.setText(writer.getWriterName());
                        if (writer.isFollowing()) {
                            writerView.followButton.setSelected(true);
                        } else {
                            writerView.followButton.setSelected(false);
                        }
                        // The label follows the selected state set just above: selected shows
                        // unfollow, and unselected shows follow.
                        if (writerView.followButton.isSelected()) {
                            writerView.followButton.setText(R.string.unfollow);
                        } else {
                            writerView.followButton.setText(R.string.follow);
                        }
                        StringBuilder sb = new StringBuilder();
                        for (String job : writer.getJobs()) {
                            sb.append(job);
                            sb.append("|");
                        }
                        // Removes the separator left after the last job; e.g. [Editor, Author]
                        // gives Editor|Author, and no jobs give an empty string.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        writerView.jobView.setText(sb);
                        // Both click listeners are replaced on every bind, so a recycled view does
                        // not keep handlers for an earlier writer.
                        writerView.infoView.setOnClickListener(new ClickHandler(writer, 18));
                        writerView.followButton.setOnClickListener(new DialogHolder(7, writerView, writer));
                        // When getSafeContextHolder returns null the image load is skipped, and
                        // the view keeps its earlier image.
                        RequestManager manager = Analytics4.getSafeContextHolder(writerView.getContext());
                        if (manager != null) {
                            RequestBuilder<Drawable> request = manager.load(writer.getWriterAvatar());
                            request.dontAnimate();
                            request.placeholder(R.drawable.ic_no_image_rec);
                            request.into(writerView.avatarView);
                        }
                        RequestManager manager1 = Analytics4.getSafeContextHolder(writerView.getContext());
                        if (manager1 != null) {
                            RequestBuilder<Drawable> request = manager1.load(writer.getSourceThumb());
                            request.dontAnimate();
                            request.placeholder(R.drawable.ic_no_image_rec);
                            request.into(writerView.sourceThumbView);
                        }
                    }
                    return;
                }
            case 1:
                {
                    int itemViewType = holder.getItemViewType();
                    View itemView = holder.view;
                    if (itemViewType == 3) {
                        requestLoad(position, new NativeAdBinder(itemView, 2));
                    } else {
                        BookItemView bookView = (BookItemView) itemView;
                        Object item = this.dataSource.getItem(position);
                        // Only Book items are bound; any other non-ad item leaves the view as it
                        // was.
                        if (item instanceof Book) {
                            bookView.bind((Book) item, false);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Mode 2 has no ad rows, so the view is cast without checking the item view
                    // type.
                    ItemNewsCanDeleteView newsView = (ItemNewsCanDeleteView) holder.view;
                    Object item = this.dataSource.getItem(position);
                    if (item instanceof NewsV2) {
                        newsView.bindNews((NewsV2) item);
                    }
                    return;
                }
            case 4:
                {
                    int itemViewType = holder.getItemViewType();
                    View itemView = holder.view;
                    if (itemViewType == 3) {
                        requestLoad(position, new NativeAdBinder(itemView, 5));
                    } else {
                        ChanelItemView chanelView = (ChanelItemView) itemView;
                        Object chanelItem = this.dataSource.getItem(position);
                        if (chanelItem instanceof Chanel) {
                            Chanel chanel = (Chanel) chanelItem;
                            chanel.setCategory(false);
                            chanelView.chanel = chanel;
                            chanelView.nameText.setText(chanel.getDisplayName());
                            Context context = chanelView.getContext();
                            List<Video> videos = chanel.getVideos();
                            // The dispatcher wraps the channel view and is set as the inner
                            // adapter's listener below.
                            TaggedDispatcher dispatcher = new TaggedDispatcher(chanelView, 20);
                            MultiViewAdapter adapter2 = new MultiViewAdapter(11);
                            adapter2.extra = context;
                            // Unlike the book branch, only a non-empty list is copied and padded;
                            // e.g. three videos become five items. A null or empty list is passed
                            // through as it is, so the inner adapter can hold null.
                            if (videos != null && videos.size() > 0) {
                                // Empty videos pad both ends of the list
                                ArrayList list = new ArrayList<>();
                                adapter2.data = list;
                                list.addAll(videos);
                                list.add(0, new Video());
                                list.add(new Video());
                            } else {
                                adapter2.data = videos;
                            }
                            adapter2.listener = dispatcher;
                            chanelView.videoList.setAdapter(adapter2);
                            RequestManager manager3 = Analytics4.getSafeContextHolder(chanelView.getContext());
                            if (manager3 != null) {
                                RequestBuilder<Drawable> request = manager3.load(chanel.getThumb());
                                request.dontAnimate();
                                request.placeholder(R.drawable.ic_no_image_rec);
                                request.into(chanelView.thumb);
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    VideoItemView view = (VideoItemView) holder.view;
                    // The source tag is set before the item type is checked, so it is applied even
                    // when the item is not a Video.
                    view.setGaSource("videos_list");
                    Object ob = this.dataSource.getItem(position);
                    if (ob instanceof Video) {
                        view.bindVideo((Video) ob);
                    }
                    return;
                }
            case 6:
                {
                    int itemViewType = holder.getItemViewType();
                    View itemView = holder.view;
                    if (itemViewType == 3) {
                        requestLoad(position, new NativeAdBinder(itemView, 6));
                    } else if (this.dataSource.getItem(position) instanceof NewsV2) {
                        BriefNewsView briefView = (BriefNewsView) itemView;
                        Object newsItem = this.dataSource.getItem(position);
                        if (newsItem instanceof NewsV2) {
                            briefView.bind((NewsV2) newsItem, true, false);
                        }
                    }
                    return;
                }
            default:
                // A position past the loaded items binds nothing.
                if (position < this.dataSource.getItems().size()) {
                    FavVideoView videoView = (FavVideoView) holder.view;
                    Object videoItem = this.dataSource.getItem(position);
                    if (videoItem instanceof Video) {
                        Video video = (Video) videoItem;
                        videoView.video = video;
                        videoView.titleText.setText(video.getTitle());
                        if (!TextUtils.isEmpty(video.getDuration())) {
                            // A hidden duration still keeps its space in the row layout.
                            videoView.durationText.setVisibility(View.VISIBLE);
                            videoView.durationText.setText(video.getDuration());
                        } else {
                            videoView.durationText.setVisibility(View.INVISIBLE);
                        }
                        // Only a positive timestamp is shown, as relative text. Zero or a negative
                        // value hides the time with INVISIBLE, as is done for the duration.
                        if (video.getTimeStamp() > 0L) {
                            String timeText = WidgetTextHelper.getRelativeTimeText(video.getTimeStamp());
                            videoView.timeText.setVisibility(View.VISIBLE);
                            videoView.timeText.setText(timeText);
                        } else {
                            videoView.timeText.setVisibility(View.INVISIBLE);
                        }
                        RequestManager manager2 = Analytics4.getSafeContextHolder(videoView.getContext());
                        if (manager2 != null) {
                            RequestBuilder<Drawable> request = manager2.load(video.getThumb());
                            request.placeholder(R.drawable.ic_no_image_rec);
                            request.into(videoView.thumbImage);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final View createContentViewHolder(ViewGroup parent, int itemViewType) {
        int viewType = this.viewType;
        LayoutInflater inflater = this.inflater;
        switch (viewType) {
            case 3:
                return itemViewType == 3 ? BooksContainerItemView.headerConfig.inflateAdLayout(parent)
                        : inflater.inflate(R.layout.book_item_header_view, parent, false);
            case 0:
                return inflater.inflate(R.layout.item_follow_writer_view, parent, false);
            case 1:
                return itemViewType == 3 ? BookItemView.smallConfig.inflateAdLayout(parent)
                        : inflater.inflate(R.layout.book_item_view_small, parent, false);
            case 2:
                return inflater.inflate(R.layout.item_fav_news_view, parent, false);
            case 4:
                return itemViewType == 3 ? ChanelItemView.headerConfig.inflateAdLayout(parent)
                        : inflater.inflate(R.layout.chanel_item_header_view, parent, false);
            case 5:
                return inflater.inflate(R.layout.video_item_view, parent, false);
            case 6:
                return itemViewType == 3 ? BriefNewsView.newsConfig.inflateAdLayout(parent)
                        : inflater.inflate(R.layout.brief_news_view, parent, false);
            default:
                return inflater.inflate(R.layout.video_fav_item_view, parent, false);
        }
    }

    @Override
    public void onContentBound(int position) {
        // Only mode 1 reacts to a bound row; the other modes do nothing.
        switch (this.viewType) {
            case 1:
                // In mode 1, a BookAd row whose ad came back empty is removed from the items and the
                // adapter is told. Later positions shift down by one. The pool can answer empty during
                // the row's bind, so the removal is posted to the main looper, after the layout.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The check runs when the posted task runs, not at bind time, so a position
                    // past the end, or one holding anything but a BookAd, is left alone.
                    if (position < dataSource.getItems().size() && dataSource.getItem(position) instanceof BookAd) {
                        dataSource.getItems().remove(position);
                        // The adapter is told only after the item is gone from the list, so it
                        // sees the shortened data.
                        notifyItemRemoved(position);
                    }
                });
                return;
            default:
                return;
        }
    }
}
