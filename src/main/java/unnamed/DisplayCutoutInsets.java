/*
 * Window insets wrapper that adds display-cutout support on top of WindowInsetsBase, reading the
 * cutout from the platform WindowInsets and wrapping it as DisplayCutoutCompat. Consuming the
 * cutout produces a new SheetInsetsHost around the consumed platform insets. Two instances are
 * equal when their platform insets and consumedInsets are both equal.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsBase {
    public DisplayCutoutInsets(SheetInsetsHost imeInsets, WindowInsets platformInsets) {
        super(imeInsets, platformInsets);
    }

    @Override
    public SheetInsetsHost consumeDisplayCutout() {
        // The result is built from the platform's consumed copy alone, with null passed as the
        // first argument to create.
        return SheetInsetsHost.create(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        return DisplayCutoutCompat.wrap(this.platformInsets.getDisplayCutout());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutCompat = (DisplayCutoutInsets) other;
        if (!Objects.equals(this.platformInsets, displayCutoutCompat.platformInsets)) {
            return false;
        }
        return Objects.equals(this.consumedInsets, displayCutoutCompat.consumedInsets);
    }

    @Override
    public int hashCode() {
        // Hashes only platformInsets. This agrees with equals, because equal objects always have
        // equal platform insets.
        return this.platformInsets.hashCode();
    }
}
