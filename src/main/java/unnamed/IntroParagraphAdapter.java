/*
 * A recycler adapter that shows each string item as an HTML-rendered paragraph next to an icon,
 * tinted with one fixed color. createBinding inflates the item_intro_paywall layout through the
 * given data binding component, and onBindItem fills the result. A binding that isn't an
 * IconTextBinding is left unfilled.
 */
package unnamed;

import app.databinding.IconTextBinding;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class IntroParagraphAdapter extends BindingRecyclerAdapter {
    public final DataBindingComponent dataBindingComponent;
    /**
     * A color value, not a resource id. It is wrapped with ColorStateList.valueOf for every icon.
     */
    public final int tintColor;

    public IntroParagraphAdapter(DataBindingComponent dataBindingComponent, int i) {
        super(new ItemDiffCallback(6));
        Intrinsics.checkNotNullParameter(dataBindingComponent, "dataBindingComponent");
        this.dataBindingComponent = dataBindingComponent;
        this.tintColor = i;
    }

    @Override
    public final void onBindItem(ViewDataBinding binding, Object obj) {
        String item = (String) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        if (binding instanceof IconTextBinding) {
            IconTextBinding introParagraphBinding = (IconTextBinding) binding;
            // Items are parsed as HTML in legacy mode, so markup in the string is
            // rendered rather than shown literally.
            introParagraphBinding.textView.setText(Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY));
            // Every row's icon gets the same single-color tint list.
            introParagraphBinding.icon.setImageTintList(ColorStateList.valueOf(this.tintColor));
        }
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup viewGroup, Integer num) {
        // attachToParent is false because the RecyclerView attaches the row itself. Passing the
        // component lets the layout's binding adapters come from it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_intro_paywall, viewGroup, false, this.dataBindingComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
