package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

/**
 * Abstract; subclasses supply the AdapterView item-selection callbacks.
 */
public abstract class SelectableScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableScrollView() {
        // The scroll view is built with a null Context.
        super(null);
    }
}
