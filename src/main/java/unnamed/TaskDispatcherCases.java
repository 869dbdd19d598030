/*
 * Runs one piece of deferred work chosen by taskId, casting the shared target field to whatever
 * that kind needs and acting on it, so a single Runnable type can serve many posting sites.
 * Several kinds keep going by posting the same instance again: kind 1 every 3000 ms on the main
 * handler, kind 5 on the next animation frame, kind 7 every 50 ms, kind 28 every 16 ms and the
 * prep-dialog kind every 1000 ms, each stopping once its own end condition holds. The other kinds
 * run once: they flush and close a socket, show or dismiss UI, settle a sheet or drawer, or
 * forward a completion. Because every kind reads only target and taskId, a kind's code works only
 * if target holds the type that kind casts it to.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.evvotec.englisheveryday.widgets.ExpandableTextView;

/** Kinds 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 14, 15, 17, 19, 21, 23, 25, 28 of {@link TaskDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskDispatcherCases {
    // from TaskDispatcher, public final void run(...)
    public final void run() {
        // Each case reads target once under its own cast and returns at the end, so no case falls
        // through into the next.
        switch (this.taskId) {
            case 1: {
                // Holds the ids of HandlerThreads already handled, so each thread gets the task at
                // most once across repeated ticks.
                LinkedHashSet ignored = (LinkedHashSet) this.target;

                // Walks up from the current thread's group to the root so enumeration covers every
                // live thread in the process, not just this group.
                Thread rootGroup = Thread.currentThread();
                Intrinsics.checkExpressionValueIsNotNull(rootGroup, "Thread.currentThread()");
                ThreadGroup t = rootGroup.getThreadGroup();
                if (t == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Stops at the group whose parent is null, which is the system root group.
                while (t.getParent() != null) {
                    t = t.getParent();
                    Intrinsics.checkExpressionValueIsNotNull(t, "rootGroup.parent");
                }
                Thread[] threads;
                // activeCount is only an estimate, so this first buffer may be too small.
                Thread[] buffer = new Thread[t.activeCount()];
                threads = buffer;
                // enumerate returning exactly the array length means the list may have been cut
                // short, so the buffer doubles and enumeration repeats. Example: activeCount gives
                // 12, enumerate fills all 12, a 24-slot array is tried, it returns 15 and the loop
                // ends.
                while (t.enumerate(threads, true) == threads.length) {
                    threads = new Thread[threads.length * 2];
                }
                Thread[] allThreads = threads;
                ArrayList threadsList = new ArrayList();
                // Slots past the enumerated count stay null. instanceof is false for null, so they
                // drop out along with non-HandlerThread threads.
                for (int i = 0; i <= allThreads.length - 1; ++i) {
                    HandlerThread newHandlerThread;
                    Thread originalThread = allThreads[i];
                    if (originalThread instanceof HandlerThread) {
                        newHandlerThread = (HandlerThread) originalThread;
                    } else {
                        newHandlerThread = null;
                    }
                    if (newHandlerThread != null) {
                        threadsList.add(newHandlerThread);
                    }
                }
                // Pairs each new thread id with its thread. -1 (no id yet) and ids already in the
                // ignored set are skipped.
                ArrayList pairs = new ArrayList();
                Iterator iterator = ((ArrayList) threadsList).iterator();

                while (iterator.hasNext()) {
                    HandlerThread contexts = (HandlerThread) iterator.next();
                    int it = contexts.getThreadId();
                    Pair pair;
                    if (it != -1 && !ignored.contains(it)) {
                        Integer boxedId = it;
                        pair = new Pair(boxedId, contexts);
                    } else {
                        pair = null;
                    }

                    if (pair != null) {
                        pairs.add(pair);
                    }
                }

                // Handles each new HandlerThread. The method then reposts itself on the main
                // handler after 3000 ms, so threads started later are found on a following tick.
                iterator = ((ArrayList) pairs).iterator();

                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    int threadId = ((Number) pair.a).intValue();
                    HandlerThread t1 = (HandlerThread) pair.b;
                    // HandlerThread.getLooper returns null when the thread is not alive. Such a
                    // thread is skipped without being recorded, so a later tick can try it again.
                    Looper v = t1.getLooper();
                    if (v == null) {
                        continue;
                    }
                    // The id is recorded before posting, so even if posting fails the thread is
                    // not retried.
                    ignored.add(threadId);
                    BooleanHolder alive = new BooleanHolder();
                    alive.value = true;
                    Handler h = new Handler(v);
                    DeferredAction4 action = new DeferredAction4(0, t1, alive, h);
                    // A RuntimeException from post, for example when the looper is quitting, is
                    // swallowed so the loop still reaches the other threads and the 3-second
                    // repost.
                    try {
                        h.post(new DeferredStartTask(action, 0));
                    } catch (RuntimeException e) {
                    }
                }

                ((Handler) roll.mainHandler.getValue()).postDelayed(this, 3000L);
                return;
            }
            // Shows the popup, then either fades its content in or makes it fully visible at once.
            case 2: {
                PopupWindowHolder holder = (PopupWindowHolder) this.target;

                // Gravity 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL, so the popup spans the
                // width at the top of the window.
                holder.popupWindow.showAtLocation(holder.contentView, 55, 0, 0);
                ViewAnimatorHelper previous = holder.fadeAnimator;
                // Any earlier fade is cancelled first so two animators never drive the same alpha.
                if (previous != null) {
                    previous.cancelAnimation();
                }
                if (holder.fadeEnabled) {
                    View anchor = holder.anchorView;
                    // The fade runs only when the anchor has been laid out. Otherwise, or when
                    // fading is off, the content is set opaque and visible directly below.
                    if (anchor != null && anchor.isLaidOut()) {
                        holder.contentView.setAlpha(0.0F);
                        ViewAnimatorHelper animator = ViewTags.animate(holder.contentView);
                        animator.setAlpha(1.0F);
                        holder.fadeAnimator = animator;
                        animator.setAnimationListener(new PopupAnimatorListener(this, 0));
                        return;
                    }
                }
                holder.contentView.setAlpha(1.0F);
                holder.contentView.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                AppStartTrace trace = (AppStartTrace) this.target;

                // A new Timer goes into j only while i is still null.
                if (trace.i == null) {
                    trace.j = new Timer();
                }
                return;
            }
            case 4: {
                // Tears down a socket writer in three stages, flushing the buffer, closing the
                // sink and closing the socket. Each stage has its own try, so an IOException in
                // one is reported and the next stage still runs.
                SocketWriter writer = (SocketWriter) this.target;

                LoaderConfig errorHandler = writer.errorHandler;
                try {
                    BufferSink sink = writer.sink;
                    if (sink != null) {
                        WriteBuffer pending = writer.buffer;
                        long size = pending.size;
                        // An empty buffer is not written, so nothing is sent when size is 0.
                        if (size > 0L) {
                            sink.write(pending, size);
                        }
                    }
                } catch (IOException e) {
                    errorHandler.reportError(e);
                }
                try {
                    BufferSink sink = writer.sink;
                    if (sink != null) {
                        sink.close();
                    }
                } catch (IOException e) {
                    errorHandler.reportError(e);
                }

                try {
                    Socket socket = writer.socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e) {
                    errorHandler.reportError(e);
                }
                return;
            }
            // One frame of list auto-scrolling. It reposts itself until the fling stops running or
            // shouldAnimate turns false.
            case 5: {
                ScrollState state = (ScrollState) this.target;

                PopupListView listView = state.targetView;
                FlingAnimator fling = state.scroller;
                if (state.animating) {
                    // A pending reset restarts the fling clock. stopTime -1 marks it as running
                    // with no end yet.
                    if (state.needsReset) {
                        state.needsReset = false;
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        fling.startTime = now;
                        fling.stopTime = -1L;
                        fling.lastTime = now;
                        fling.stopValue = 0.5F;
                    }
                    long stopTime = fling.stopTime;
                    boolean running = false;
                    // The fling counts as running while no stop time is set (0 or less) or while
                    // now is still within stopTime plus the ramp-down time.
                    if (stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= fling.stopTime + fling.rampDownDuration) {
                        running = true;
                    }
                    if (!running || !state.shouldAnimate()) {
                        state.animating = false;
                        return;
                    }
                    // A single ACTION_CANCEL (action 3) is sent to the list so its own touch
                    // handling lets go before programmatic scrolling starts.
                    if (state.needsCancel) {
                        state.needsCancel = false;
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // lastTime is 0 only if the fling was never started, and that case ends in the
                    // exception below.
                    if (fling.lastTime != 0L) {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = fling.getValueAt(now);
                        // Maps the curve value v to 4v − 4v², a parabola that is 0 at v=0 and v=1
                        // and peaks at 1 when v=0.5. Example: v=0.25 gives 1 − 0.25 = 0.75.
                        value = value * 4.0F + -4.0F * value * value;
                        float elapsed = (float) (now - fling.lastTime);
                        fling.lastTime = now;
                        // Scroll distance is elapsed time × shaped value × speed. Example: 16 ms ×
                        // 0.75 × 2 gives 24 pixels. The int cast truncates.
                        int delta = (int) (elapsed * value * fling.speed);
                        state.scrollList.scrollListBy(delta);
                        listView.postOnAnimation(this);
                        return;
                    }

                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                return;
            }
            case 6: {
                // Runs one settling step of a bottom sheet. It reschedules itself while the drag
                // helper reports it is still moving.
                SheetSettleTracker tracker = (SheetSettleTracker) this.target;

                // posted is cleared before anything else so that scheduleSettle can post this task
                // again.
                tracker.posted = false;
                SheetDragHelper dragHelper = ((BottomSheetBehavior) tracker.behavior).M;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.scheduleSettle(tracker.targetState);
                    return;
                }
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                // After settling ends, K is given the target state only when L equals 2.
                if (behavior.L == 2) {
                    behavior.K(tracker.targetState);
                }
                return;
            }
            case 7: {
                // Advances a countdown by 50 ms per tick and pushes the progress to the style
                // view. Nothing happens, and nothing is reposted, when progressStyle is null.
                CountdownProgressView progressView = (CountdownProgressView) this.target;

                PlaybackSnapshot snapshot = progressView.snapshot;
                if (progressView.progressStyle != null) {
                    long progress = snapshot.elapsed;
                    // Elapsed time advances only while the view is shown. A hidden view keeps
                    // reposting without making progress, so the countdown pauses.
                    if (progressView.isShown()) {
                        progress += 50L;
                        snapshot.elapsed = progress;
                        ProgressStyleFactory style = progressView.progressStyle;
                        long total = snapshot.duration;
                        // Percent is elapsed × 100 / duration, and remaining seconds are rounded
                        // up. Example: duration 5000, elapsed 1250 gives 25% and ceil(3.75) = 4 s.
                        // duration must be non-zero because the long division throws on 0.
                        style.setProgress((int) (progress * 100L / total), (int) Math.ceil((double) (total - progress) / 1000.0D));
                    }
                    if (progress >= snapshot.duration) {
                        progressView.stopCountdown();
                        // The listener is told about completion only when threshold is positive.
                        // The countdown stops either way.
                        if (snapshot.threshold > 0.0F) {
                            CountdownListener cb = progressView.listener;
                            if (cb != null) {
                                cb.onCountdownFinished();
                            }
                        }
                    } else {
                        progressView.postDelayed(this, 50L);
                    }
                }
                return;
            }
            case 8: {
                // Starts one realtime config fetch, unless a fetch cannot run now or backoff is
                // still in force.
                RealtimeConfigFetcher fetcher = (RealtimeConfigFetcher) this.target;

                boolean canFetch;
                // The check and setting fetching happen under the same lock, so two runs cannot
                // both start a fetch. The inner synchronized on the same monitor is reentrant.
                synchronized (fetcher) {
                    canFetch = fetcher.canFetch();
                    if (canFetch) {
                        synchronized (fetcher) {
                            fetcher.fetching = true;
                        }
                    }
                }

                if (canFetch) {
                    BackoffMetadata metadata = fetcher.metadataStore.getBackoffMetadata();
                    long now = fetcher.clock.currentTimeMillis();
                    // Until the stored backoff end time has passed, only a retry is scheduled.
                    if (new Date(now).before((Date) metadata.backoffEnd)) {
                        fetcher.scheduleRetry();
                    } else {
                        InstallationIdSource source = (InstallationIdSource) fetcher.installations;
                        Task firstTask = source.fetchPrimary();
                        Task secondTask = source.fetchSecondary();
                        // whenAllComplete completes even when either input task fails, so the
                        // continuation always runs and must check each task's own result.
                        Task combinedTask = Tasks.whenAllComplete(new Task[]{firstTask, secondTask}).continueWithTask(fetcher.executor, new CallbackDispatcher6(5, fetcher, firstTask, secondTask));
                        // The second stage waits on the combined task the same way, so its
                        // callback also runs whether that task succeeded or failed.
                        Tasks.whenAllComplete(new Task[]{combinedTask}).continueWith(fetcher.executor, new TaskCallbackDispatcher(14, fetcher, combinedTask));
                    }
                }
                return;
            }
            // Kinds 10 and 11 forward a single call to an object held inside target.
            case 10:
                ((PendingRefresh) this.target).target.execute();
                return;
            case 11:
                ((DialogDismissTask) this.target).dialog.dismiss();
                return;
            case 14: {
                // Makes a closed drawer peek in from its edge, once, when the edge is touched and
                // held.
                DrawerDragCallback callback = (DrawerDragCallback) this.target;

                DrawerLayout drawerLayout = callback.drawerLayout;
                int minEdge = callback.viewDragHelper.edgeSize;
                boolean isLeftEdge = false;
                // Gravity 3 is Gravity.LEFT. Any other value is handled as the right side, whose
                // drawer is looked up with gravity 5 (Gravity.RIGHT).
                if (callback.gravity == 3) {
                    isLeftEdge = true;
                }
                int anchorX;
                View anchorChild;
                if (isLeftEdge) {
                    anchorChild = drawerLayout.d(3);
                    // Left drawer: anchorX is −width + edgeSize, so just edgeSize pixels show.
                    // Example: width 300, edge 20 gives −280. With no drawer, anchorX is simply
                    // edgeSize.
                    if (anchorChild != null) anchorX = -anchorChild.getWidth();
                    else anchorX = 0;
                    anchorX += minEdge;
                } else {
                    anchorChild = drawerLayout.d(5);
                    // Right drawer: anchorX is parentWidth − edgeSize. Example: 1080 − 20 gives
                    // 1060.
                    anchorX = (drawerLayout.getWidth() - minEdge);
                }
                // A peek happens only if the drawer is still farther out than the anchor and f
                // returns 0 for it.
                if (anchorChild != null
                        && (isLeftEdge && anchorChild.getLeft() < anchorX || !isLeftEdge && anchorChild.getLeft() > anchorX)
                        && drawerLayout.f(anchorChild) == 0) {
                    DrawerChildParams childParams = (DrawerChildParams) anchorChild.getLayoutParams();
                    callback.viewDragHelper.slideViewTo(anchorChild, anchorX, anchorChild.getTop());
                    childParams.peeking = true;
                    drawerLayout.invalidate();
                    int side = callback.gravity;
                    byte otherGravity;
                    if (side == 3) {
                        otherGravity = 5;
                    } else {
                        otherGravity = 3;
                    }
                    // The drawer on the other side is passed to b, so only one side is involved in
                    // the peek.
                    View drawerView = drawerLayout.d(otherGravity);
                    if (drawerView != null) {
                        drawerLayout.b(drawerView);
                    }
                    // Flag r makes the cancel event reach every child only once. Each child gets
                    // ACTION_CANCEL so it drops the touch the drawer now takes.
                    if (!drawerLayout.r) {
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                        int childIndex = 0;

                        for (int childCount = drawerLayout.getChildCount(); childIndex < childCount; ++childIndex) {
                            drawerLayout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
                        }

                        cancelEvent.recycle();
                        drawerLayout.r = true;
                    }
                }
                return;
            }
            case 15: {
                PopupListView topSnapView = (PopupListView) this.target;

                // pendingRunnable is cleared first so a new runnable can be posted, then the
                // drawable state is refreshed.
                topSnapView.pendingRunnable = null;
                topSnapView.drawableStateChanged();
                return;
            }
            case 17: {
                ExpandableTextView expandableView = (ExpandableTextView) this.target;

                // bottomMargin is the container height minus the text view's height. Example: 200
                // − 150 gives 50.
                expandableView.bottomMargin = expandableView.getHeight() - expandableView.textView.getHeight();
                return;
            }
            case 19: {
                // Shows an in-app message window over the activity, unless one is already showing
                // or the activity is finishing.
                DatabaseCacheIndex request = (DatabaseCacheIndex) this.target;

                CardPresenter presenter = (CardPresenter) request.target;
                MessageWindowManager windowManager = presenter.messageWindow;
                MessageBinding inAppMessage = (MessageBinding) request.owner;
                Activity activity = (Activity) request.dependency;
                MessageBinding current = windowManager.current;
                // A current message only blocks a new one while its root view is actually shown.
                if (current == null ? false : current.getRootView().isShown()) {
                    MessageLogger.log("Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing()) {
                    MessageLogger.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    MessageLayoutConfig displayParams = inAppMessage.getConfig();
                    int width = displayParams.width;
                    int height = displayParams.height;
                    int flags = displayParams.flags;
                    // The last argument −3 is PixelFormat.TRANSLUCENT, so the window can draw with
                    // transparency.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height, 1003, flags, -3);
                    Rect insets = MessageWindowManager.getInsets(activity);
                    // When the gravity includes the TOP bit (48), the window is moved down by the
                    // top inset so it sits below the system bar area.
                    if ((displayParams.gravity.intValue() & 48) == 48) {
                        layoutParams.y = insets.top;
                    }

                    layoutParams.dimAmount = 0.3F;
                    layoutParams.gravity = displayParams.gravity;
                    layoutParams.windowAnimations = 0;
                    WindowManager systemWindowManager = (WindowManager) activity.getSystemService("window");
                    systemWindowManager.addView(inAppMessage.getRootView(), layoutParams);
                    insets = MessageWindowManager.getInsets(activity);
                    MessageLogger.logValues("Inset (top, bottom)", insets.top, insets.bottom);
                    MessageLogger.logValues("Inset (left, right)", insets.left, insets.right);
                    if (inAppMessage instanceof BannerMessageView) {
                        TargetAdapter dismissCallback = new TargetAdapter(inAppMessage);
                        ExpandableRow touchListener;
                        // Width −1 (MATCH_PARENT) means a full-width banner, which gets the
                        // ExpandableRow touch listener. Narrower banners get a
                        // FloatingWindowMover, which is given the layout params and window
                        // manager.
                        if (displayParams.width.intValue() == -1) {
                            touchListener = new ExpandableRow(inAppMessage.getDialogView(), dismissCallback);
                        } else {
                            touchListener = new FloatingWindowMover(inAppMessage.getDialogView(), dismissCallback, layoutParams, systemWindowManager, inAppMessage);
                        }

                        inAppMessage.getDialogView().setOnTouchListener(touchListener);
                    }

                    // Recorded as current so the next call's already-active check sees it.
                    windowManager.current = inAppMessage;
                }
                // This block runs whether or not the window was added above.
                if (inAppMessage.getConfig().animate) {
                    Application application = presenter.application;
                    View rootView = inAppMessage.getRootView();
                    rootView.setAlpha(0.0F);
                    rootView.measure(-2, -2);
                    Point start;
                    // The index picks the side the view starts from: it is moved off by its own
                    // measured width or height in one of four directions.
                    switch (EnumIndex.indexOf(3)) {
                        case 0:
                            start = new Point(-rootView.getMeasuredWidth(), 0);
                            break;
                        case 1:
                            start = new Point(rootView.getMeasuredWidth(), 0);
                            break;
                        case 2:
                            start = new Point(0, -rootView.getMeasuredHeight());
                            break;
                        case 3:
                            start = new Point(0, rootView.getMeasuredHeight());
                            break;
                        default:
                            start = new Point(0, -rootView.getMeasuredHeight());
                    }

                    // A 1 ms translation puts the transparent view at its start offset. The
                    // listener then takes over, given the view and the application.
                    rootView.animate().translationX(start.x).translationY(start.y).setDuration(1L).setListener(new AnimatorCallback2(0, rootView, application));
                }
                return;
            }
            case 21: {
                CompletionRunnable completion = (CompletionRunnable) this.target;

                // dispose runs in finally, so the disposable is released even if onComplete
                // throws.
                try {
                    completion.downstream.onComplete();
                } finally {
                    completion.disposable.dispose();
                }
                return;
            }
            case 23: {
                FragmentAdapter adapter = (FragmentAdapter) this.target;
                // pending is cleared before refresh so a refresh request made during it can be
                // scheduled again.
                adapter.pending = false;
                adapter.refresh();
                return;
            }
            case 25: {
                HeaderListVocabView headerView = (HeaderListVocabView) this.target;

                SearchTextListener listener = headerView.listener;
                // When no listener is set, the text is dropped.
                if (listener != null) {
                    listener.onQuery(headerView.inputView.getText().toString());
                    return;
                }
                return;
            }
            case 28: {
                // Advances playback progress by 16 ms per tick. When duration is reached it
                // removes the overlay and may close the controller.
                ProgressTicker ticker = (ProgressTicker) this.target;

                PayloadHolder2 handler = ticker.handler;
                long currentTime = ticker.elapsed;
                View view = ticker.view;
                // Progress advances only while the view is shown, so hidden playback pauses but
                // keeps reposting.
                if (view.isShown()) {
                    long duration = ticker.duration;
                    currentTime += 16L;
                    // Clamped so elapsed never goes past duration, which lets the end check below
                    // match exactly.
                    currentTime = Math.min(duration, currentTime);
                    ticker.elapsed = currentTime;
                    // Example: duration 10000, elapsed 2500 gives 25%, elapsed seconds 2 of 10
                    // total. Both second counts are truncated.
                    float percent = currentTime * 100.0F / duration;
                    long totalSeconds = duration / 1000L;
                    long elapsedSeconds = currentTime / 1000L;
                    TimedPlaybackController controller = (TimedPlaybackController) handler.target;

                    ProgressStyleFactory progressStyle = controller.overlay;
                    if (progressStyle != null) {
                        progressStyle.onProgressChanged(percent, (int) elapsedSeconds, (int) totalSeconds);
                    }
                }

                // elapsed is read again because, when the view was hidden, the update above did
                // not run.
                currentTime = ticker.elapsed;
                if (currentTime >= ticker.duration) {
                    TimedPlaybackController controller = (TimedPlaybackController) handler.target;

                    OverlayPresenter overlay = controller.overlay;
                    if (overlay != null) {
                        overlay.remove();
                    }

                    // The controller is closed only if its session has not finished, closing is
                    // enabled and closeDelay is positive.
                    if (!controller.session.finished.get() && controller.closeEnabled && controller.closeDelay > 0.0F) {
                        controller.close();
                    }
                } else {
                    view.postDelayed(this, 16L);
                }
                return;
            }
        }
    }

    // from TaskDispatcher, public final void run(...)
    public final void run() {
        switch (this.taskId) {
            case 18: {
                // Starts the scrollbar fade-out animation.
                androidx.recyclerview.widget.d scrollbar = (androidx.recyclerview.widget.d) this.target;

                ValueAnimator animator = scrollbar.z;
                int animationState = scrollbar.A;
                // When A is 1 the running animator is cancelled first. When A is 2 the fade starts
                // directly. Any other value returns without change.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                scrollbar.A = 3;
                // The fade starts from the animator's current value, so an interrupted animation
                // continues smoothly to 0 over 500 ms. getAnimatedValue must be a Float for this
                // cast.
                animator.setFloatValues(new float[]{((Float) animator.getAnimatedValue()).floatValue(), 0.0F});
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 20: {
                FlashCardFragment fragment = (FlashCardFragment) this.target;

                CountDownTimer timer = fragment.countDownTimer;
                // The timer starts only when it exists and the timer setting is on.
                if (timer != null && fragment.timerEnabled) {
                    timer.start();
                }
                return;
            }
            // Calls the fragment's start-transition listener with false.
            case 22:
                ((Fragment) this.target).callStartTransitionListener(false);
                return;
        }
    }

    // from TaskDispatcher.run(...)
    public final void run() {
        switch (this.taskId) {
            default: {
                IeltsSpeakingPrepDialogFragment prepDialog = (IeltsSpeakingPrepDialogFragment) this.target;
                // Once the dialog is dismissed the chain ends, because this tick does not repost.
                if (prepDialog.dismissed) {
                    return;
                }
                prepDialog.remainingSeconds--;
                // The toast appears only on the tick that reaches exactly 30. Example: 31 becomes
                // 30, the toast shows and the countdown goes on.
                if (prepDialog.remainingSeconds == 30) {
                    Context context = prepDialog.getContext();
                    if (context != null) {
                        ToastUtils.makeText(context, prepDialog.getString(R.string.ielts_speaking_prep_toast_30), 0).show();
                    }
                }
                // At zero or below the prep is finished and no repost happens. Otherwise the text
                // is updated and the task runs again one second later.
                if (prepDialog.remainingSeconds <= 0) {
                    prepDialog.finishPrep();
                } else {
                    prepDialog.updateTimerText();
                    prepDialog.handler.postDelayed(this, 1000L);
                }
                return;
            }
        }
    }

    // from TaskDispatcher.run
    public final void run() {
        switch (this.taskId) {
            // Tells the delegate inside target to update.
            case 9:
                ((DeferredSubject) this.target).delegate.update();
                return;
        }
    }

    // from TaskDispatcher.run: kind 26, built only by DispatchRunnable12 kind 16 (itself built only by ListViewAdapterCases)
    public final void run() {
        switch (this.taskId) {
            case 26: {
                // target holds another dispatcher, and the view holder is taken from its first
                // field.
                HighlightViewHolder holder = (HighlightViewHolder) ((DispatchRunnable12) this.target).first;

                // Resets the content view to wrap its content in both directions (−2 is
                // WRAP_CONTENT).
                holder.contentView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                return;
            }
        }
    }
}
