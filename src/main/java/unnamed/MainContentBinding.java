package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

/**
 * Holds the views of the main content layout and the bindings of its included layouts. Several
 * fields named as view models are typed as bindings, so rely on each field's declared type rather
 * than its name.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ViewPager2 viewPager;
    public final AppCompatImageView avatarImage;
    public final FrameLayout frameLayout;
    public final BentoSlotsBinding topCardViewModel;
    public final HomeViewModel bottomCardViewModel;
    public final HeaderBinding adapterHolder;
    public final OtherToolsBinding headerViewModel;
    public final SearchBarBinding streakViewModel;
    public final AppCompatTextView titleText;
    public final CardView summaryCard;

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final NestedScrollView scrollView;
    public final StreakFloatButtonView streakFloatButton;
    /**
     * Parameter order differs from field order: frameLayout comes before avatarImage, and the two
     * TextViews come last, after streakFloatButton. Callers must pass arguments in this order.
     * Swapping two same-typed arguments, such as the RecyclerViews or the TextViews, still
     * compiles but binds the wrong views.
     */
    public MainContentBinding(DataBindingComponent bindingComponent, View view, LinearLayout container, ViewPager2 viewPager,
                                 FrameLayout frameLayout, AppCompatImageView avatarImage, BentoSlotsBinding topCardViewModel,
                                 HomeViewModel bottomCardViewModel, HeaderBinding adapterHolder, OtherToolsBinding headerViewModel,
                                 SearchBarBinding streakViewModel, AppCompatTextView titleText, CardView summaryCard, SwipeRefreshLayout refreshLayout,
                                 RecyclerView primaryList, RecyclerView secondaryList, NestedScrollView scrollView, StreakFloatButtonView streakFloatButton, TextView firstLabel, TextView secondLabel) {
        super(bindingComponent, view, 1);
        this.container = container;
        this.viewPager = viewPager;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.topCardViewModel = topCardViewModel;
        this.bottomCardViewModel = bottomCardViewModel;
        this.adapterHolder = adapterHolder;
        this.headerViewModel = headerViewModel;
        this.streakViewModel = streakViewModel;
        this.titleText = titleText;
        this.summaryCard = summaryCard;
        this.refreshLayout = refreshLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.scrollView = scrollView;
        this.streakFloatButton = streakFloatButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

}
