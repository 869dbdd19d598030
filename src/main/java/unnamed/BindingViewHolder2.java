package unnamed;

import android.widget.LinearLayout;

public final class BindingViewHolder2 extends androidx.recyclerview.widget.u {
    public final ConversationPairAdapter adapter;
    public final MultiPurposeHolder binding;

    public BindingViewHolder2(ConversationPairAdapter conversationPairAdapter, MultiPurposeHolder multiPurposeHolder) {
        // The binding's primary view must be a LinearLayout, or this cast throws.
        super((LinearLayout) multiPurposeHolder.primary);
        this.adapter = conversationPairAdapter;
        this.binding = multiPurposeHolder;
    }
}
