/*
 * Base binding for a stats item: an icon, the inner container and four text views. All are final
 * and supplied by the subclass constructor in the order listed, so callers can use them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemStatsBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconImage;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    /**
     * Each handle is null if the subclass found no view at its mapped slot; the constructor does
     * no checks.
     */
    public final TextView labelText;

    protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , LinearLayout container
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
    }
}
