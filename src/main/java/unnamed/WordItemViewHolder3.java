package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the view references of one word item layout. Every field is final and is set once in the
 * constructor.
 */
public abstract class WordItemViewHolder3 extends ViewDataBinding {
  public final ProgressBar loadingBar;

  public final TextView title;
  public final TextView subtitle;
  public final TextView countView;

  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout tagsLayout;
  public final FlexboxLayout tagsFlexbox;

  public final LinearLayout examplesLayout;
  public final TextView meaningView;
  public final TextView exampleView;

  public final LinearLayout actionsLayout;

  public final TextView titleView;

  public final ImageView speakerIcon;

  public final TextView phoneticView;

  public final ImageView favoriteIcon;
  public final ImageView audioIcon;
  public final EditText inputField;

  public final BaseMetricBinding buttonThree;
  public final BaseMetricBinding buttonOne;
  public final BaseMetricBinding buttonTwo;

  public final FrameLayout container;

  public final ImageView closeIcon;
  public final ProgressBar progressView;
  public final View divider;
  public final TextView dateView;
  public final TextView authorView;
  public final TextView scoreView;
  public final TextView labelView;

  public final TextView hintView;
  public final TextView detailView;
  public final TextView statusView;
  public final TextView timeView;
  public final TextView extraView;

  /**
   * Arguments are positional and many share a type. A swapped pair of TextViews or buttons still
   * compiles, so callers must follow this exact order. Button parameters come as one, two, three,
   * while the fields are declared as three, one, two.
   */
  public WordItemViewHolder3(DataBindingComponent component, View root,
                                LinearLayout headerLayout, LinearLayout contentLayout,
                                LinearLayout tagsLayout, LinearLayout examplesLayout,
                                LinearLayout actionsLayout, TextView titleView,
                                ImageView speakerIcon, TextView phoneticView,
                                ImageView favoriteIcon, ImageView audioIcon,
                                TextView meaningView, TextView exampleView, FlexboxLayout tagsFlexbox,
                                EditText inputField, LinearLayout contentLayout2,
                                FrameLayout container, ImageView closeIcon,
                                ProgressBar progressView, BaseMetricBinding buttonOne,
                                BaseMetricBinding buttonTwo, BaseMetricBinding buttonThree, View divider,
                                ProgressBar loadingBar, TextView title, TextView subtitle,
                                TextView countView, TextView dateView, TextView authorView,
                                TextView scoreView, TextView labelView, TextView hintView,
                                TextView detailView, TextView statusView, TextView timeView,
                                TextView extraView) {
    super(component, root, 3);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.tagsLayout = tagsLayout;
    this.examplesLayout = examplesLayout;
    this.actionsLayout = actionsLayout;
    this.titleView = titleView;
    this.speakerIcon = speakerIcon;
    this.phoneticView = phoneticView;
    this.favoriteIcon = favoriteIcon;
    this.audioIcon = audioIcon;
    this.meaningView = meaningView;
    this.exampleView = exampleView;
    this.tagsFlexbox = tagsFlexbox;
    this.inputField = inputField;
    this.container = container;
    this.closeIcon = closeIcon;
    this.progressView = progressView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.divider = divider;
    this.loadingBar = loadingBar;
    this.title = title;
    this.subtitle = subtitle;
    this.countView = countView;
    this.dateView = dateView;
    this.authorView = authorView;
    this.scoreView = scoreView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.detailView = detailView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.extraView = extraView;
  }
}
