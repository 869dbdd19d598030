/*
 * Finds one child view of the PrivacySheetView on each invoke, chosen by lookupId: 0 the action
 * buttons container, 1 the close view, 2 the footer container, 3 the footer text, 4 the footer
 * title, 5 the subtitle. Nothing is cached here, so every call repeats findViewById.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import kotlin.jvm.functions.Function0;

public final class PrivacySheetViewLookup extends Lambda implements Function0 {
    public final int lookupId;
    public final PrivacySheetView sheetView;

    public PrivacySheetViewLookup(PrivacySheetView sheetView, int lookupId) {
        super(0);
        this.lookupId = lookupId;
        this.sheetView = sheetView;
    }

    @Override
    public final Object invoke() {
        switch (this.lookupId) {
            case 0:
                return (LinearLayout) this.sheetView.findViewById(R.id.bmPrivacySheetActionButtonsContainer);
            case 1:
                return this.sheetView.findViewById(R.id.bmPrivacySheetClose);
            case 2:
                return (LinearLayout) this.sheetView.findViewById(R.id.bmPrivacySheetFooterContainer);
            case 3:
                return (TextView) this.sheetView.findViewById(R.id.bmPrivacySheetFooterText);
            case 4:
                return (TextView) this.sheetView.findViewById(R.id.bmPrivacySheetFooterTitle);
            case 5:
                return (TextView) this.sheetView.findViewById(R.id.bmPrivacySheetSubtitle);
            // Any id outside 0 to 5, negatives included, returns the title.
            default:
                return (TextView) this.sheetView.findViewById(R.id.bmPrivacySheetTitle);
        }
    }
}
