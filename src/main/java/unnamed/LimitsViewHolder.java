/*
 * View holder that adds nothing to BindableViewHolder beyond passing the view.
 */
package unnamed;

import android.view.View;

public final class LimitsViewHolder extends BindableViewHolder {
    public LimitsViewHolder(View view) {
        super(view);
    }

}
