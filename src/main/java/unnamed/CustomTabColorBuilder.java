package unnamed;

import android.os.Bundle;

public final class CustomTabColorBuilder {
    public Integer toolbarColor;

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public CustomTabColorBuilder(int i) {
    }

    public CustomTabColorBuilder() {
    }

    // build() (AndroidX Browser's colour scheme params, not served) is called by nothing; moved to CustomTabColorBuilderCases.

    public void setToolbarColor(Integer num) {
        this.toolbarColor = num;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        Integer num = this.toolbarColor;
        // The toolbar color key is written only when a color was set. Otherwise the bundle is
        // returned empty.
        if (num != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
        }
        return bundle;
    }
}
