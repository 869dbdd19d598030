package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.PurchaseViewModel;

import com.evvotec.englisheveryday.widgets.WrapContentHeightViewPager;

/**
 * Base for the home tab content; the stats and frame bindings are child bindings, not views.
 */
public abstract class HomeContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Typed NonNull, yet the subclass passes null when slot 3 is absent from the layout.
     */
    @NonNull
    public final RecyclerFrameBinding flashSaleBlock;
    @NonNull
    public final LinearLayoutCompat toolbarLayout;
    @NonNull
    public final RecyclerView topRecycler;
    @NonNull
    public final RecyclerView bottomRecycler;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Likewise passed as null when slot 4 is absent.
     */
    @NonNull
    public final StatsPanelBinding2 learnBlock;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final WrapContentHeightViewPager pager;
    protected PurchaseViewModel viewModel;

    /**
     * The int is the observed field count; the order of the remaining arguments fixes which view
     * lands in which field.
     */
    protected HomeContentBinding(
            Object obj,
            View view,
            int i,
            ImageView imageView,
            LinearLayout linearLayout,
            RecyclerFrameBinding recyclerFrame,
            LinearLayoutCompat linearLayoutCompat,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            ConstraintLayout constraintLayout,
            StatsPanelBinding2 statsPanel,
            TextView textView,
            LinearLayout linearLayout2,
            WrapContentHeightViewPager wrapContentHeightViewPager
    ) {
        super(obj, view, i);
        this.imageView = imageView;
        this.headerLayout = linearLayout;
        this.flashSaleBlock = recyclerFrame;
        this.toolbarLayout = linearLayoutCompat;
        this.topRecycler = recyclerView;
        this.bottomRecycler = recyclerView2;
        this.contentLayout = constraintLayout;
        this.learnBlock = statsPanel;
        this.countLabel = textView;
        this.footerLayout = linearLayout2;
        this.pager = wrapContentHeightViewPager;
    }
}
