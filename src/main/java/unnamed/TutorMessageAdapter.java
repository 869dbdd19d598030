/*
 * Shows TutorMessage items in a RecyclerView and diffs them with a shared ItemDiffCallback. While
 * the adapter is attached to a RecyclerView it keeps playerListener registered on the AudioPlayer.
 * It tracks the holders currently on screen in boundHolders and the message ids already animated
 * in animatedIds. A partial bind whose payloads are all "reveal" calls bindTutor on the holder;
 * any other bind reaches the full bind, which shows the message and may play the entry animation.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Chat adapter for tutor and user messages (TutorMessage). Each full bind rebuilds the bubble,
 * because recycled holders keep the views of earlier items.
 */
public final class TutorMessageAdapter extends ListAdapter {
    /**
     * One static callback serves every adapter instance; ListAdapter uses it to compare the old
     * and new lists on submit.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);
    /**
     * Ids are added on the first full bind and never removed here, so a message animates at most
     * once in the adapter's life, even if it scrolls away and back.
     */
    public final LinkedHashSet animatedIds;
    public final ChatSender actionListener;
    /**
     * Holds exactly the holders between onViewAttachedToWindow and onViewDetachedFromWindow.
     */
    public final LinkedHashSet boundHolders;
    public final TutorTextFactory dimensionHelper;
    public Function0 payloadProvider;
    public final AudioPlayer player;
    public final ProviderLambda playerListener;
    public final ChatPresenter messageViewFactory;
    public final Context context;
    public Function1 layoutCallback;

    public TutorMessageAdapter(Context context, AudioPlayer player, ChatSender actionListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(player, "player");
        this.context = context;
        this.player = player;
        this.actionListener = actionListener;
        // Created before messageViewFactory, which receives this same instance; reversing the two
        // lines would pass null.
        this.dimensionHelper = new TutorTextFactory(context);
        this.messageViewFactory = new ChatPresenter(context, this.dimensionHelper, player, actionListener);
        this.boundHolders = new LinkedHashSet<>();
        this.animatedIds = new LinkedHashSet<>();
        // No message state and a zero payload until the screen sets its own.
        this.layoutCallback = id -> null;
        this.payloadProvider = () -> 0L;
        this.playerListener = new ProviderLambda(this, 0);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Paired with the removal in onDetachedFromRecyclerView, which uses the same
        // playerListener instance so the removal matches.
        player.addListener(playerListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored; every item uses TutorMessageViewHolder.
        return new TutorMessageViewHolder(this, parent);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        player.removeListener(playerListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        TutorMessageViewHolder holder = (TutorMessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!payloads.isEmpty()) {
            boolean allReveal;
            label: {
                if (payloads.isEmpty()) {
                    holder.bindTutor();
                    break label;
                }

                // allReveal ends true only when every payload equals "reveal". For example,
                // ["reveal", "reveal"] gives bindTutor, while ["reveal", other] stops at the
                // second element and falls to the base method.
                Iterator iterator = payloads.iterator();

                while(true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if ("reveal".equals(element)) {
                            continue;
                        }

                        allReveal = false;
                        break;
                    }

                    allReveal = true;
                    break;
                }

                if (!allReveal) {
                    // The base method ignores payloads and calls the two-argument
                    // onBindViewHolder, so this becomes a full bind.
                    super.onBindViewHolder(holder, position, payloads);
                } else {
                    holder.bindTutor();
                }
            }
        } else {
            // Empty payloads take the same route to the full bind below.
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        TutorMessageViewHolder holder = (TutorMessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        boundHolders.add(holder);
        // Style is reapplied on every attach, including when a holder is reattached without being
        // rebound.
        holder.applyStyle();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        TutorMessageViewHolder holder = (TutorMessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        boundHolders.remove(holder);
    }

    /**
     * Full bind: the holder shows the message (TutorMessageViewHolder.bind), then the entry
     * animation runs once per message.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TutorMessageViewHolder holder = (TutorMessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TutorMessage message = (TutorMessage) getItem(position);
        String messageId = message.id;
        // bind runs on every full bind; only the animation below is limited to the first time.
        holder.bind(message);

        // Fade and slide in each message the first time it is bound
        if (animatedIds.add(messageId)) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // With animators disabled the view is left as it is, yet the id is already recorded,
            // so this message is never animated later.
            if (ValueAnimator.areAnimatorsEnabled()) {
                itemView.setAlpha(0.0F);
                // The view starts 8 dp below its place; at density 2.0 that is 16 px. It then
                // slides to 0 and fades from 0 to 1 over 350 ms.
                itemView.setTranslationY(itemView.getResources().getDisplayMetrics().density * 8.0F);
                itemView.animate().alpha(1.0F).translationY(0.0F).setStartDelay(0L).setDuration(350L)
                        .setInterpolator(new DecelerateInterpolator()).start();
            }
        }
    }
}
