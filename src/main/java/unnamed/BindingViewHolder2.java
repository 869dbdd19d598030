/*
 * Holds one RecyclerView row whose root view is the LinearLayout in the binding's primary field,
 * and keeps references to the owning adapter and to that binding.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public final ConversationPairAdapter adapter;
    public final MultiPurposeHolder binding;

    public BindingViewHolder2(ConversationPairAdapter conversationPairAdapter, MultiPurposeHolder multiPurposeHolder) {
        super((LinearLayout) multiPurposeHolder.primary);
        this.adapter = conversationPairAdapter;
        this.binding = multiPurposeHolder;
    }
}
