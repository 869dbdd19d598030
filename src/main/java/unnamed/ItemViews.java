/*
 * Mutable holder for a container view and two text views, all null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViews {
    public View container;
    public TextView title;
    public TextView subtitle;
}
