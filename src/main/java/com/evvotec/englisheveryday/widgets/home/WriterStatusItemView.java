/*
 * Shows one writer status as a feed row: writer avatar and name, word-tappable expandable content,
 * a relative time, and either a video thumbnail or an image layout picked by the image count.
 * onFinishInflate must run before bindStatus, because it looks up the child views, attaches the
 * listeners and reads a saved preference once to decide whether the word-tap tip is shown.
 * bindStatus stores the post URL, position, images, status id and writer id in public fields. The
 * listeners read those fields at click time: thumbnails open the image viewer, and the save button
 * posts either a LabelHolder or a FavStatusEvent on the default EventBus.
 */
package com.evvotec.englisheveryday.widgets.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.home.HomeItemImage;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import com.evvotec.englisheveryday.features.home.ActivityViewImage;
import com.evvotec.englisheveryday.widgets.SeeMoreTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import unnamed.AppPreferences;
import unnamed.Analytics4;
import unnamed.DialogHolder;
import unnamed.WidgetTextHelper;
import unnamed.ChannelViewIds;
import unnamed.DismissClickListener;
import unnamed.ItemLayoutConfig;
import unnamed.ViewClickHandler;
import unnamed.FavStatusEvent;
import unnamed.LabelHolder;

public class WriterStatusItemView extends RelativeLayout {
  /**
   * Pairs the row layout with a set of view ids from that layout, handed to ItemLayoutConfig; the
   * numbers are passed through as they stand.
   */
  public static final ItemLayoutConfig CONFIG = new ItemLayoutConfig(
          R.layout.item_writer_status_view,
          new ChannelViewIds(
                  R.id.writer_name,
                  R.id.content,
                  R.id.avatar,
                  R.id.thumb_only_one,
                  R.id.time,
                  0,
                  new int[]{R.id.btn_menu, R.id.tip_click, R.id.video_bound, R.id.layout_thumb_has_two, R.id.layout_thumb_has_three, R.id.layout_thumb_has_four},
                  0,
                  180
          )
  );
  public SeeMoreTextView contentView;
  public TextView imageCountView, favTextView, tipClickView, timeView;
  public ImageView avatarView, singleThumbView;
  public View twoThumbLayout, threeThumbLayout;
  public View fourThumbLayout;
  public View imageContainer;
  public ImageView thumbTwoFirst, thumbTwoSecond;
  public ImageView thumbThreeFirst, thumbThreeSecond, thumbThreeThird;
  public ImageView thumbFourFirst, thumbFourSecond, thumbFourThird, thumbFourFourth;
  public View videoBound;
  public ImageView videoThumbView;
  /**
   * Created once in onFinishInflate and passed with the position on every bind, so a single array
   * is shared by all statuses this view shows.
   */
  public SparseBooleanArray expandedItems;
  /**
   * Short writing id of the bound status; both button events carry it.
   */
  public String label;
  /**
   * Row position from the last bind.
   */
  public int clickCount;
  /**
   * Deletable flag from the last bind; the button listener reads it when clicked.
   */
  public boolean expanded;
  public ImageView favIcon;
  public TextView writerNameView;
  /**
   * Writer id of the bound status, or null when the status has no writer.
   */
  public String subtitle;
  /** The status' post URL (the feed sets it; the menu event carries it). */
  public String tag;
  public String statusId;
  /**
   * Raw-typed list of the status' images; openImageViewer casts each entry to HomeItemImage.
   */
  public List images;

  public WriterStatusItemView(Context context) {
    super(context);
  }

  public WriterStatusItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  public WriterStatusItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    expandedItems = new SparseBooleanArray();
    timeView = findViewById(R.id.time);
    videoBound = findViewById(R.id.video_bound);
    videoThumbView = findViewById(R.id.thumb_video);

    tipClickView = findViewById(R.id.tip_click);
    favTextView = findViewById(R.id.txt_btn_fav);
    favIcon = findViewById(R.id.ic_fav);
    writerNameView = findViewById(R.id.writer_name);
    imageCountView = findViewById(R.id.number_img);
    imageContainer = findViewById(R.id.image_container);
    contentView = findViewById(R.id.content);
    avatarView = findViewById(R.id.avatar);

    singleThumbView = findViewById(R.id.thumb_only_one);
    thumbTwoFirst = findViewById(R.id.thumb_2_1);
    thumbTwoSecond = findViewById(R.id.thumb_2_2);
    twoThumbLayout = findViewById(R.id.layout_thumb_has_two);
    threeThumbLayout = findViewById(R.id.layout_thumb_has_three);
    fourThumbLayout = findViewById(R.id.layout_thumb_has_four);
    thumbThreeFirst = findViewById(R.id.thumb_3_1);
    thumbThreeSecond = findViewById(R.id.thumb_3_2);
    thumbThreeThird = findViewById(R.id.thumb_3_3);

    thumbFourFirst = findViewById(R.id.thumb_4_1);
    thumbFourSecond = findViewById(R.id.thumb_4_2);
    thumbFourThird = findViewById(R.id.thumb_4_3);
    thumbFourFourth = findViewById(R.id.thumb_4_4);

    // Each listener dispatches on its action code
    singleThumbView.setOnClickListener(v -> openImageViewer(this, 0));
    thumbTwoFirst.setOnClickListener(v -> openImageViewer(this, 0));
    thumbTwoSecond.setOnClickListener(v -> openImageViewer(this, 1));
    thumbThreeFirst.setOnClickListener(v -> openImageViewer(this, 0));
    thumbThreeSecond.setOnClickListener(v -> openImageViewer(this, 1));
    thumbThreeThird.setOnClickListener(v -> openImageViewer(this, 2));

    thumbFourFirst.setOnClickListener(v -> openImageViewer(this, 0));
    thumbFourSecond.setOnClickListener(v -> openImageViewer(this, 1));
    thumbFourThird.setOnClickListener(v -> openImageViewer(this, 2));
    thumbFourFourth.setOnClickListener(v -> openImageViewer(this, 3));

    // Deleting posts a LabelHolder whose label field is set to the id, while saving posts a
    // FavStatusEvent built with that id. Both read label at click time.
    findViewById(R.id.btn_fav).setOnClickListener(v -> {
      // In a deletable list (the favourites) the button deletes the status after the list's confirm; else it saves it.
      if (expanded) {
        LabelHolder event = new LabelHolder();
        event.label = label;
        EventBus.getDefault().post(event);
      } else {
        EventBus.getDefault().post(new FavStatusEvent(label));
      }
    });
    // Avatar and name taps go to DismissClickListener with the codes 10 and 11, and the menu uses
    // ViewClickHandler with 19; the code alone is what tells them apart.
    findViewById(R.id.avatar).setOnClickListener(new DismissClickListener(this, 10));
    findViewById(R.id.writer_name).setOnClickListener(new DismissClickListener(this, 11));


    findViewById(R.id.btn_menu).setOnClickListener(new ViewClickHandler(this, 19));

    // The preference is read once, when the row is inflated. A change to "isClickWordInStatus"
    // shows up only in rows inflated after it; the default of false keeps the tip visible.
    SharedPreferences preferences = (SharedPreferences) AppPreferences.getInstance().prefs;
    if (preferences.getBoolean("isClickWordInStatus", false)) {
      tipClickView.setVisibility(GONE);
    } else {
      tipClickView.setVisibility(VISIBLE);
    }
  }

  public static void openImageViewer(WriterStatusItemView view, int index) {
    // The video area is hidden before anything else, even when the method then returns early
    // because there are no images.
    view.videoBound.setVisibility(GONE);
    if (view.images == null) {
      return;
    }
    ArrayList<String> imageList = new ArrayList<>();
    for (Object item : view.images) {
      HomeItemImage image = (HomeItemImage) item;
      // Each entry's URL is added in list order, so the index passed from a thumbnail listener
      // matches its position in the list. For example, the fourth view of the four-image layout
      // opens index 3.
      imageList.add(image.getUrl());
    }
    ActivityViewImage.startWithImages(view.getContext(), index, imageList);
  }

  /**
   * Fills the row from one writer status (moved here from the home feed adapter's writer mode, which
   * had it inline, so that adapter and writerui.WriterAdapter bind rows the same way). position is
   * kept in clickCount; deletable makes the button a delete button instead of save-to-favourite.
   */
  public void bindStatus(WriterStatusItem writerStatusItem, int position, boolean deletable) {
        // All fields are written before any view work, so listeners that fire after this call act
        // on this status.
        this.tag = writerStatusItem.getPostUrl();
        this.expanded = deletable;
        this.clickCount = position;
        this.images = writerStatusItem.getImages();
        this.label = writerStatusItem.getShortWritingId();
        this.subtitle = writerStatusItem.getWriter() != null ? writerStatusItem.getWriter().getWriterId() : null;
        if (this.expanded) {
            this.favTextView.setText(R.string.delete);
            this.favIcon.setImageResource(R.drawable.ic_delete_svg);
        } else {
            this.favTextView.setText(R.string.save_to_favorite);
            this.favIcon.setImageResource(R.drawable.ic_favorite_svg);
        }
        // A video takes precedence over images: when one is present, the four image layouts are
        // hidden even if the status also has images.
        if (writerStatusItem.getVideo() != null) {
            HomeItemImage image = writerStatusItem.getVideo().getHomeItemImage();
            if (image != null) {
                this.imageContainer.setVisibility(View.VISIBLE);
                this.videoBound.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams videoLp = this.videoThumbView.getLayoutParams();
                int imageWidth = image.getWidth();
                int imageHeight = image.getHeight();
                // The video thumbnail height keeps the aspect ratio over the screen width minus
                // the margin. For example, 1080 - 32 = 1048 px and a 1280x720 frame give 1048 *
                // 720 / 1280 = 589 px.
                videoLp.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels - this.getResources().getDimension(R.dimen.margin_safe_base)) * imageHeight / imageWidth);
                this.videoThumbView.requestLayout();
                // An empty URL clears the drawable, so a recycled row does not keep the previous
                // status' video frame.
                if (!TextUtils.isEmpty(image.getUrl())) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(image.getUrl());
                        request.dontAnimate();
                        request.override(image.getWidth(), image.getHeight());
                        request.placeholder(R.drawable.ic_no_image_large);
                        request.into(this.videoThumbView);
                    }
                } else {
                    this.videoThumbView.setImageDrawable(null);
                }
                // A new DialogHolder is built on each bind with code 26 and the current status, so
                // the video tap always refers to this item.
                this.videoBound.setOnClickListener(new DialogHolder(26, this, writerStatusItem));
            } else {
                // A video whose thumbnail image is null hides the whole image container.
                this.imageContainer.setVisibility(View.GONE);
            }
            this.singleThumbView.setVisibility(View.GONE);
            this.twoThumbLayout.setVisibility(View.GONE);
            this.threeThumbLayout.setVisibility(View.GONE);
            this.fourThumbLayout.setVisibility(View.GONE);
        } else if (writerStatusItem.getImages() != null) {
            this.imageContainer.setVisibility(View.VISIBLE);
            // The image branch hides the video area that a previous video status may have left
            // visible.
            this.videoBound.setVisibility(View.GONE);
            if (writerStatusItem.getImages().size() == 0) {
                this.singleThumbView.setVisibility(View.GONE);
                this.twoThumbLayout.setVisibility(View.GONE);
                this.threeThumbLayout.setVisibility(View.GONE);
                this.fourThumbLayout.setVisibility(View.GONE);
                this.imageContainer.setVisibility(View.GONE);
            } else if (writerStatusItem.getImages().size() == 1) {
                this.singleThumbView.setVisibility(View.VISIBLE);
                this.twoThumbLayout.setVisibility(View.GONE);
                this.threeThumbLayout.setVisibility(View.GONE);
                this.fourThumbLayout.setVisibility(View.GONE);
                ViewGroup.LayoutParams singleLp = this.singleThumbView.getLayoutParams();
                int imageWidth = writerStatusItem.getImages().get(0).getWidth();
                int imageHeight = writerStatusItem.getImages().get(0).getHeight();
                // The same aspect-ratio height as for the video, using the first image's size. For
                // example, a 600x600 image on a 1048 px wide area gives a 1048 px square.
                singleLp.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels - this.getResources().getDimension(R.dimen.margin_safe_base)) * imageHeight / imageWidth);
                this.singleThumbView.requestLayout();
                if (writerStatusItem.getImages().get(0) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(0).getUrl());
                        request.dontAnimate();
                        request.override(writerStatusItem.getImages().get(0).getWidth(), writerStatusItem.getImages().get(0).getHeight());
                        // The single image uses the large placeholder, while the multi-image
                        // layouts below use the rectangular one.
                        request.placeholder(R.drawable.ic_no_image_large);
                        request.into(this.singleThumbView);
                    }
                } else {
                    this.singleThumbView.setImageDrawable(null);
                }
            } else if (writerStatusItem.getImages().size() == 2) {
                this.singleThumbView.setVisibility(View.GONE);
                this.twoThumbLayout.setVisibility(View.VISIBLE);
                this.threeThumbLayout.setVisibility(View.GONE);
                this.fourThumbLayout.setVisibility(View.GONE);
                if (writerStatusItem.getImages().get(0) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(0).getUrl());
                        request.dontAnimate();
                        request.centerCrop();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbTwoFirst);
                    }
                }
                if (writerStatusItem.getImages().get(1) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(1).getUrl());
                        request.dontAnimate();
                        request.centerCrop();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbTwoSecond);
                    }
                }
            } else if (writerStatusItem.getImages().size() == 3) {
                this.singleThumbView.setVisibility(View.GONE);
                this.twoThumbLayout.setVisibility(View.GONE);
                this.threeThumbLayout.setVisibility(View.VISIBLE);
                this.fourThumbLayout.setVisibility(View.GONE);
                if (writerStatusItem.getImages().get(0) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(0).getUrl());
                        // As in the blog row, the first of three images is loaded without
                        // centerCrop, while the other two are center-cropped.
                        request.dontAnimate();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbThreeFirst);
                    }
                }
                if (writerStatusItem.getImages().get(1) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(1).getUrl());
                        request.dontAnimate();
                        request.centerCrop();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbThreeSecond);
                    }
                }
                if (writerStatusItem.getImages().get(2) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(2).getUrl());
                        request.dontAnimate();
                        request.centerCrop();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbThreeThird);
                    }
                }
            } else if (writerStatusItem.getImages().size() >= 4) {
                this.singleThumbView.setVisibility(View.GONE);
                this.twoThumbLayout.setVisibility(View.GONE);
                this.threeThumbLayout.setVisibility(View.GONE);
                this.fourThumbLayout.setVisibility(View.VISIBLE);
                if (writerStatusItem.getImages().get(0) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(0).getUrl());
                        request.dontAnimate();
                        request.centerCrop();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbFourFirst);
                    }
                }
                if (writerStatusItem.getImages().get(1) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(1).getUrl());
                        request.dontAnimate();
                        request.centerCrop();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbFourSecond);
                    }
                }
                if (writerStatusItem.getImages().get(2) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(2).getUrl());
                        request.dontAnimate();
                        request.centerCrop();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbFourThird);
                    }
                }
                if (writerStatusItem.getImages().get(3) != null) {
                    RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
                    if (requestManager != null) {
                        RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getImages().get(3).getUrl());
                        request.dontAnimate();
                        request.centerCrop();
                        request.placeholder(R.drawable.ic_no_image_rec);
                        request.into(this.thumbFourFourth);
                    }
                }
                // Only four images are drawn, and the overlay counts the extras: 6 images show
                // "2+", and exactly 4 hide the overlay.
                if (writerStatusItem.getImages().size() > 4) {
                    this.imageCountView.setVisibility(View.VISIBLE);
                    this.imageCountView.setText(String.format("%d+", new Object[]{Integer.valueOf(writerStatusItem.getImages().size() - 4)}));
                } else {
                    this.imageCountView.setVisibility(View.GONE);
                }
            }
        } else if (writerStatusItem.getImages() == null) {
            this.singleThumbView.setVisibility(View.GONE);
            this.twoThumbLayout.setVisibility(View.GONE);
            this.threeThumbLayout.setVisibility(View.GONE);
            this.fourThumbLayout.setVisibility(View.GONE);
            this.imageContainer.setVisibility(View.GONE);
            this.videoBound.setVisibility(View.GONE);
        }
        // Avatar and name are set only when the status has a writer.
        if (writerStatusItem.getWriter() != null) {
            RequestManager requestManager = Analytics4.getSafeContextHolder(this.getContext());
            if (requestManager != null) {
                RequestBuilder<Drawable> request = requestManager.load(writerStatusItem.getWriter().getWriterAvatar());
                request.dontAnimate();
                request.placeholder(R.drawable.ic_no_image_rec);
                request.into(this.avatarView);
            }
            this.writerNameView.setText(writerStatusItem.getWriter().getWriterName());
        }
        if (TextUtils.isEmpty(writerStatusItem.getContent())) {
            this.contentView.setVisibility(View.GONE);
        } else {
            // A new word listener is attached on every bind with this status, so word taps refer
            // to the status now shown; it is not attached when the content is empty.
            this.contentView.setOnWordClickListener(new WordTapListener(this, writerStatusItem));
            this.contentView.setVisibility(View.VISIBLE);
            this.contentView.setContent(writerStatusItem.getContent(), this.expandedItems, position);
        }
        // Only a timestamp of exactly 0 hides the time. Any other value is formatted by
        // WidgetTextHelper.getRelativeTimeText.
        if (writerStatusItem.getTimeStamp() == 0L) {
            this.timeView.setVisibility(View.GONE);
        } else {
            String time = WidgetTextHelper.getRelativeTimeText(writerStatusItem.getTimeStamp());
            this.timeView.setText(time);
            this.timeView.setVisibility(View.VISIBLE);
        }
  }
}
