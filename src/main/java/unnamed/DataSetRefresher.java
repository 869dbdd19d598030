/*
 * Forwards adapter data-set changes to an owner chosen by kind: kind 0 means a MenuPopupBase, and
 * any other kind means a TabLayout, which gets h() for both events. The owner is cast only when an
 * event arrives, so a wrong pairing of kind and owner fails at that point.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class DataSetRefresher extends DataSetObserver {
    public final int kind;
    public final Object owner;

    public DataSetRefresher(Object owner, int variant) {
        super();
        this.kind = variant;
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                MenuPopupBase menuPopup = (MenuPopupBase) this.owner;
                // Only a popup that is already open is shown again on change.
                if (menuPopup.popup.isShowing()) {
                    menuPopup.show();
                    return;
                }
                return;
            default:
                ((TabLayout) this.owner).h();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((MenuPopupBase) this.owner).dismiss();
                return;
            default:
                ((TabLayout) this.owner).h();
                return;
        }
    }
}
