/*
 * Read-only accessors for a native ad's icon, title, description, call-to-action text and rating.
 */
package unnamed;

import io.bidmachine.ImageData;

public interface NativeAdInfo {
    // Main advertisement data
    ImageData getIcon();
    String getTitle();
    String getDescription();
    String getCallToAction();
    float getRating();
}
