/*
 * Shows one blog post as a feed row: the title, optional expandable content, and a thumbnail
 * layout picked by how many images the post has. onFinishInflate must run before bind, because it
 * looks up every child view and attaches the click listeners. bind stores the item's images, blog
 * id and deletable flag in fields. Those listeners then read the fields at click time: thumbnail
 * taps open the image viewer at the tapped index, and the save/delete button posts a favourite or
 * unfavourite event on the default EventBus carrying the blog id.
 */
package com.evvotec.englisheveryday.widgets.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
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
import unnamed.Analytics4;
import unnamed.DismissClickListener;
import unnamed.FavBlogEvent;
import unnamed.ItemLayoutConfig;
import unnamed.UnFavBlogEvent;

public class BlogHomeItemView extends RelativeLayout {
  /**
   * Pairs the row layout with a set of view ids from that layout, handed to ItemLayoutConfig; the
   * numbers in it are passed through as they stand.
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
  /**
   * Created once in onFinishInflate and handed to contentView with the row position on every bind,
   * so the same array serves every item this view is bound to.
   */
  public SparseBooleanArray expandedItems;
  /**
   * Holds the deletable flag from the last bind; the save button's listener reads it at click time
   * to pick UnFavBlogEvent over FavBlogEvent.
   */
  public boolean expanded;
  public ImageView singleThumbView;
  public ImageView thumbTwoFirst, thumbTwoSecond;
  public ImageView thumbThreeFirst, thumbThreeSecond, thumbThreeThird;
  public ImageView thumbFourFirst, thumbFourSecond, thumbFourThird, thumbFourFourth;
  /**
   * Blog id of the bound item; it is the payload of both favourite events.
   */
  public String label;
  public ImageView favIcon;
  /**
   * The bound item's image list, raw-typed; openImageViewer casts each entry to HomeItemImage, and
   * a null list makes thumbnail taps do nothing.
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
   * Binds a blog row. In deletable mode (the saved blogs) the expanded flag is set and the favourite button turns into
   * a delete button; 1 to 4 images get their thumbnail layout, more show a "n+" count. inHomeFeed (the home list
   * passes true) is not read here.
   */
  public void bind(HomeBlogItem item, int position, boolean inHomeFeed, boolean deletable) {
    // The fields are written before any view work, so a click that arrives after this bind acts on
    // this item and not on the one the row showed before.
    expanded = deletable;
    images = item.getImages();
    label = item.getBlogId();
    if (deletable) {
        favTextView.setText(R.string.delete);
        favIcon.setImageResource(R.drawable.ic_delete_svg);
    } else {
        favTextView.setText(R.string.save_to_favorite);
        favIcon.setImageResource(R.drawable.ic_favorite_svg);
    }
    // A null list and an empty list both end with the container and all four layouts gone; the
    // empty case first shows the container and then hides it again.
    if (item.getImages() != null) {
        imageContainer.setVisibility(View.VISIBLE);
        if (item.getImages().size() == 0) {
            singleThumbView.setVisibility(View.GONE);
            twoThumbLayout.setVisibility(View.GONE);
            threeThumbLayout.setVisibility(View.GONE);
            fourThumbLayout.setVisibility(View.GONE);
            imageContainer.setVisibility(View.GONE);
        } else if (item.getImages().size() == 1) {
            singleThumbView.setVisibility(View.VISIBLE);
            twoThumbLayout.setVisibility(View.GONE);
            threeThumbLayout.setVisibility(View.GONE);
            fourThumbLayout.setVisibility(View.GONE);
            if (item.getImages().get(0) != null) {
                ViewGroup.LayoutParams singleLp = singleThumbView.getLayoutParams();
                int imageWidth = item.getImages().get(0).getWidth();
                int imageHeight = item.getImages().get(0).getHeight();
                // The height keeps the image's aspect ratio across the full screen width minus the
                // margin dimension, computed in float because getDimension returns a float. For
                // example, a 1080 px screen, a 32 px margin and an 800x600 image give (1080 - 32)
                // * 600 / 800 = 786 px.
                singleLp.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.margin_safe_base)) * imageHeight / imageWidth);
                singleThumbView.requestLayout();
                // Each load gets its manager from Analytics4.getSafeContextHolder; when that
                // returns null the request is skipped and the view keeps whatever drawable it
                // already had.
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(0).getUrl());
                    request.dontAnimate();
                    // Glide is asked to decode at the image's own reported size, the same width
                    // and height used for the height calculation above.
                    request.override(item.getImages().get(0).getWidth(), item.getImages().get(0).getHeight());
                    request.placeholder(R.drawable.no_img_blog_large);
                    request.into(singleThumbView);
                }
            } else {
                // A null first entry clears the single thumbnail so a recycled row does not show
                // the previous item's picture.
                singleThumbView.setImageDrawable(null);
            }
        } else if (item.getImages().size() == 2) {
            singleThumbView.setVisibility(View.GONE);
            twoThumbLayout.setVisibility(View.VISIBLE);
            threeThumbLayout.setVisibility(View.GONE);
            fourThumbLayout.setVisibility(View.GONE);
            if (item.getImages().get(0) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(0).getUrl());
                    request.dontAnimate();
                    request.centerCrop();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbTwoFirst);
                }
            }
            if (item.getImages().get(1) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(1).getUrl());
                    request.dontAnimate();
                    request.centerCrop();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbTwoSecond);
                }
            }
        } else if (item.getImages().size() == 3) {
            singleThumbView.setVisibility(View.GONE);
            twoThumbLayout.setVisibility(View.GONE);
            threeThumbLayout.setVisibility(View.VISIBLE);
            fourThumbLayout.setVisibility(View.GONE);
            // In the three-image layout the first thumbnail is loaded without centerCrop, while
            // the second and third are center-cropped.
            if (item.getImages().get(0) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(0).getUrl());
                    request.dontAnimate();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbThreeFirst);
                }
            }
            if (item.getImages().get(1) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(1).getUrl());
                    request.dontAnimate();
                    request.centerCrop();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbThreeSecond);
                }
            }
            if (item.getImages().get(2) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(2).getUrl());
                    request.dontAnimate();
                    request.centerCrop();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbThreeThird);
                }
            }
        } else if (item.getImages().size() >= 4) {
            singleThumbView.setVisibility(View.GONE);
            twoThumbLayout.setVisibility(View.GONE);
            threeThumbLayout.setVisibility(View.GONE);
            fourThumbLayout.setVisibility(View.VISIBLE);
            if (item.getImages().get(0) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(0).getUrl());
                    request.dontAnimate();
                    request.centerCrop();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbFourFirst);
                }
            }
            if (item.getImages().get(1) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(1).getUrl());
                    request.dontAnimate();
                    request.centerCrop();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbFourSecond);
                }
            }
            if (item.getImages().get(2) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(2).getUrl());
                    request.dontAnimate();
                    request.centerCrop();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbFourThird);
                }
            }
            if (item.getImages().get(3) != null) {
                RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
                if (requestManager != null) {
                    RequestBuilder<Drawable> request = requestManager.load(item.getImages().get(3).getUrl());
                    request.dontAnimate();
                    request.centerCrop();
                    request.placeholder(R.drawable.no_img_blog_rec);
                    request.into(thumbFourFourth);
                }
            }
            // Only the first four images are drawn; the overlay counts the rest. For example, 7
            // images show the text "3+", and exactly 4 hide the overlay.
            if (item.getImages().size() > 4) {
                imageCountView.setVisibility(View.VISIBLE);
                imageCountView.setText(String.format("%d+", new Object[]{Integer.valueOf(item.getImages().size() - 4)}));
            } else {
                imageCountView.setVisibility(View.GONE);
            }
        }
    } else {
        singleThumbView.setVisibility(View.GONE);
        twoThumbLayout.setVisibility(View.GONE);
        threeThumbLayout.setVisibility(View.GONE);
        fourThumbLayout.setVisibility(View.GONE);
        imageContainer.setVisibility(View.GONE);
    }
    titleView.setText(item.getTitle());
    // TextUtils.isEmpty covers both null and "" content. Otherwise the text goes to
    // SeeMoreTextView together with the shared expandedItems array and this position.
    if (TextUtils.isEmpty(item.getContent())) {
        contentView.setVisibility(View.GONE);
    } else {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(item.getContent(), expandedItems, position);
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Child lookups happen here, after inflation has added the children; before this call every
    // view field is null.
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
    // Each listener passes the thumbnail's slot in its layout, and that slot matches the image's
    // index in the images list. For example, the second view in the two-image layout opens the
    // viewer at index 1.
    thumbTwoFirst.setOnClickListener(v -> openImageViewer(this, 0));
    thumbTwoSecond.setOnClickListener(v -> openImageViewer(this, 1));
    thumbThreeFirst.setOnClickListener(v -> openImageViewer(this, 0));
    thumbThreeSecond.setOnClickListener(v -> openImageViewer(this, 1));
    thumbThreeThird.setOnClickListener(v -> openImageViewer(this, 2));

    thumbFourFirst.setOnClickListener(v -> openImageViewer(this, 0));
    thumbFourSecond.setOnClickListener(v -> openImageViewer(this, 1));
    thumbFourThird.setOnClickListener(v -> openImageViewer(this, 2));
    thumbFourFourth.setOnClickListener(v -> openImageViewer(this, 3));

    // The lambda reads expanded and label when it is clicked, not when it is attached, so it
    // follows whatever the latest bind stored.
    findViewById(R.id.btn_fav).setOnClickListener(v -> {
      // In a deletable list (the saved blogs) the button removes the blog after the list's confirm; else it saves it.
      EventBus.getDefault().post(expanded ? new UnFavBlogEvent(label) : new FavBlogEvent(label));
    });
    findViewById(R.id.show_more_blog).setOnClickListener(new DismissClickListener(this, 0));
  }

  public static void openImageViewer(BlogHomeItemView view, int index) {
    // Returns quietly when no item has been bound yet or the bound item had a null image list.
    if (view.images == null) {
      return;
    }
    ArrayList<String> imageList = new ArrayList<>();
    for (Object item : view.images) {
      HomeItemImage image = (HomeItemImage) item;
      // Null entries stay in the list as null URLs so that positions keep lining up with the
      // thumbnail indexes.
      imageList.add(image == null ? null : image.getUrl());
    }
    // For example, tapping the third thumbnail of a six-image post starts the viewer with all six
    // URLs and index 2.
    ActivityViewImage.startWithImages(view.getContext(), index, imageList);
  }
}
