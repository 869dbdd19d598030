package unnamed;

import android.os.Looper;
import android.os.Handler;
/** App code of another version merged into {@link SectionBinding}: a video list autoplay binding (recycler view, player controller, selection callback); no construction in the tree builds it. */
final class SectionBindingUnbuiltCases {

    /**
     * Player form: the handler is bound to the main looper, so work posted to it runs on the UI
     * thread.
     */
    public SectionBinding(RecyclerView rv, PlayerController player, SelectionCallback selectionCallback, ScrollCallback scrollCallback, DefaultProvider defaultProvider) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(player, "player");
        this.holder = player;
        this.source = selectionCallback;
        this.config = scrollCallback;
        this.pending = new Handler(Looper.getMainLooper());
        PlayerBindingCallback bindingCallback = new PlayerBindingCallback(this, 4);
        PlaybackTracker tracker = new PlaybackTracker(new TrackerAction(this, 12), bindingCallback, new DefaultProvider(8));
        this.dispatcher = tracker;
        this.cache = IdleState.INSTANCE;
        PlayerListener listener = new PlayerListener(this, 13);
        this.state = new PlaybackBinder(ScopeDefaults.DEFAULT, listener, tracker, bindingCallback, 112);
        this.animator = new VisibleItemTracker(rv, new VisibilityCallback(this, 0), new VisibilityCallback(this, 1));
    }
}
