/*
 * Shows one notification as a feed row: an optional aspect-ratio thumbnail, a relative time, the
 * title, author name and avatar, expandable content, an action button and an unread dot.
 * onFinishInflate looks up the child views once and must run before either bind method. The action
 * string is matched against a fixed set of names. It decides the button's label and its click
 * handler, or hides the button container when there is no action, the action is "no_action", or
 * the name is unrecognised. The action string is kept in subtitle, which the click lambdas read
 * when they run.
 */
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

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvotec.englisheveryday.data_refactor.model.popup.RedirectParams;
import com.evvotec.englisheveryday.entities.home.HomeMessagePackItem;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import unnamed.Analytics4;
import unnamed.DeepLinkParams;
import unnamed.NotificationClickListener;
import unnamed.ChannelViewIds;
import unnamed.ItemLayoutConfig;
import unnamed.NotificationItemClickListener;

public class NotificationHomeItemView extends RelativeLayout {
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
  /**
   * Created once per view and handed to contentView with the position on each bind, so it is
   * shared by every item this view shows.
   */
  public SparseBooleanArray expandedItems;
  public ImageView singleThumbView;
  public View starIcon;
  public View unreadDot;
  public TextView titleView, actionButtonView;
  public TextView authorNameView;
  public ImageView authorIconView;
  public View actionButtonContainer;
  /**
   * The bound item's image, or null when it has none; it is a public field, so code holding this
   * view can read it.
   */
  public HomeItemImage image;
  /**
   * Holds the action string of the last bind. The lambda listeners log it at click time, so they
   * report the current item's action.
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

    // The thumbnail click goes to a NotificationItemClickListener built from this view with the
    // code 0.
    singleThumbView.setOnClickListener(new NotificationItemClickListener(this, 0));
  }

  /**
   * Binds a notification: image, time, title, author, content, the action button and the unread
   * dot. The item click stays with the adapter.
   */
  public void bindItemWithoutDivider(HomeNotificationItem item, int position) {
    // The star is hidden on every bind; the code here never shows it.
    starIcon.setVisibility(View.GONE);
    image = item.getImage();
    if (image != null) {
      // The thumbnail and its container are shown only when the item has an image.
      imageContainer.setVisibility(View.VISIBLE);
      singleThumbView.setVisibility(View.VISIBLE);
      int hasSize = 1;
      // hasSize becomes 0 when either dimension is zero or negative. It then selects the fallback
      // height below and skips the decode-size override.
      if (image.getWidth() <= 0 || image.getHeight() <= 0) {
        hasSize = 0;
      }
      ViewGroup.LayoutParams layoutParams = singleThumbView.getLayoutParams();
      if (hasSize != 0) {
        // Height keeps the aspect ratio over the screen width minus the margin. For example, a
        // 1080 px screen, a 32 px margin and a 1200x900 image give 900 * 1048 / 1200 = 786 px.
        layoutParams.height = (int) ((image.getHeight() * (Resources.getSystem().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.margin_safe_base))) / image.getWidth());
      } else {
        // With no usable size the thumbnail gets half the available width. For example, 1080 - 32
        // = 1048 px gives a 524 px tall view.
        layoutParams.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.margin_safe_base)) * 1 * 0.5f);
      }
      singleThumbView.requestLayout();
      if (image != null) {
        RequestManager imageManager = Analytics4.getSafeContextHolder(getContext());
        if (imageManager != null) {
          RequestBuilder<Drawable> request = imageManager.load(image.getUrl());
          // The disk cache strategy ALL tells Glide to keep both the downloaded and the resized
          // versions on disk.
          request.diskCacheStrategy(DiskCacheStrategy.ALL);
          request.placeholder(R.drawable.ic_no_image_large);
          // The decode size is set only when both dimensions are positive; otherwise Glide sizes
          // the image from the view.
          if (hasSize != 0) {
            request.override(image.getWidth(), image.getHeight());
          }
          request.into(singleThumbView);
        }
      } else {
        singleThumbView.setImageDrawable(null);
      }
    } else {
      singleThumbView.setVisibility(View.GONE);
      imageContainer.setVisibility(View.GONE);
    }
    // DateUtils treats the timestamp as milliseconds and words it relative to now, for example "5
    // minutes ago". A zero or negative time hides the label.
    if (item.getCreateTime() <= 0L) {
      timeView.setVisibility(View.GONE);
    } else {
      timeView.setText(DateUtils.getRelativeTimeSpanString(item.getCreateTime()).toString());
      timeView.setVisibility(View.VISIBLE);
    }
    titleView.setText(item.getTitle());
    authorNameView.setText(item.getAuthor());
    RequestManager avatarManager = Analytics4.getSafeContextHolder(getContext());
    if (avatarManager != null) {
      RequestBuilder<Drawable> avatarRequest = avatarManager.load(item.getAuthorAvatar());
      avatarRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
      avatarRequest.placeholder(R.drawable.ic_no_image_rec);
      avatarRequest.into(authorIconView);
    }
    // setContent is called even for empty content, unlike the other rows, which hide the view;
    // what it does with empty text is up to SeeMoreTextView.
    contentView.setContent(item.getContent(), expandedItems, position);
    subtitle = item.getAction();
    // The container is made visible only inside a recognised action branch. Every other path hides
    // it, including an empty action, "no_action", an unknown name, or "open_screen" without a
    // source.
    if (!TextUtils.isEmpty(subtitle)) {
      if (!subtitle.equals("no_action")) {
        actionButtonContainer.setVisibility(View.VISIBLE);
        if (subtitle.equals("update_app")) {
          // Each action uses the server's actionText when it is non-empty, else its own default
          // string resource.
          if (TextUtils.isEmpty(item.getActionText())) {
            actionButtonView.setText(R.string.action_update_app);
          } else {
            actionButtonView.setText(item.getActionText());
          }
          // The int passed to each listener differs per action and is
          // the only thing separating the actions that share a listener
          // class.
          // update_app opens the app's own store page (NotificationActionListener kind 1, declared nowhere).
          actionButtonView.setOnClickListener(v -> {
            Analytics4.logName(subtitle);
            Analytics4.openPlayStore(getContext(), getContext().getPackageName());
          });
        } else if (subtitle.equals("open_facebook")) {
          if (TextUtils.isEmpty(item.getActionText())) {
            actionButtonView.setText(R.string.action_open_fb);
          } else {
            actionButtonView.setText(item.getActionText());
          }
          // open_facebook opens the app's page, as the home banners' open_facebook does (kind 2, declared nowhere).
          actionButtonView.setOnClickListener(v -> {
            Analytics4.logName(subtitle);
            Analytics4.openFacebookPage(getContext(), "YOUR_FACEBOOK_PAGE_ID");
          });
        } else if (subtitle.equals("open_page_facebook")) {
          // This action has no default label, so the button shows whatever actionText holds, even
          // if that is empty.
          actionButtonView.setText(item.getActionText());
          // Actions handled by NotificationClickListener differ only by the code passed here: 0 to
          // 5 across the youtube, page, group, chat, web and install actions.
          actionButtonView.setOnClickListener(new NotificationClickListener(this, item, 1));
        } else if (subtitle.equals("open_group_facebook")) {
          if (TextUtils.isEmpty(item.getActionText())) {
            actionButtonView.setText(R.string.btn_open_group_facebook);
          } else {
            actionButtonView.setText(item.getActionText());
          }
          actionButtonView.setOnClickListener(new NotificationClickListener(this, item, 2));
        } else if (subtitle.equals("chat_page_facebook")) {
          if (TextUtils.isEmpty(item.getActionText())) {
            actionButtonView.setText(R.string.btn_chat_with_page);
          } else {
            actionButtonView.setText(item.getActionText());
          }
          actionButtonView.setOnClickListener(new NotificationClickListener(this, item, 3));
        } else if (subtitle.equals("open_screen")) {
          String screenSrc = item.getScreenSrc();
          // Without a screen source nothing can be opened, so the button is hidden and no listener
          // is attached.
          if (TextUtils.isEmpty(screenSrc)) {
            actionButtonContainer.setVisibility(View.GONE);
          } else {
            if (TextUtils.isEmpty(item.getActionText())) {
              actionButtonView.setText(R.string.action_open_web);
            } else {
              actionButtonView.setText(item.getActionText());
            }
            // OpenScreenListener (declared nowhere): the screen link goes to the host, as the home banners' open_screen.
            actionButtonView.setOnClickListener(v -> {
              Analytics4.logName(subtitle);
              HomeMessagePackItem.ScreenParams sp = item.getScreenParams();
              // Screen params are optional. When they are absent the deep link carries only the
              // source and null redirect params.
              DeepLinkParams deepLinkParams = new DeepLinkParams(screenSrc, sp != null
                  ? new RedirectParams(sp.id, sp.name, sp.thumb, sp.word, sp.mode) : null);
              Context ctx = getContext();
              // The view's context may be wrapped, so the loop peels ContextWrapper layers until
              // it reaches the HostActivity. If no HostActivity is found, the click is logged and
              // does nothing more.
              while (ctx instanceof ContextWrapper && !(ctx instanceof HostActivity)) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
              }
              if (ctx instanceof HostActivity) {
                ((HostActivity) ctx).openScreenFromDeepLink(deepLinkParams);
              }
            });
          }
        } else if (subtitle.equals("open_web")) {
          if (TextUtils.isEmpty(item.getActionText())) {
            actionButtonView.setText(R.string.action_open_web);
          } else {
            actionButtonView.setText(item.getActionText());
          }
          actionButtonView.setOnClickListener(new NotificationClickListener(this, item, 4));
        } else if (subtitle.equals("install_app")) {
          if (TextUtils.isEmpty(item.getActionText())) {
            actionButtonView.setText(R.string.action_install_app);
          } else {
            actionButtonView.setText(item.getActionText());
          }
          actionButtonView.setOnClickListener(new NotificationClickListener(this, item, 5));
        } else if (subtitle.equals("open_youtube")) {
          if (TextUtils.isEmpty(item.getActionText())) {
            actionButtonView.setText(R.string.btn_open_youtube);
          } else {
            actionButtonView.setText(item.getActionText());
          }
          actionButtonView.setOnClickListener(new NotificationClickListener(this, item, 0));
        } else {
          actionButtonContainer.setVisibility(View.GONE);
        }
      } else {
        actionButtonContainer.setVisibility(View.GONE);
      }
    } else {
      actionButtonContainer.setVisibility(View.GONE);
    }
    View view = unreadDot;
    if (view != null) {
      // 0 and 8 are View.VISIBLE and View.GONE. The null check lets the same code run on a layout
      // that has no unread_dot view.
      view.setVisibility(item.isUnread() ? 0 : 8);
    }
  }

  /** The home feed's bind; the layout has no divider view, so it binds as the list does. */
  public void bindItem(HomeNotificationItem item, int position) {
    bindItemWithoutDivider(item, position);
  }
}
