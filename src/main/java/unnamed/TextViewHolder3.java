package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for holders with a title and a subtitle text view. Both views are fixed at construction.
 */
public abstract class TextViewHolder3 extends BaseViewHolder {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public TextViewHolder3(HolderParent holderParent, View view, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(view, 0, holderParent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
