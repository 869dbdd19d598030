/*
 * An ImageButton that records visibility set through setVisibility in userSetVisibility, while
 * applyVisibility with false changes the view without updating that record.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class UserVisibilityImageButton extends ImageButton {
    public UserVisibilityImageButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void setVisibility(int visibility) {
        applyVisibility(visibility, true);
    }

    // Only a requested change is remembered as the user's visibility.
    public final void applyVisibility(int visibility, boolean fromActivity) {
        super.setVisibility(visibility);
        if (fromActivity) {
            this.userSetVisibility = visibility;
        }
    }

    /**
     * Starts at 0, the value of View.VISIBLE, until the first recorded change.
     */
    public int userSetVisibility;

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }
}
