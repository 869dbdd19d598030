package com.evvotec.englisheveryday.widgets.home;

import android.content.Context;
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

import unnamed.ChannelViewIds;
import unnamed.DismissClickListener;
import unnamed.FavBlogEvent;
import unnamed.ItemLayoutConfig;
import unnamed.UnFavBlogEvent;

/**
 * Home-list item for a blog post. View references are looked up in onFinishInflate, so every field
 * here stays null until inflation of the layout finishes.
 */
public class BlogHomeItemView extends RelativeLayout {
  /**
   * Pairs the item layout with its view ids. The zeros sit in the slots where the notification and
   * writer views pass author-icon and time ids.
   */
  public static final ItemLayoutConfig CONFIG = new ItemLayoutConfig(
          R.layout.item_blog_home_view,
          new ChannelViewIds(
                  R.id.title,
                  R.id.content,
                  0,
                  R.id.thumb_only_one,
                  0,
                  R.id.txt_btn_fav,
                  new int[]{R.id.ic_fav, R.id.show_more_blog, R.id.layout_thumb_has_two, R.id.layout_thumb_has_three, R.id.layout_thumb_has_four},
                  R.id.image_container,
                  180
          )
  );
  public View fourThumbLayout;
  public TextView imageCountView, titleView, favTextView;
  public SeeMoreTextView contentView;
  public View imageContainer;
  public View twoThumbLayout, threeThumbLayout;
  public SparseBooleanArray expandedItems;
  public boolean expanded;
  public ImageView singleThumbView;
  public ImageView thumbTwoFirst, thumbTwoSecond;
  public ImageView thumbThreeFirst, thumbThreeSecond, thumbThreeThird;
  public ImageView thumbFourFirst, thumbFourSecond, thumbFourThird, thumbFourFourth;
  public String label;
  public ImageView favIcon;
  /**
   * Raw list: openImageViewer casts every element to HomeItemImage, so any other element type
   * throws ClassCastException there.
   */
  public List images;

  public BlogHomeItemView(Context context) {
    super(context);
  }

  public BlogHomeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BlogHomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Assumes the layout holds every clickable id below; a missing thumb, btn_fav or show_more_blog
   * view makes setOnClickListener throw NullPointerException.
   */
  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    expandedItems = new SparseBooleanArray();
    favTextView = findViewById(R.id.txt_btn_fav);
    favIcon = findViewById(R.id.ic_fav);
    titleView = findViewById(R.id.title);
    imageCountView = findViewById(R.id.number_img);
    imageContainer = findViewById(R.id.image_container);
    contentView = findViewById(R.id.content);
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
      // In a deletable list (the saved blogs) the button removes the blog after the list's confirm; else it saves it.
      EventBus.getDefault().post(expanded ? new UnFavBlogEvent(label) : new FavBlogEvent(label));
    });
    findViewById(R.id.show_more_blog).setOnClickListener(new DismissClickListener(this, 0));
  }

  /**
   * A null list does nothing. An empty list still starts the viewer, with no URLs. URLs keep the
   * order of images, so index must be a position in that list; it is passed on unchecked.
   */
  public static void openImageViewer(BlogHomeItemView view, int index) {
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
