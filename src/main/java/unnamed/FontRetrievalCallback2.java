/*
 * Receives the result of a font load, records it on the shared TextStyle2, then notifies the
 * ViewModelStores callback. On success it rebuilds the typeface with the style's style value and
 * reports it. On failure it forwards the reason. In both paths fontLoadDone is set before the
 * callback runs.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRetrievalCallback2 extends FontLoadCallback {
    public final TextStyle2 textStyle;
    public final ViewModelStores callback;

    public FontRetrievalCallback2(TextStyle2 textStyle, ViewModelStores callback) {
        this.textStyle = textStyle;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        TextStyle2 textStyle2 = this.textStyle;
        textStyle2.fontLoadDone = true;
        this.callback.notifyFontFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextStyle2 textStyle2 = this.textStyle;
        textStyle2.font = Typeface.create(typeface, textStyle2.style);
        textStyle2.fontLoadDone = true;
        this.callback.notifyFontLoaded(textStyle2.font, false);
    }
}
