/*
 * Abstract data binding that exposes a title text view and a subtitle text view from its bound
 * layout.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextViewHolder3 extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public TextViewHolder3(DataBindingComponent holderParent, View view, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The 0 is the binding's count of observable local fields, so none are tracked.
        super(holderParent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
