/*
 * Drives a RecyclerView whose items list maps to view types 0, 1 and 2 in getItemViewType, which
 * onCreateViewHolder inflates into header, turn and retry holders. A full bind styles a header
 * from its done, locked, showTurns and expanded flags, gives a turn to its holder, or wires the
 * retry button to headerCallback with the row's index. A bind with the PAYLOAD_UPDATE payload only
 * rebinds a turn in place, and an empty payload list falls through to a full bind. The view
 * holders receive this adapter and reach the stored callbacks through it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * RecyclerView.Adapter for a conversation list made of pair headers (PairHolder),
 * dialog turns (TurnItem) and a retry row under a graded pair (ResultItem).
 */
public final class ConversationPairAdapter extends RecyclerView.Adapter {

    public final Function2 clickHandler;
    public final ConversationLambda retryCallback;
    public final ConversationLambda turnCallback;
    public final ConversationLambda pairCallback;
    public final ConversationLambda headerCallback;
    /**
     * Built in the constructor as a FunctionDispatcher given 20, not supplied by the caller.
     */
    public final Function1 viewCache;
    public final Function1 audioCallback;
    /**
     * Backing list for getItemCount, getItemViewType and both bind methods; positions index
     * straight into it, and each element must be one of the three ListItem kinds or those methods
     * throw.
     */
    public final ArrayList items;
    /** DiffCallback's change payload for a turn whose text and state are unchanged (a partial rebind). */
    public static final Object PAYLOAD_UPDATE = new Object();

    public ConversationPairAdapter(
        Function2 clickHandler,
        ConversationLambda headerCallback,
        ConversationLambda retryCallback,
        ConversationLambda turnCallback,
        ConversationLambda pairCallback,
        ConversationLambda audioCallback
    ) {
        this.clickHandler = clickHandler;
        this.headerCallback = headerCallback;
        this.retryCallback = retryCallback;
        this.turnCallback = turnCallback;
        this.pairCallback = pairCallback;
        this.audioCallback = audioCallback;
        this.viewCache = new FunctionDispatcher(20);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // No payloads means a full rebind, so the work goes to the two-argument overload.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            // Only the first PAYLOAD_UPDATE matters: the break ends the loop after it, and any
            // other payload object is skipped without effect.
            for (Object payload : payloads) {
                if (payload == PAYLOAD_UPDATE) {
                    if (holder instanceof TurnViewHolder) {
                        Object entry = this.items.get(position);
                        TurnItem turnItem;
                        if (entry instanceof TurnItem) {
                            turnItem = (TurnItem) entry;
                        } else {
                            turnItem = null;
                        }

                        // If the entry at this position is not a turn, the bind stops and the
                        // holder is left as it was.
                        if (turnItem == null) {
                            return;
                        }

                        ((TurnViewHolder) holder).submitTurn(turnItem.turn, true);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every element of items must be a ListItem; anything else fails this cast.
        ListItem item = (ListItem) this.items.get(position);
        if (item instanceof PairHolder) {
            PairViewHolder pairHolder = (PairViewHolder) holder;
            PairHolder pairItem = (PairHolder) item;
            // isLocked is read once and then decides the icon tint, the chevron and whether the
            // row takes clicks.
            boolean resolved = pairItem.isLocked;
            PairViewHolder binding = pairHolder;
            LinearLayout root = binding.root;
            ImageView chevron = binding.chevron;
            ImageView pairIcon = binding.pairIcon;
            Context ctx = root.getContext();
            TextView pairLabel = binding.label;
            pairLabel.setText(pairItem.label);
            // Done wins with a checkmark in the correct colour; otherwise the chat icon is tinted
            // brand only when unlocked and showTurns is set, e.g. isDone false, isLocked false and
            // showTurns true gives brand, while isLocked true gives placeholder.
            if (pairItem.isDone) {
                pairIcon.setImageResource(R.drawable.ic_checkmark_circle);
                ColorStateList correctTint = ColorStateList.valueOf(ctx.getColor(R.color.text_quiz_option_correct_new));
                pairIcon.setImageTintList(correctTint);
            } else {
                // Fallback tint for an unlocked header whose turns are hidden.
                int tintRes = R.color.text_conv_prompt_placeholder;
                if (resolved) {
                    pairIcon.setImageResource(R.drawable.ic_chatting_ai_conversation);
                    ColorStateList placeholderTint = ColorStateList.valueOf(ctx.getColor(R.color.text_conv_prompt_placeholder));
                    pairIcon.setImageTintList(placeholderTint);
                } else {
                    pairIcon.setImageResource(R.drawable.ic_chatting_ai_conversation);
                    ColorStateList iconTint;
                    if (pairItem.showTurns) {
                        iconTint = ColorStateList.valueOf(ctx.getColor(R.color.text_conv_prompt_brand));
                    } else {
                        iconTint = ColorStateList.valueOf(ctx.getColor(tintRes));
                    }

                    pairIcon.setImageTintList(iconTint);
                }
            }

            // Unlocked headers point the chevron up when expanded and down when collapsed.
            if (resolved) {
                chevron.setVisibility(View.GONE);
            } else {
                chevron.setVisibility(View.VISIBLE);
                chevron.setImageResource(pairItem.isExpanded ? R.drawable.ic_chevron_up_svg : R.drawable.ic_chevron_down_svg);
            }

            // Clearing the listener as well as the clickable flag matters because holders are
            // recycled, and one bound to an unlocked pair before would otherwise keep its old
            // handler.
            if (resolved) {
                root.setOnClickListener(null);
                root.setClickable(false);
            } else {
                root.setClickable(true);
                // The listener captures the holder's adapter and the pair item bound now, so a tap
                // acts on this row's current item.
                root.setOnClickListener(new QuestionClickListener(3, pairHolder.adapter, pairItem));
            }
        } else if (item instanceof TurnItem) {
            ((TurnViewHolder) holder).submitTurn(((TurnItem) item).turn, false);
        } else if (item instanceof ResultItem) {
            BindingViewHolder2 retryHolder = (BindingViewHolder2) holder;
            int retryIndex = ((ResultItem) item).index;
            LinearLayout retryBtn = (LinearLayout) retryHolder.binding.secondary;
            ConversationPairAdapter adapter = retryHolder.adapter;
            // The index and adapter are captured at bind time, so each rebind replaces the action
            // with the current row's index.
            kotlin.jvm.functions.Function0 retryAction = () -> adapter.headerCallback.invoke(retryIndex);
            ViewClickBinder2.setClickAction(retryBtn, retryAction);
        } else {
            // Reached only if items holds an element outside the three handled kinds.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The returned numbers must match the viewType branches in onCreateViewHolder.
        ListItem item = (ListItem) this.items.get(position);
        if (item instanceof PairHolder) {
            return 0;
        } else if (item instanceof TurnItem) {
            return 1;
        } else if (item instanceof ResultItem) {
            return 2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_conversation_pair_header, parent, false);
            // id of the first child view that could not be found
            int missingId = R.id.iv_chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_chevron);
            if (chevron != null) {
                // missingId moves forward just before each lookup, so when one returns null it
                // still names the view that failed, e.g. a missing label leaves tv_pair_label for
                // the message.
                missingId = R.id.iv_pair_icon;
                ImageView pairIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pair_icon);
                if (pairIcon != null) {
                    missingId = R.id.tv_pair_label;
                    TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pair_label);
                    if (label != null) {
                        return new PairViewHolder(this, (LinearLayout) view, chevron, pairIcon, label);
                    }
                }
            }

            // Any missing child aborts creation with its resource name in the message instead of
            // building a half-filled holder.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else if (viewType == 1) {
            // Turn rows are inflated through data binding, and the result is checked for null
            // before use.
            VocabItemViewHolder binding = (VocabItemViewHolder) DataBindingUtil.inflate(inflater, R.layout.item_dialog_turn, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new TurnViewHolder(this, binding);
        } else {
            // Every view type other than 0 and 1 falls here and becomes a retry row.
            View view = inflater.inflate(R.layout.item_shadowing_retry, parent, false);
            LinearLayout retryButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_retry);
            if (retryButton == null) {
                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.btn_retry));
                throw new NullPointerException(message);
            }
            // The button stored here is what onBindViewHolder later reads back as
            // binding.secondary to attach the retry action.
            MultiPurposeHolder binding = new MultiPurposeHolder(0, (LinearLayout) view, retryButton);
            return new BindingViewHolder2(this, binding);
        }
    }
}
