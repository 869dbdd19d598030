/*
 * RecyclerView adapter for a list of tutor chat rows, each bound into a FrameLayout holder. New
 * rows arrive through submitItems, which diffs them against the current list when the row context
 * is unchanged and rebinds everything when it changes. While attached to a RecyclerView it listens
 * to the audio player. On each playback change it refreshes the holders now on screen, which it
 * tracks through the window attach and detach callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ItemAdapter2 extends RecyclerView.Adapter {
    /**
     * Row context of the current list. It starts from the current or offline persona with two
     * empty strings and false, and a different context passed to submitItems forces a full rebind.
     */
    public FreeTalkRowContext state;
    public final TutorTextFactory style;
    public final AudioPlayer player;
    public final TutorListener listener;
    public RecyclerView recyclerView;
    /**
     * Always holds a List; it starts empty, so getItemCount returns 0 before the first submit.
     */
    public Object items;
    public final Function0 playerListener;
    public kotlin.jvm.functions.Function0 factory;
    public Function1 sizeProvider;
    /**
     * Holders now attached to the window; insertion order sets the refresh order.
     */
    public final LinkedHashSet attachedHolders;

    public ItemAdapter2(TutorTextFactory style, AudioPlayer player, TutorListener listener) {
        super();
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(player, "player");
        this.style = style;
        this.player = player;
        this.listener = listener;
        this.items = CollectionsKt.emptyList();

        VoiceRepository repository = VoiceRepository.INSTANCE;
        TutorPersona persona = VoiceRepository.getCurrentOrOffline();
        this.state = new FreeTalkRowContext(persona, "", "", false);

        this.sizeProvider = new FreeTalkResponseMapper(12);
        this.factory = new SwitchSupplier2(9);
        this.attachedHolders = new LinkedHashSet();
        // Each start or stop of playback rebinds the attached rows whose playing state changed.
        this.playerListener = () -> {
            // Iterating a copy lets a refresh attach or detach holders without a
            // ConcurrentModificationException on the set.
            for (Object holder : new ArrayList<>(attachedHolders)) {
                ((TutorMessageBinder) holder).refreshIfChanged();
            }
            return Unit.INSTANCE;
        };
    }

    public final void submitItems(ArrayList rows, FreeTalkRowContext widget) {
        if (!widget.equals(this.state)) {
            this.state = widget;
            this.items = rows;
            notifyDataSetChanged();
            return;
        }
        // The old list is captured before the field is replaced, and the field must hold the new
        // list before dispatch, because the dispatched updates bind rows by reading items.
        List oldList = (List) this.items;
        List nextList = rows;
        this.items = nextList;
        DiffUtil.calculateDiff(new DiffCallback(1, oldList, nextList)).dispatchUpdatesTo(this);
    }

    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView2);
        this.recyclerView = recyclerView2;
        // The listener is registered only while attached, and onDetachedFromRecyclerView removes
        // it, so each attach is paired with one removal.
        this.player.addListener(this.playerListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TutorMessageBinder message = (TutorMessageBinder) holder;
        Intrinsics.checkNotNullParameter(message, "holder");
        message.bindRow((FreeTalkRow) ((List) this.items).get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FrameLayout root = new FrameLayout(parent.getContext());
        // Full width and content height. Clipping is turned off on the root so children can draw
        // past its bounds.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setClipChildren(false);
        root.setClipToPadding(false);
        return new TutorMessageBinder(this, root);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView2) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        this.player.removeListener(this.playerListener);
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView2);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        TutorMessageBinder message = (TutorMessageBinder) holder;
        Intrinsics.checkNotNullParameter(message, "holder");
        this.attachedHolders.add(message);
        // A holder re-entering the window was outside the set while off screen and got no playback
        // refreshes, so it is refreshed at once.
        message.refreshIfChanged();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        TutorMessageBinder message = (TutorMessageBinder) holder;
        Intrinsics.checkNotNullParameter(message, "holder");
        this.attachedHolders.remove(message);
    }
}
