package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

/**
 * Abstract; subclasses supply the AdapterView item-selection callbacks.
 */
public abstract class SelectableScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableScrollView(Context context) {
        // The scroll view is built with the subclass's Context.
        super(context);
    }
}
