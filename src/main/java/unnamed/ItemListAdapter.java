/*
 * RecyclerView adapter that shows a list of ShadowingItem rows, each wrapped in a padded
 * FrameLayout owned by a ShadowingViewHolder. While attached to a RecyclerView it listens to the
 * audio player. It also tracks which holders are currently on screen. The item whose id is stored
 * in animatedItemId fades and slides in the first time it is bound, after which the id is cleared.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public final ShadowingCardFactory callback;
    public final AudioPlayer player;
  public final ArrayList items;
  public final ClickLambda playerListener;
  public final TutorTextFactory style;
  public TutorPersona defaultTheme;
    public String animatedItemId;
    public RecyclerView recyclerView;
    /**
     * Holds the holders that are between onViewAttachedToWindow and onViewDetachedFromWindow, in
     * the order they were attached.
     */
    public final LinkedHashSet attachedHolders;

  public ItemListAdapter(TutorTextFactory style, AudioPlayer player, ShadowingCardFactory callback) {
    this.style = style;
    this.player = player;
    this.callback = callback;
    this.items = new ArrayList();
    VoiceRepository voiceRepository = VoiceRepository.INSTANCE;
      // The initial theme is read once from VoiceRepository when the adapter is built.
      this.defaultTheme = VoiceRepository.getCurrentOrOffline();
    this.attachedHolders = new LinkedHashSet<ShadowingViewHolder>();
    this.playerListener = new ClickLambda(this, 27);
    // Stable ids are off, so RecyclerView tracks rows by position only.
    setHasStableIds(false);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // getClass() throws NullPointerException on a null argument, which makes it the parameter null
    // check. The other callbacks use the same pattern.
    recyclerView.getClass();
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
    // The listener added here is removed in onDetachedFromRecyclerView, so listening lasts only
    // while the adapter is attached.
    this.player.addListener(this.playerListener);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    ShadowingViewHolder holder2 = (ShadowingViewHolder)holder;
    holder2.getClass();
    ShadowingItem item = (ShadowingItem)this.items.get(i);
    holder2.bind(item);
    // Fade and slide in the item that was just added
    if (Intrinsics.areEqual(item.id, this.animatedItemId)) {
      // Clearing the id before animating makes the animation run once, even if the same item is
      // bound again. When system animators are disabled, the view keeps its normal alpha and
      // position.
      this.animatedItemId = null;
      View itemView = holder2.itemView;
      if (ValueAnimator.areAnimatorsEnabled()) {
        itemView.setAlpha(0.0F);
        // The view starts 8 dp below its place, for example 24 px at density 3. It then moves to 0
        // and full opacity over 350 ms.
        itemView.setTranslationY(8 * itemView.getResources().getDisplayMetrics().density);
        itemView.animate().alpha(1.0F).translationY(0.0F).setStartDelay(0L).setDuration(350L).setInterpolator(new DecelerateInterpolator()).start();
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    viewGroup.getClass();
    FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    FrameLayoutParams layoutParams = new FrameLayoutParams(-1, -2);
    frameLayout.setLayoutParams(layoutParams);
    float paddingDp = 6;
    TutorTextFactory style = this.style;
    // Adds 6 dp of padding above and below. With both kinds of clipping off, the child may draw
    // into that padding.
    frameLayout.setPadding(0, style.dpToPx(paddingDp), 0, style.dpToPx(paddingDp));
    frameLayout.setClipToPadding(false);
    frameLayout.setClipChildren(false);
    return new ShadowingViewHolder(this, frameLayout);
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    recyclerView.getClass();
    this.player.removeListener(this.playerListener);
    this.recyclerView = null;
    super.onDetachedFromRecyclerView(recyclerView);
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    ShadowingViewHolder holder2 = (ShadowingViewHolder)holder;
    holder2.getClass();
    this.attachedHolders.add(holder2);
    ShadowingItem item = holder2.item;
    // Rebind when the visible keys changed while the holder was detached
    if (item != null && !holder2.host.callback.getVisibleKeys(item.row).equals(holder2.visibleKeys)) {
      holder2.bind(item);
    }
  }

  @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    ShadowingViewHolder holder2 = (ShadowingViewHolder)holder;
    holder2.getClass();
    this.attachedHolders.remove(holder2);
  }
}
