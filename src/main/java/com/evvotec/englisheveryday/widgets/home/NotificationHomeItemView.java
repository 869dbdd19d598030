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
import com.evvotec.englisheveryday.widgets.SeeMoreTextView;

import unnamed.ChannelViewIds;
import unnamed.ItemLayoutConfig;
import unnamed.NotificationItemClickListener;

/**
 * Home-list item for a notification with an author, a time, an action button and at most one
 * image.
 */
public class NotificationHomeItemView extends RelativeLayout {
  /**
   * Here the extra ids are the star icon and author name. The zero stands where the blog view
   * passes image_container.
   */
  public static final ItemLayoutConfig CONFIG = new ItemLayoutConfig(
          R.layout.item_notification_home_view,
          new ChannelViewIds(R.id.title,
                  R.id.content,
                  R.id.author_icon,
                  R.id.thumb_only_one,
                  R.id.time,
                  R.id.action_button,
                  new int[]{R.id.ic_star,
                          R.id.author_name},
                  0,
                  180
          )
  );
  public TextView timeView;
  public SeeMoreTextView contentView;
  public View imageContainer;
  public SparseBooleanArray expandedItems;
  public ImageView singleThumbView;
  public View starIcon;
  public View unreadDot;
  public TextView titleView, actionButtonView;
  public TextView authorNameView;
  public ImageView authorIconView;
  public View actionButtonContainer;
  /**
   * A single image, unlike the image lists held by the blog and writer views.
   */
  public HomeItemImage image;
  /**
   * Starts as an empty string rather than null.
   */
  public String subtitle = "";

  public NotificationHomeItemView(Context context) {
    super(context);
  }

  public NotificationHomeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NotificationHomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    expandedItems = new SparseBooleanArray();
    actionButtonContainer = findViewById(R.id.action_btn_view);
    timeView = findViewById(R.id.time);
    starIcon = findViewById(R.id.ic_star);
    unreadDot = findViewById(R.id.unread_dot);
    titleView = findViewById(R.id.title);
    imageContainer = findViewById(R.id.image_container);
    actionButtonView = findViewById(R.id.action_button);
    authorNameView = findViewById(R.id.author_name);
    authorIconView = findViewById(R.id.author_icon);
    TextView imageCountView = findViewById(R.id.number_img);
    contentView = findViewById(R.id.content);

    singleThumbView = findViewById(R.id.thumb_only_one);

    // Only the single thumbnail is made clickable here.
    singleThumbView.setOnClickListener(new NotificationItemClickListener(this, 0));
  }


}
