package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.new4english.learnenglish.R;

/**
 * A RatingStarView is a widget that allows the user to select a rating by touching or dragging
 * across a row of star images.
 */
public final class RatingStarView extends RatingBar {

  public final TypedHolder2 ratingHelper;

  public RatingStarView(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.ratingBarStyle);
    ThemeChecks.check(getContext(), this);
    ratingHelper = new TypedHolder2(this, 1);
    ratingHelper.applySeekBarDrawables(attrs, R.attr.ratingBarStyle);
  }

  @Override
  public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // explicitly set the width to the width of all stars combined
    Bitmap sampleTile = (Bitmap) ratingHelper.second;
    if (sampleTile != null) {
      // Width covers all stars exactly, e.g. a 24 px tile with 5 stars gives 120 px.
      int width = sampleTile.getWidth() * getNumStars();
      int height = getMeasuredHeight();
      // resolveSizeAndState fits the width to the parent's spec; height stays as measured.
      setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0), height);
    }
  }
}
