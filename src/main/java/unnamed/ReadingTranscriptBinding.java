/*
 * Data-binding base for a reading transcript screen. It holds typed references to the layout's
 * views, so callers need no findViewById lookups. The constructor receives each view and stores it
 * in a field. Parameter names and field names differ, so the assignment order below is the mapping
 * to follow when changing either side.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public abstract class ReadingTranscriptBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final NestedScrollView bodyScroll;
    public final TextView bodyText;
    public final LinearLayout bodyLayout;
    public final TextView captionText;
    public final ImageView closeImage;
    public final LinearLayout contentLayout;
    public final NestedScrollView contentScroll;
    public final ImageView coverImage;
    public final LinearLayout footerLayout;
    public final TextView footnoteText;
    public final TextView hintText;
    public final TextView headerText;
    public final TextView labelText;
    public final FrameLayout overlayFrame;
    public final FrameLayout panelFrame;
    public final NestedScrollView panelScroll;
    public final ImageView playImage;
    public final CoordinatorLayout rootCoordinator;
    public final LinearLayout sectionLayoutFour;
    public final LinearLayout sectionLayoutOne;
    public final LinearLayout sectionLayoutThree;
    public final LinearLayout sectionLayoutTwo;
    public final ImageView shareImage;
    public final TextView subtitleText;
    public final LinearLayout toolbarLayout;
    public final TextView titleText;


    public ReadingTranscriptBinding(DataBindingComponent hostContext, View contentView, ImageView coverImage, TextView titleText, TextView subtitleText, ImageView closeImage, LinearLayout headerLayout, NestedScrollView headerScroll, LinearLayout bodyLayout, ImageView playImage, ImageView shareImage, LinearLayout containerPlayer, NestedScrollView scrollSequence, FrameLayout layoutCard, LinearLayout containerSequence, LinearLayout layoutPopup, FrameLayout layoutFragment, NestedScrollView scrollCardFolder, CoordinatorLayout root, LinearLayout layoutType1, LinearLayout layoutType2, LinearLayout layoutType3, LinearLayout containerTypeSpecific, TextView textFrontType1, TextView textBackType1, TextView textFrontType2, TextView textBackType2, TextView textFrontType3, TextView titleTypeSpecific) {
        // The 0 passed to ViewDataBinding is its count of local field observers, so this binding
        // observes no variables.
        super(hostContext, contentView, 0);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        // headerLayout and headerScroll land in bodyLayout and bodyScroll, and the bodyLayout
        // parameter lands in footerLayout. Callers must pass views in parameter order, not field
        // order.
        this.bodyLayout = headerLayout;
        this.bodyScroll = headerScroll;
        this.footerLayout = bodyLayout;
        this.playImage = playImage;
        this.shareImage = shareImage;
        // containerPlayer and scrollSequence become the content views, layoutCard becomes
        // overlayFrame, containerSequence becomes actionLayout, layoutPopup becomes toolbarLayout,
        // and layoutFragment and scrollCardFolder become the panel views.
        this.contentLayout = containerPlayer;
        this.contentScroll = scrollSequence;
        this.overlayFrame = layoutCard;
        this.actionLayout = containerSequence;
        this.toolbarLayout = layoutPopup;
        this.panelFrame = layoutFragment;
        this.panelScroll = scrollCardFolder;
        this.rootCoordinator = root;
        // layoutType1 to layoutType3 fill sectionLayoutOne to Three, and containerTypeSpecific is
        // the fourth.
        this.sectionLayoutOne = layoutType1;
        this.sectionLayoutTwo = layoutType2;
        this.sectionLayoutThree = layoutType3;
        this.sectionLayoutFour = containerTypeSpecific;
        // The front and back texts of types 1 to 3 fill header, body, caption, label and footnote
        // in that order, and titleTypeSpecific becomes hintText.
        this.headerText = textFrontType1;
        this.bodyText = textBackType1;
        this.captionText = textFrontType2;
        this.labelText = textBackType2;
        this.footnoteText = textFrontType3;
        this.hintText = titleTypeSpecific;
    }
}
