/*
 * Abstract data-binding base that holds a layout's LinearLayout, RecyclerView and TextView as
 * final fields set by a subclass constructor, plus a protected SettingViewModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SettingViewModel;

public abstract class SettingsListBinding2 extends ViewDataBinding {

    /**
     * categoryContainer is stored as contentLayout, and txtEmpty as emptyView.
     */
    protected SettingsListBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout categoryContainer, RecyclerView recyclerview, TextView txtEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = categoryContainer;
        this.recyclerView = recyclerview;
        this.emptyView = txtEmpty;
    }

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyView;

    protected SettingViewModel viewModel;

}
