/*
 * Abstract binding base for a home content layout. It holds an image, the header, toolbar and
 * footer layouts, two recycler lists, the content layout, a count label and a pager. It also holds
 * two nested view bindings and the PurchaseViewModel that a subclass binds. Subclasses resolve
 * each view from their mapped bindings array and pass it in; this class only stores them.
 */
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

public abstract class HomeContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout headerLayout;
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
    @NonNull
    public final StatsPanelBinding2 learnBlock;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final WrapContentHeightViewPager pager;
    /**
     * Assigned by the subclass setter and read when it rebinds; null until then.
     */
    protected PurchaseViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
     * it; HomeTabBinding passes 1 for its countdown LiveData.
     */
    protected HomeContentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            LinearLayout headerLayout,
            RecyclerFrameBinding flashSaleBlock,
            LinearLayoutCompat toolbarLayout,
            RecyclerView topRecycler,
            RecyclerView bottomRecycler,
            ConstraintLayout contentLayout,
            StatsPanelBinding2 learnBlock,
            TextView countLabel,
            LinearLayout footerLayout,
            WrapContentHeightViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.flashSaleBlock = flashSaleBlock;
        this.toolbarLayout = toolbarLayout;
        this.topRecycler = topRecycler;
        this.bottomRecycler = bottomRecycler;
        this.contentLayout = contentLayout;
        this.learnBlock = learnBlock;
        this.countLabel = countLabel;
        this.footerLayout = footerLayout;
        this.pager = pager;
    }
}
