/*
 * Base binding for a layout with one action button and one message text, holding both views as
 * final fields set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ItemButtonBinding extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;
    public final TextView messageText;

    protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
