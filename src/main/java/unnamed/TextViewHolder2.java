package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 extends androidx.recyclerview.widget.u {
    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public TextView textView;

    public TextViewHolder2(View view) {
        super(view);
    }
}
