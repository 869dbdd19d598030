/*
 * Changes WebView chrome behaviour according to a kind code given at construction. Kind 1 replaces
 * a missing default video poster with a 1x1 bitmap, and kind 0 logs console messages through
 * Timber and consumes them. Every other kind defers to the platform WebChromeClient.
 */
package unnamed;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class CampaignWebChromeClient extends WebChromeClient {
    public final int kind;

    public CampaignWebChromeClient(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        switch(this.kind) {
            case 1:
                // Uses the platform poster when one exists; only a null result is replaced.
                Bitmap poster = super.getDefaultVideoPoster();
                Bitmap result = poster;
                // fall back to a 1x1 bitmap so no default poster is drawn
                if (poster == null) {
                    result = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                }

                return result;
            default:
                return super.getDefaultVideoPoster();
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        int kind = this.kind;
        // Only kind 0 intercepts console output.
        if (kind != 0) {
            return super.onConsoleMessage(message);
        } else {
            Intrinsics.checkNotNullParameter(message, "m");
            Timber.Forest logger = Timber.Forest;
            logger.tag("CampaignVideo");
            logger.d("%s %s:%d %s", new Object[]{message.messageLevel(), message.sourceId(), message.lineNumber(), message.message()});
            // Returning true tells the WebView that the message was handled.
            return true;
        }
    }
}
