/*
 * Applies an asynchronously loaded font to a TextView held weakly, first adjusting its weight when
 * one was given.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRetrievalCallback extends FontLoadCallback {
    public final TextViewHelper holder;
    public final int weight;
    public final WeakReference viewRef;

    public final int flags;

    public FontRetrievalCallback(TextViewHelper holder, int weight, int flags, WeakReference weakReference) {
        this.holder = holder;
        this.weight = weight;
        this.flags = flags;

        this.viewRef = weakReference;
    }

    @Override // unnamed.FontLoadCallback
    public final void onFontRetrieved(Typeface typeface) {
        int i = this.weight;


        Typeface typeface2 = typeface;
        // A weight of -1 keeps the retrieved typeface unchanged; otherwise bit 2 of flags is
        // passed as the boolean to TypefaceHelper.create.
        if (i != -1) {
            typeface2 = TypefaceHelper.create(typeface, i, (this.flags & 2) != 0);
        }
        final TextViewHelper fvVar = this.holder;


        // A result arriving after the holder stopped waiting is dropped.
        if (fvVar.asyncFontPending) {
            fvVar.fontTypeface = typeface2;

            final TextView textView = (TextView) this.viewRef.get();
            // If the view was collected, the typeface still stays stored in the holder.
            if (textView != null) {

                final int i8 = fvVar.fontStyle;

                // An attached view gets the typeface on its own thread
                if (textView.isAttachedToWindow()) {
                    // The style is read now and carried in the runnable.
                    textView.post(new DispatchRunnable(textView, typeface2, i8, 0));
                } else {
                    textView.setTypeface(typeface2, fvVar.fontStyle);
                }
            }
        }
    }

    @Override // unnamed.FontLoadCallback
    public final void onFontRetrievalFailed(int i) {
    }
}
