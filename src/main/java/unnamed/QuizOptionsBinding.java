/*
 * Abstract data-binding class that holds direct references to the views of a quiz options layout:
 * an icon, a title, nine rows, an image, a scroll view, two switches and a hint. Subclasses supply
 * these views through the constructor, which passes the root view up to ViewDataBinding. After
 * construction, all the fields are final.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

public abstract class QuizOptionsBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextView title;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final ImageView image;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final NestedScrollView scrollView;
    public final LinearLayout row9;
    public final SwitchCompat switch1;
    public final SwitchCompat switch2;
    public final TextView hint;

    /**
     * Many parameters share the type LinearLayout and are assigned by position, so callers must
     * keep the exact order. A swapped pair would still compile but bind the wrong row. The image
     * argument sits between row5 and row6, and the scroll view sits between row8 and row9.
     */
    public QuizOptionsBinding(DataBindingComponent holderParent, View view, AppCompatImageView appCompatImageView, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView imageView, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, NestedScrollView nestedScrollView, LinearLayout linearLayout9, SwitchCompat switchCompat, SwitchCompat switchCompat2, TextView textView2) {
        // ViewDataBinding takes the binding component, the root view and a count of locally
        // observed fields; a count of 0 means this binding observes no fields.
        super(holderParent, view, 0);
        this.icon = appCompatImageView;
        this.title = textView;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.row3 = linearLayout3;
        this.row4 = linearLayout4;
        this.row5 = linearLayout5;
        this.image = imageView;
        this.row6 = linearLayout6;
        this.row7 = linearLayout7;
        this.row8 = linearLayout8;
        this.scrollView = nestedScrollView;
        this.row9 = linearLayout9;
        this.switch1 = switchCompat;
        this.switch2 = switchCompat2;
        this.hint = textView2;
    }
}
