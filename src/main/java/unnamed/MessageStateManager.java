/*
 * Tracks a display state per message id and drives changes with one cancellable timer per id. A
 * message must first be put in HiddenState by hide. showMessage then either parks its text in
 * pendingTexts under a 3000 ms timer, when the content is eligible, or arms a 500 ms timer.
 * showPending turns a hidden message into a StreamingSegment sized from its text and arms a
 * follow-up timer. Every state change goes through setState, which reports the id and the new
 * state to the optional listener.
 */
package unnamed;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Timer-driven display states for messages, keyed by message id. */
public final class MessageStateManager {
    public final MessageConfig config;
    public final TimedFrameFactory scheduler;
    public final kotlin.jvm.functions.Function0 timeSource;
    public final kotlin.jvm.functions.Function0 durationProvider;
    /**
     * Called with (id, state) on each setState, with a null state on removal; may be left null.
     */
    public kotlin.jvm.functions.Function2 listener;

    /**
     * Current state per id in insertion order; an id absent here has no state, and showMessage and
     * showPending act only on ids whose value is HiddenState.
     */
    public final LinkedHashMap<String, MessageState> states = new LinkedHashMap<>();
    /**
     * Id to (content, text) parked by showMessage; showPending and dismiss remove entries.
     */
    public final HashMap<String, Pair> pendingTexts = new HashMap<>();
    /**
     * At most one live timer per id, kept so it can be cancelled or replaced.
     */
    public final HashMap<String, TimedFrame> activeTimers = new HashMap<>();

    public MessageStateManager(MessageConfig config, TimedFrameFactory scheduler, kotlin.jvm.functions.Function0 timeSource) {
        DefaultValueSupplier hideCheck = new DefaultValueSupplier(12);
        this.config = config;
        this.scheduler = scheduler;
        this.timeSource = timeSource;
        durationProvider = hideCheck;
    }

    public final void scheduleTimer(String key, long delayMs, kotlin.jvm.functions.Function0 action) {
        HashMap<String, TimedFrame> map = activeTimers;
        // Cancelling the replaced timer keeps the one-timer-per-id rule, so a stale action cannot
        // fire after a newer one is scheduled.
        TimedFrame existing = map.remove(key);
        if (existing != null) existing.cancel();
        map.put(key, scheduler.createFrame(delayMs, action));
    }

    public final void showMessage(String key, String text, String content) {
        Intrinsics.checkNotNullParameter(key, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        LinkedHashMap<String, MessageState> states = this.states;
        Object state = states.get(key);
        // No state, or any state other than hidden, makes the call a no-op, so hide must have run
        // for this id first.
        if (!(state instanceof HiddenState)) return;
        // Eligible content parks the text and arms a 3000 ms timer, then flushPending runs at
        // once; a null or ineligible content only arms a 500 ms timer.
        if (content != null && config.isEligible(content)) {
            pendingTexts.put(key, new Pair(content, text));
            scheduleTimer(key, 3000L, new PendingMessageAction(this, key, text, 0));
            flushPending();
            return;
        }
        scheduleTimer(key, 500L, new PendingMessageAction(this, key, text, 1));
    }

    public final void clearAll() {
        // Cancels timers before dropping them, and empties states without calling the listener,
        // unlike dismiss.
        Iterable<TimedFrame> timers = activeTimers.values();
        Intrinsics.checkNotNullExpressionValue(timers, "<get-values>(...)");
        Iterator<TimedFrame> it = timers.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        activeTimers.clear();
        pendingTexts.clear();
        states.clear();
    }

    public final void flushPending() {
        HashMap<String, Pair> pendingTexts = this.pendingTexts;
        Intrinsics.checkNotNullParameter(pendingTexts, "<this>");
        int size = pendingTexts.size();
        // Snapshot of the pending entries as (id, (contentId, text)) pairs
        List entries = CollectionsKt.emptyList();
        // Copying first matters because showPending removes from pendingTexts, which would break
        // an iterator running over the live map.
        if (size != 0) {
            Iterator<Map.Entry<String, Pair>> iterator = pendingTexts.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, Pair> firstEntry = iterator.next();
                if (!iterator.hasNext()) {
                    entries = CollectionsKt.listOf(new Pair(firstEntry.getKey(), firstEntry.getValue()));
                } else {
                    ArrayList<Pair> list = new ArrayList<>(pendingTexts.size());
                    list.add(new Pair(firstEntry.getKey(), firstEntry.getValue()));
                    do {
                        Map.Entry<String, Pair> nextEntry = iterator.next();
                        list.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                    } while (iterator.hasNext());
                    entries = list;
                }
            }
        }
        for (Pair entry : (List<Pair>) entries) {
            String entryKey = (String) entry.getFirst();
            Pair tv = (Pair) entry.getSecond();
            String contentId = (String) tv.getFirst();
            String text = (String) tv.getSecond();
            MessageConfig messageConfig = config;
            // An entry stays parked while its content is eligible and not blocked; blocked or no
            // longer eligible content is shown at once. Right after showMessage the new entry is
            // eligible, so it is released here only if its content is also blocked.
            if (!messageConfig.isBlocked(contentId) && messageConfig.isEligible(contentId)) continue;
            showPending(entryKey, text);
        }
    }

    public final void dismiss(String key) {
        // Drops the parked text and the timer first; the listener hears a null state only if the
        // id had a state.
        Intrinsics.checkNotNullParameter(key, "id");
        pendingTexts.remove(key);
        TimedFrame timer = activeTimers.remove(key);
        if (timer != null) timer.cancel();
        if (states.containsKey(key)) setState(key, null);
    }

    public final void dismissAll() {
        Set<String> keys = states.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        // Iterates a copy of the keys because dismiss removes each id from states.
        List<String> keyList = CollectionsKt.toList(keys);
        Iterator<String> it = keyList.iterator();
        while (it.hasNext()) {
            dismiss(it.next());
        }
    }

    public final void hide(String key) {
        Intrinsics.checkNotNullParameter(key, "id");
        kotlin.jvm.functions.Function0 p = durationProvider;
        // When this supplier yields true the call does nothing and the state is left as it is.
        if (((Boolean) p.invoke())) return;
        setState(key, HiddenState.INSTANCE);
    }

    public final void setState(String key, MessageState state) {
        LinkedHashMap<String, MessageState> map = states;
        // A null state removes the id; either way the listener is told afterwards, so it sees the
        // map already updated.
        if (state == null) map.remove(key);
        else map.put(key, state);
        kotlin.jvm.functions.Function2 refreshAction = listener;
        if (refreshAction != null) refreshAction.invoke(key, state);
    }

    public final MessageState getState(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return states.get(id);
    }

    public final void showPending(String key, String text) {
        // The parked text and the timer are cleared even when the state check below then returns
        // early.
        pendingTexts.remove(key);
        TimedFrame timer = activeTimers.remove(key);
        if (timer != null) timer.cancel();
        LinkedHashMap<String, MessageState> stateMap = states;
        Object state = stateMap.get(key);
        if (!(state instanceof HiddenState)) return;
        double estimate = ActivityUtils.estimateDuration(text);
        // Streaming runs for 70% of the estimate, truncated to a whole number. An estimate of
        // 2000.0 gives 1400, and the next timer fires after 1400 + 450 = 1850 ms.
        long streamingDuration = (long) (estimate * 0.7);
        Object timeNow = timeSource.invoke();
        setState(key, new StreamingSegment(((Number) timeNow).longValue(), streamingDuration));
        scheduleTimer(key, streamingDuration + 450L, new TaskDispatcher2(22, this, key));
    }
}
