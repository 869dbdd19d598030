/*
 * Decorator over another AppResPacket that forwards both outcomes. On success it first calls
 * TextStyle2.applyTypeface with the stored context and paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

// Applies a loaded typeface to the paint before passing it on to the wrapped callback.
public final class FontCallbackWrapper extends AppResPacket {
   public final TextStyle2 fontHelper;
   public final Context context;
   public final TextPaint paint;
   public final AppResPacket delegate;

   public FontCallbackWrapper(TextStyle2 fontHelper, Context context, TextPaint paint, AppResPacket delegate) {
      super(0);
      this.fontHelper = fontHelper;
      this.context = context;
      this.paint = paint;
      this.delegate = delegate;
   }

   @Override
   public final void onTypefaceLoaded(Typeface typeface, boolean synchronous) {
      // The paint is updated before the delegate runs, so the delegate already sees the new
      // typeface on it.
      this.fontHelper.applyTypeface(this.context, this.paint, typeface);
      this.delegate.onTypefaceLoaded(typeface, synchronous);
   }

   @Override
   public final void onTypefaceFailed(int reason) {
      // On failure the paint is not touched and keeps its previous typeface.
      this.delegate.onTypefaceFailed(reason);
   }
}
