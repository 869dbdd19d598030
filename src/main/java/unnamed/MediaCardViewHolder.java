/*
 * Data-binding holder for a media card layout that exposes the layout's views as public final
 * fields, each set once by the constructor. It declares no model or bind method of its own.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public abstract class MediaCardViewHolder extends ViewDataBinding {
    public final ImageView avatar;
    public final LinearLayout container;
    public final TextView hint;
    public final EditText editor;
    public final LinearLayout footer;
    public final TextView time;
    public final FrameLayout thumbnailFrame;
    public final ImageView icon;
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout actionRow;
    public final TextView badge;

    /**
     * Argument order differs from field order: imageView is icon but imageView2 is avatar.
     * textView through textView4 become title, subtitle, time and badge, textView5 becomes hint,
     * and the three LinearLayouts become actionRow, footer and container in that order.
     */
    public MediaCardViewHolder(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2, EditText editText, TextView textView5, ImageView imageView2, RecyclerView recyclerView, LinearLayout linearLayout3) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.time = textView3;
        this.badge = textView4;
        this.actionRow = linearLayout;
        this.thumbnailFrame = frameLayout;
        this.footer = linearLayout2;
        this.editor = editText;
        this.hint = textView5;
        this.avatar = imageView2;
        this.list = recyclerView;
        this.container = linearLayout3;
    }
}
