/*
 * Abstract binding for a settings screen with eleven views: nested layouts, a back image, four
 * text views, a card, a progress bar and a ViewPager2, plus a bindable view model. The constructor
 * only stores each view in a final field, so a subclass must pass them in exactly the declared
 * parameter order. Neighbours of the same type, such as the four AppCompatTextView arguments, can
 * be swapped without any compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.SettingViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ViewPager2 pager;
    // variables
    @Bindable
    protected SettingViewModel viewModel;

    /**
     * Field names here do not decide which view is the root. The subclass chooses which argument
     * is the inflated root and tags it itself.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , AppCompatImageView backImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , CardView cardView
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , ProgressBar progressBar
        , RelativeLayout headerLayout
        , androidx.appcompat.widget.AppCompatTextView footerText
        , LinearLayout contentLayout
        , ViewPager2 pager
    ) {
        // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }

}
