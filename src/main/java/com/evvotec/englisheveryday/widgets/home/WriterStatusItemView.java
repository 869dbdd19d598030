package com.evvotec.englisheveryday.widgets.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.home.HomeItemImage;
import com.evvotec.englisheveryday.features.home.ActivityViewImage;
import com.evvotec.englisheveryday.widgets.SeeMoreTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppPreferences;
import unnamed.ChannelViewIds;
import unnamed.DismissClickListener;
import unnamed.ItemLayoutConfig;
import unnamed.ViewClickHandler;
import unnamed.FavStatusEvent;
import unnamed.LabelHolder;

/**
 * Home-list item for a writer's status post, with an avatar, a time, up to four image thumbnails
 * and a video area.
 */
public class WriterStatusItemView extends RelativeLayout {
  /**
   * The zeros stand where the blog view passes the fav-button and image_container ids.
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
  public SparseBooleanArray expandedItems;
  public String label;
  public int clickCount;
  public boolean expanded;
  public ImageView favIcon;
  public TextView writerNameView;
  public String subtitle;
  /** The status' post URL (the feed sets it; the menu event carries it). */
  public String tag;
  public String statusId;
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

  /**
   * Fields stay null until this runs. A missing avatar, writer_name, btn_menu or thumbnail id in
   * the layout makes setOnClickListener throw NullPointerException.
   */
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
    // Avatar and writer name share DismissClickListener, told apart by 10 and 11. The menu uses a
    // separate handler class, so its 19 belongs to a different code set.
    findViewById(R.id.avatar).setOnClickListener(new DismissClickListener(this, 10));
    findViewById(R.id.writer_name).setOnClickListener(new DismissClickListener(this, 11));


    findViewById(R.id.btn_menu).setOnClickListener(new ViewClickHandler(this, 19));

    // The tip shows until "isClickWordInStatus" is set, and the default false shows it on first
    // use. The flag is read only at inflation, so a view already built keeps its old visibility
    // after the flag changes.
    SharedPreferences preferences = (SharedPreferences) AppPreferences.getInstance().prefs;
    if (preferences.getBoolean("isClickWordInStatus", false)) {
      tipClickView.setVisibility(GONE);
    } else {
      tipClickView.setVisibility(VISIBLE);
    }
  }

  /**
   * The video area is hidden before the null check, so it goes even when there are no images to
   * show.
   */
  public static void openImageViewer(WriterStatusItemView view, int index) {
    view.videoBound.setVisibility(GONE);
    if (view.images == null) {
      return;
    }
    ArrayList<String> imageList = new ArrayList<>();
    for (Object item : view.images) {
      HomeItemImage image = (HomeItemImage) item;
      imageList.add(image.getUrl());
    }
    ActivityViewImage.startWithImages(view.getContext(), index, imageList);
  }
}
