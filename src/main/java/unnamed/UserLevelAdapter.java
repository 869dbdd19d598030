/*
 * Binds UserLevel items into RecyclerView rows built from the item_user_level_view_new layout
 * through data binding. Each row shows the level's name, icon and colour, reflects the selection
 * in a checkbox and the container state, and sends clicks through a DispatchingFunction0 that
 * carries the adapter and the item.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.UserLevel;

public final class UserLevelAdapter extends BindingRecyclerAdapter {
    public final DataBindingComponent bindingComponent;
    public final UserLevelHandler itemClickListener;

    public UserLevelAdapter(DataBindingComponent dataBindingComponent, UserLevelHandler itemClickListener) {
        // ItemDiffCallback(14) decides how list updates are matched to existing rows.
        super(new ItemDiffCallback(14));
        this.bindingComponent = dataBindingComponent;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onBindItem(ViewDataBinding binding, Object listItem) {
        var item = (UserLevel) listItem;
        // Bindings of any other type are left unbound.
        if (binding instanceof ItemUserLevelViewNewBinding) {
            var b = (ItemUserLevelViewNewBinding) binding;
            AppCompatImageView ivLevelIcon = b.levelIcon;
            TextView tvLevelName = b.levelName;
            tvLevelName.setText(item.getName());
            // getColor() is a colour resource id, resolved against the application context.
            tvLevelName.setTextColor(App.instance.getColor(item.getColor()));
            b.selectedCheck.setChecked(item.isSelect());
            b.container.setSelected(item.isSelect());
            ivLevelIcon.setImageResource(item.getIcon());
            // SRC_IN tints the icon with the same colour as the name text.
            ivLevelIcon.setColorFilter(App.instance.getColor(item.getColor()), PorterDuff.Mode.SRC_IN);
            View v = b.getRoot();
            ViewClickBinder2.setClickAction(v, new DispatchingFunction0(5, this, item));
        }
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, Integer viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; bindingComponent
        // is passed to every inflated binding.
        var binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_level_view_new, parent, false, bindingComponent);
        return binding;
    }
}
