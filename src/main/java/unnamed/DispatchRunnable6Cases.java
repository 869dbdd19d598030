/*
 * Several run bodies each switch on a kind field and cast the stored target to whatever that kind
 * works on, so a kind paired with the wrong target throws ClassCastException. The kinds cover
 * timer ticks, socket ping, timeout and transport upgrade steps, fragment back navigation, closing
 * retry tasks, a rotating ticker, playback progress polling, a purchase refresh loop, repeated
 * touch clicks, delayed-task rescheduling and list redraws. Several kinds repost this same
 * runnable on a handler, so they keep running until a guard in their own body stops reposting.
 * Kinds 15 and 17 share RetryTask.closed, which decides whether a later stop still reaches the
 * listener.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

/** Kinds 4 (built only by ShadowingPracticeFragment, which nothing builds), 0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 15, 16, 21, 22, 23, 24, 25, 26, 28 of {@link DispatchRunnable6}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchRunnable6Cases {
    // from DispatchRunnable6, public final void run(...)
    public final void run() {
        switch (this.switching_field) {
            case 4: {
                ShadowingPracticeFragment fragment = (ShadowingPracticeFragment) this.runnable;
                // Each tick adds one second, and the label shows total minutes then seconds. For
                // example, 3,725,000 ms is 3,725 s, which gives 1 h × 60 + 2 min = 62 and 5 s, so
                // the label reads "62:05".
                fragment.recordElapsed += 1000L;
                TextView textView = fragment.guideRecordText;
                if (textView != null) {
                    long l2 = fragment.recordElapsed;
                    textView.setText(String.format("%02d:%02d", l2 / 1000L / 3600L * 60L + l2 / 1000L % 3600L / 60L, l2 / 1000L % 60L));
                }
                // The timer is reposted even when the label is null, so counting continues while
                // no view is attached.
                fragment.handler.postDelayed(fragment.recordTimer, 1000L);
                break;
            }
            case 8: {
                ((WritingQuizListener) this.runnable).refresh();
                break;
            }
            case 24: {
                PingHolder pingHolder = (PingHolder) this.runnable;
                // The log is written first, then a kind-2 PingHolder is run in the background, and
                // then sendPing is scheduled with the socket's ping interval.
                ScheduledHandler.LOGGER.fine("writing ping packet - expecting pong within " + pingHolder.socket.pingInterval + "ms");
                BackgroundTaskRunner.runSafely(new PingHolder(pingHolder.socket, 2));
                ScheduledHandler.sendPing(pingHolder.socket, pingHolder.socket.pingInterval);
                break;
            }
            case 3: {
                ((DispatchRunnable6) ((RunnableHolder) this.runnable).runnable).run();
                break;
            }
            case 26: {
                UpgradeHolder upgradeHolder = (UpgradeHolder) ((RunnableHolder) this.runnable).runnable;
                // The upgrade is abandoned if an earlier step has set failed[0] or if the socket's
                // readyState is 4. The single-element arrays let other callbacks change these
                // values.
                if (upgradeHolder.failed[0] || (4 == upgradeHolder.socket.readyState)) break;
                ScheduledHandler.LOGGER.fine("changing transport and sending upgrade packet");
                // The order matters: cleanup runs, the transport is switched, the upgrade packet
                // is sent, the pending transport is cleared, upgrading is reset, and then flush
                // sends whatever queued up during the upgrade.
                upgradeHolder.cleanup[0].run();
                ScheduledHandler.switchTransport(upgradeHolder.socket, upgradeHolder.transport[0]);
                EnginePacket[] packets = {new EnginePacket("upgrade", null)};
                SocketTransport transport = upgradeHolder.transport[0];
                BackgroundTaskRunner.runSafely(new SendRunnable(13, transport, packets));
                upgradeHolder.socket.send("upgrade", upgradeHolder.transport[0]);
                upgradeHolder.transport[0] = null;
                upgradeHolder.socket.upgrading = false;
                upgradeHolder.socket.flush();
                break;
            }
            case 21: {
                ((FragmentHolder) ((ClickHandler2) this.runnable).target).fragment.onClose();
                FragmentManager parentFragmentManager = ((FragmentHolder) ((ClickHandler2) this.runnable).target).fragment.getParentFragmentManager();
                // A fragment with its own back stack entries pops from its parent manager.
                // Otherwise the pop goes to the activity's support fragment manager.
                if (parentFragmentManager.getBackStackEntryCount() > 0) {
                    parentFragmentManager.popBackStack();
                    break;
                }
                ((FragmentHolder) ((ClickHandler2) this.runnable).target).fragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            }
            case 2: {
                PeriodicTask periodicTask = (PeriodicTask) this.runnable;
                // writable is set before "drain" is emitted, so anything reacting to the event
                // already sees the task as writable.
                periodicTask.writable = true;
                periodicTask.send("drain");
                break;
            }
            case 28: {
                FlagHolder booleanHolder = (FlagHolder) this.runnable;
                booleanHolder.active = false;
                break;
            }
            case 7: {
                zg2 query = (zg2) this.runnable;
                SyncRepo repo = query.repo;
                ViewSpec spec = query.getSpec();
                NodePath path = spec.path;
                // The check passes for an empty path and fails only when the path's first key is
                // NodeKey.RESERVED.
                Checks.check(!(!path.isEmpty() && path.getFront().equals(NodeKey.RESERVED)));
                ListenerRegistry registry = repo.registry;
                HashSet activeSpecs = registry.activeSpecs;
                // The HashSet makes registration happen once per spec, so repeated runs for the
                // same spec add no extra listener.
                if (!activeSpecs.contains(spec)) {
                    registry.register(new SpecListener(spec));
                    activeSpecs.add(spec);
                }
                break;
            }
            case 15: {
                RetryTask retryTask = (RetryTask) this.runnable;
                // A task already marked closed by kind 17 skips stopping the listener.
                if (retryTask.closed) break;
                retryTask.listener.stop();
                break;
            }
            case 0: {
                LoadBalancer loadBalancer = (LoadBalancer) this.runnable;
                // The scheduled-task reference is cleared before refresh, so refresh can schedule
                // a new one, and refresh runs only while the tracker is active.
                loadBalancer.scheduledTask = null;
                if (loadBalancer.tracker.isActive()) {
                    loadBalancer.refresh();
                }
                break;
            }
            case 22: {
                SocialProofView view = (SocialProofView) this.runnable;
                List<RecentUpgrade> entries = view.proof != null ? view.proof.getRecent() : null;
                if (entries == null) entries = CollectionsKt.emptyList();
                if (entries.size() > 1) {
                    // The index wraps modulo the list size. For example, with three entries and
                    // index 2, the next index is 0.
                    view.recentIndex = (view.recentIndex + 1) % entries.size();
                    RecentUpgrade next = entries.get(view.recentIndex);
                    LinearLayout ticker = (LinearLayout) view.ticker.container;
                    // The slide distance is at least 1 pixel, so the animation still moves before
                    // layout has given the ticker a height.
                    float distance = (float) (ticker.getHeight() < 1 ? 1 : ticker.getHeight());
                    SlideOutCallback slideOutCallback = new SlideOutCallback(view, next, ticker, distance);
                    ticker.animate().translationY(-distance).alpha(0f).setDuration(175L).withEndAction(slideOutCallback).start();
                } else if (entries.size() == 1) {
                    view.bindEntry(entries.get(0));
                }
                // The ticker reposts every 3,500 ms whatever the list size, so an empty list keeps
                // polling.
                view.handler.postDelayed(this, 3500L);
                break;
            }
            case 16: {
                CallbackTask3 callbackTask = (CallbackTask3) this.runnable;
                ((RetryTask) ((MultiTypeHandler) callbackTask.handler).task).applyState((StateHolder) callbackTask.state);
                break;
            }
            case 10: {
                AudioPlayerHelper helper = (AudioPlayerHelper) this.runnable;
                PlayerPanel panel = helper.panel;
                AudioPlayer player = helper.player;
                // Polling ends, with no repost, once there is no player or the player is not
                // playing.
                if (player == null || !player.isPlaying()) break;
                long audioDuration = player.getDuration();
                Long safeDuration = audioDuration > 0L ? audioDuration : null;
                if (safeDuration != null) {
                    long duration = safeDuration;
                    long elapsedDuration = tbe.j(player.getCurrentPosition(), 0L, duration);
                    // Progress is measured in ten-thousandths. For example, an elapsedDuration of
                    // 30,000 out of a duration of 120,000 gives progressValue 2500 and
                    // remainingTime 90,000.
                    int progressValue = (int) (10000 * elapsedDuration / duration);
                    long remainingTime = duration - elapsedDuration;
                    panel.updateProgress(progressValue, remainingTime);
                }
                int i = ((PlayerPanelBinding) panel.getBinding()).seekBar.getWidth();
                long safeDuration1 = player.getDuration();
                // The delay is based on duration per seek-bar pixel divided by playback speed and
                // is passed to tbe.j with the bounds 16 and 200. It falls back to 200 ms when the
                // width or the duration is not positive. For example, 120,000 ms over 600 px at
                // speed 1 gives 200.
                long l = i > 0 && safeDuration1 > 0L ? tbe.j((long) (safeDuration1 / i / helper.speed), 16L, 200L) : 200L;
                helper.handler.postDelayed(this, l);
                break;
            }
            case 5: {
                ((ColumnSymbolFormatter) this.runnable).enabled = false;
                break;
            }
            case 6: {
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.runnable;
                PurchaseViewModel viewModel = purchaseFragment.getViewModel();
                MutableLiveData billingLd = viewModel.billingState;
                if (App.instance.hasReviewStateChanged()) {
                    long memoryTime = SystemClock.elapsedRealtime();
                    ProductUpgradeDetails billing = PurchaseViewModel.sharedInstance;
                    if (billing != null) {
                        Pair pair = (Pair) billingLd.getValue();
                        // The LiveData is updated only when it does not already hold this exact
                        // billing instance, which avoids redundant emissions.
                        if ((pair != null ? (ProductUpgradeDetails) pair.getFirst() : null) != billing) {
                            Long lastCheckTime = PurchaseViewModel.lastCheckTime;
                            billingLd.setValue(new Pair(billing, lastCheckTime));
                        }
                        // A check made less than 60 s ago skips the network request and just
                        // reposts.
                        if (memoryTime - PurchaseViewModel.lastCheckTime < 60000L) {
                            purchaseFragment.handler3.postDelayed(this, 60000L);
                            return;
                        }
                    }
                    // The isProcessing flag allows only one request in flight. The subscription is
                    // added to the view model's disposables so it can be disposed with the view
                    // model.
                    if (!viewModel.isProcessing) {
                        viewModel.isProcessing = true;
                        Observable<BaseResponse<UpgradeSocialProofData>> request = ((PurchasePackageRepositoryImpl) viewModel.getUpgradeSocialProofUseCase.api).service.getUpgradeSocialProof(10);
                        CallbackAdapter responseMapper = new CallbackAdapter(new ResponseMapper5(0), 3);
                        Observable s = new MappedResult(request, responseMapper, 1).observeOn(AndroidSchedulersHolder.mainThread());
                        ViewModelCallback onSuccessCallback = new ViewModelCallback(viewModel, 0);
                        CallbackAdapter onSuccess = new CallbackAdapter(onSuccessCallback, 13);
                        ViewModelCallback onErrorCallback = new ViewModelCallback(viewModel, 6);
                        CallbackAdapter onError = new CallbackAdapter(onErrorCallback, 22);
                        ItemChecker1 checker1 = new ItemChecker1(onSuccess, onError, DefaultCallbacks.NONE);
                        s.subscribe(checker1);
                        ViewModelDisposables.addDisposable(checker1, viewModel);
                    }
                }
                // Apart from the early return, every path reposts the refresh after 60 s,
                // including when the review state has not changed.
                purchaseFragment.handler3.postDelayed(this, 60000L);
                break;
            }
            case 23: {
                PingHolder pingHolder = (PingHolder) this.runnable;
                // The socket is closed with "ping timeout" unless its readyState is already 4.
                if (pingHolder.socket.readyState == 4) break;
                pingHolder.socket.closeWith("ping timeout", null);
                break;
            }
            case 25: {
                ((PingHolder) this.runnable).socket.send("ping");
                break;
            }
            case 1: {
                ((UpdateTarget) ((StateUpdate) this.runnable).target).onUpdate();
                break;
            }
            case 11: {
                RecyclerViewHeader header = ((HeaderHolder) this.runnable).header;
                RecyclerView recyclerView = header.attachment.recyclerView;
                // Item decorations are not invalidated while RecyclerView is computing a layout,
                // but the header is updated in every case.
                if (!recyclerView.isComputingLayout()) {
                    recyclerView.invalidateItemDecorations();
                }
                header.updateHeader();
                break;
            }
        }
    }

    // from DispatchRunnable6, public final void run(...)
    public final void run() {
        switch (this.switching_field) {
            case 17: {
                RetryTask retryTask = (RetryTask) ((MultiTypeHandler) this.runnable).task;
                // closed is set before onClosed is called, so a kind 15 that runs afterwards will
                // not stop the listener.
                retryTask.closed = true;
                retryTask.listener.onClosed((ErrorStatus) retryTask.result.primary, (DeliveryStatus2) retryTask.result.secondary, (Metadata2) retryTask.result.tertiary);
                break;
            }
            case 18: {
                ((SyncTask) this.runnable).execute();
                break;
            }
        }
    }

    // from DispatchRunnable6, public final void run(...)
    public final void run() {
        switch (this.switching_field) {
            case 12: {
                RecyclerView recyclerView = ((RecyclerConfig) this.runnable).recyclerView;
                if (recyclerView.isComputingLayout()) break;
                recyclerView.invalidateItemDecorations();
                break;
            }
            case 13: {
                RepeatTouchListener touch = (RepeatTouchListener) this.runnable;
                Handler handler = touch.handler;
                // Repetition stops when the view is disabled: the stop callback is removed, the
                // pressed state is cleared and the view reference is dropped, with no repost.
                if (!touch.view.isEnabled()) {
                    handler.removeCallbacks(touch.stopRunnable);
                    touch.view.setPressed(false);
                    touch.view = null;
                    break;
                }
                // The next repeat is posted before onClick runs, so it is already queued even if
                // onClick throws.
                handler.postDelayed(this, touch.delayMillis);
                touch.clickListener.onClick(touch.view);
                break;
            }
            case 20: {
                ((SearchView) this.runnable).updateFocusedState();
                break;
            }
            case 27: {
                GameWelcomeFragment welcomeFragment = (GameWelcomeFragment) this.runnable;
                if (welcomeFragment.friendLoader != null) {
                    String userId = UserSession.getUserId();
                    // The friend loader is both the request's owner and its callback, and the
                    // request uses the current session's user id.
                    welcomeFragment.friendLoader.api.getAcquaintances(userId).enqueue(welcomeFragment.friendLoader);
                }
                if (welcomeFragment.primaryLoader != null) {
                    welcomeFragment.primaryLoader.onCleared();
                }
                break;
            }
        }
    }

    // from DispatchRunnable6.run(...)
    public final void run() {
        switch (kind) {
            case 14: {
                DelayedTask object = (DelayedTask) this.runnable;
                // An inactive task only clears its future.
                if (!object.active) {
                    object.future = null;
                    break;
                }
                long remainingNanos = object.deadline - object.clock.now();
                // When the task woke before its deadline, it is rescheduled for the remaining
                // nanoseconds. For example, a deadline of 5,000,000 with now at 3,000,000 waits
                // another 2,000,000 ns.
                if (remainingNanos > 0L) {
                    object.future = object.executor.schedule(new TaskRunnable8(object, 22), remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                }
                // State is cleared before the action runs, so the action can arm the task again
                // without the new state being overwritten.
                object.active = false;
                object.future = null;
                object.action.run();
                break;
            }
        }
    }

    // from DispatchRunnable6.run(...)
    public final void run() {
        switch (kind) {
            default: {
                ((StaggeredGridLayoutManager) this.runnable).checkForGaps();
                break;
            }
        }
    }
}
