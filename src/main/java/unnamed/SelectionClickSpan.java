/*
 * Makes a span of text clickable and reports the selected text to the owning view's word listener.
 * The span is drawn without an underline, in the view's own text color. kind picks the owner type:
 * 0 treats the view as a TextViewWithImages, and any other value as a WordClickableTextView. If
 * the view does not match that type, the cast throws in both methods.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvotec.englisheveryday.widgets.TextViewWithImages;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

public final class SelectionClickSpan extends ClickableSpan {

    public final AppCompatTextView textView;
    public final int kind;

    public SelectionClickSpan(AppCompatTextView textView,int kind) {
        super();
        this.kind=kind;
        this.textView=textView;
    }

    @Override
    public final void onClick(View widget) {
        switch (kind){
            case 0:
                TextViewWithImages textViewWithImages=(TextViewWithImages)textView;
                try {
                    // The selection bounds come from the owning view, but the text comes from the
                    // clicked widget, so both must hold the same text. A bad range throws inside
                    // the try and is only printed.
                    int startIndex = textViewWithImages.getSelectionStart();
                    int endIndex = textViewWithImages.getSelectionEnd();
                    TextView textView = (TextView) widget;
                    CharSequence charSequence = textView.getText();
                    // Example: a selection from 4 to 9 in "The apple tree" reports "apple".
                    String result = charSequence.subSequence(startIndex, endIndex).toString();
                    if(textViewWithImages.wordClickListener!=null) {
                        textViewWithImages.wordClickListener.onClick(result);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            default:
                WordClickableTextView wordClickableTextView=(WordClickableTextView) textView;
                try {
                    int startIndex = wordClickableTextView.getSelectionStart();
                    int endIndex = wordClickableTextView.getSelectionEnd();
                    TextView textView = (TextView) widget;
                    CharSequence charSequence = textView.getText();
                    String result = charSequence.subSequence(startIndex, endIndex).toString();
                    // Unlike kind 0, this path also skips null results and removes every U+FEFF
                    // character before reporting.
                    if(wordClickableTextView.wordClickListener!=null&& result!=null) {
                        // strip the byte order mark
                        wordClickableTextView.wordClickListener.onClick(result.replace("\ufeff",""));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }

    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Both branches keep the base link styling but turn off the underline and reuse the
        // owner's current text color, so the span looks like the surrounding text.
        switch (kind){
            case 0:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(((TextViewWithImages)textView).getCurrentTextColor());
                break;
            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(((WordClickableTextView)textView).getCurrentTextColor());
                break;
        }

    }
}
