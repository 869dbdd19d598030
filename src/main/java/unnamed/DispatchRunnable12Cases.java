/*
 * Branches of DispatchRunnable12's toString and run methods, each chosen by a kind number held in
 * id or i and each working on the two untyped slots first and second, cast to whatever that kind
 * expects. The run branches hand their values to the objects they target: a billing override
 * check, a menu panel shown against an anchor, a font callback, chat and dictionary answers,
 * RecyclerView move and change animations, a channel's address update, a socket connection
 * attempt, audio section playback in a web page and an ad session start. These branches keep no
 * state of their own; each reads or changes fields of the objects in its slots. A caller must pair
 * each kind with slot values of the right types, or the casts fail with ClassCastException.
 */
package unnamed;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.CreativeType;
import com.iab.omid.library.appodeal.adsession.ImpressionType;
import com.iab.omid.library.appodeal.adsession.Owner;
import com.iab.omid.library.appodeal.adsession.Partner;

/** Kinds 0, 1, 3, 4, 6, 7, 10, 11, 12, 17, 18, 19, 20, 26, 27, 28 of {@link DispatchRunnable12}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchRunnable12Cases {
    // from DispatchRunnable12, public String toString(...)
    public String toString() {
        switch (this.id) {
            case 0:
                // The helper is created with the simple class name, so the output starts with that
                // name and then shows the values attached below.
                zzbc helper = new zzbc(DispatchRunnable12.class.getSimpleName());
                PurchaseCallback callback = (PurchaseCallback) this.second;
                ValueNode valueNode = new ValueNode(15);
                // This links the new node after the helper's current tail node and then makes it
                // the tail, so the callback in second shows up in the helper's text.
                helper.c.c = valueNode;
                helper.c = valueNode;
                valueNode.value = callback;
                return helper.toString();
        }
        return super.toString();
    }

    // from DispatchRunnable12, public final void run(...)
    public final void run() {
        switch (i) {
            case 0:
                // The future in first gives an Integer override code, and the callback in second
                // gets either a failure or a result from it.
                PurchaseCallback purchaseCallback = (PurchaseCallback) this.second;
                zzcz future = (zzcz) this.first;
                Object result = future;
                // A zzdf can report a failure without blocking: when a() gives a non-null
                // throwable, the callback fails at once and get() is never called.
                if (result instanceof zzdf) {
                    Throwable failure = ((zzdf) result).a();
                    if (failure != null) {
                        purchaseCallback.fail(failure);
                        return;
                    }
                }
                try {
                    // This branch runs only once the future has finished; an unfinished future is
                    // reported to the callback as an IllegalStateException through the catch
                    // below, not thrown to the caller.
                    if (!future.isDone()) {
                        throw new IllegalStateException(zzbj.a("Future was expected to be done: %s", result));
                    }
                    // get() is retried after every InterruptedException until it returns, and the
                    // thread's interrupt flag is set again afterwards, so the wait itself swallows
                    // no interrupt.
                    boolean interrupted = false;
                    while (true) {
                        try {
                            result = future.get();
                        } catch (InterruptedException unused) {
                            interrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    // An ExecutionException is unwrapped, so the callback gets the exception that
                    // failed the future rather than the wrapper.
                    purchaseCallback.fail(e.getCause());
                    return;
                } catch (Throwable th) {
                    purchaseCallback.fail(th);
                    return;
                }
                // Only a positive code counts as an override: it is turned into a BillingResult,
                // reported to the client with the license-tester reason and passed to the
                // listener. Zero or a negative code runs the stored runnable instead.
                Integer num = (Integer) result;
                com.android.billingclient.api.h client = (com.android.billingclient.api.h) purchaseCallback.client;
                if (num.intValue() > 0) {
                    int code = purchaseCallback.code;
                    BillingResult billingResult = com.android.billingclient.api.i.a(num.intValue(), "Billing override value was set by a license tester.");
                    client.N(code, billingResult, zzie.LICENSE_TESTER_BILLING_OVERRIDE);
                    ((ValueConsumer) purchaseCallback.listener).accept(billingResult);
                } else {
                    ((Runnable) purchaseCallback.runnable).run();
                }
                return;
            case 1:
                // The listener on the menu state is told first; the panel is shown only if the
                // anchor view is attached to a window.
                MenuPanel menuPanel = (MenuPanel) this.first;
                MenuHolder menuHolder = (MenuHolder) this.second;
                ActionMenuState actionMenuState = menuHolder.menuState;
                if (!(actionMenuState == null || actionMenuState.listener == null)) {
                    actionMenuState.listener.onActionModeCreated(actionMenuState);
                }
                View view = (View) menuHolder.anchorView;
                if (!(view == null || view.getWindowToken() == null)) {
                    // A panel already showing is just recorded in the holder, while a hidden one
                    // is shown at offset 0, 0 only when it has an anchor of its own, and is
                    // recorded only then.
                    if (!menuPanel.isShown()) {
                        if (((View) menuPanel.anchor) != null) {
                            menuPanel.show(0, 0, false, false);
                            menuHolder.panel = menuPanel;
                        }
                    } else {
                        menuHolder.panel = menuPanel;
                    }
                }
                // The pending reference is cleared on every path, including the ones where the
                // anchor had no window and nothing was shown.
                menuHolder.pending = null;
                return;
            case 3:
                // The callback is read from the dispatcher's target when this runs, so a target
                // cleared before then means the typeface is dropped without error.
                FontCallback fontCallback = (FontCallback) ((CallbackDispatcher9) this.first).target;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) this.second);
                    return;
                }
                return;
            case 4:
                // The typing indicator is removed before either answer path, so it goes away even
                // when only the dictionary text is shown.
                ChatGptFragment chatGptFragment = (ChatGptFragment) ((ProxyHolder) this.second).target;
                chatGptFragment.removeTypingIndicator();
                ShortDictData shortDictData = (ShortDictData) this.first;
                // An AI answer wins: the stored usage count goes up by one, starting from 0 when
                // unset, and the answer is added next to the last query as a kind 0 message before
                // sending is enabled again.
                if (!TextUtils.isEmpty(shortDictData.getAi())) {
                    AppPreferences preferenceStore = AppPreferences.getInstance();
                    int usedNum = ((SharedPreferences) preferenceStore.prefs).getInt("saveChatGPTUsedNum", 0) + 1;
                    ((SharedPreferences.Editor) preferenceStore.editor).putInt("saveChatGPTUsedNum", usedNum).apply();
                    String query = chatGptFragment.lastQuery;
                    String ai = shortDictData.getAi();
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.kind = 0;
                    chatMessage.query = query;
                    chatMessage.answer = ai;
                    chatMessage.message = null;
                    chatGptFragment.addMessage(chatMessage);
                    chatGptFragment.setSendEnabled(true);
                    return;
                }
                // With no AI answer the dictionary meanings are flattened into text. Null or empty
                // meanings leave it as "", and the two messages below are still added.
                String str = "";
                if (!(shortDictData.getMeanings() == null || shortDictData.getMeanings().size() <= 0)) {
                    for (ShortDictMean shortDictMean : shortDictData.getMeanings()) {
                        if (!(shortDictMean.getDefinitions() == null || shortDictMean.getDefinitions().size() <= 0)) {
                            for (ShortDictDefinitionItem shortDictDefinitionItem : shortDictMean.getDefinitions()) {
                                // Each definition becomes one line. If the type is empty or
                                // "unclassified" the line holds just the definition; any other
                                // type comes first in parentheses. For example, noun "a cat" and
                                // untyped "x" give "(noun) a cat\nx" once the last break is
                                // dropped.
                                if (TextUtils.isEmpty(shortDictDefinitionItem.getType()) || shortDictDefinitionItem.getType().equalsIgnoreCase("unclassified")) {
                                    StringBuilder builder = HashUtils.builder(str);
                                    builder.append(shortDictDefinitionItem.getDefinition());
                                    builder.append("\n");
                                    str = builder.toString();
                                } else {
                                    StringBuilder builder = StringUtils.builder(str, "(");
                                    builder.append(shortDictDefinitionItem.getType());
                                    builder.append(") ");
                                    builder.append(shortDictDefinitionItem.getDefinition());
                                    builder.append("\n");
                                    str = builder.toString();
                                }
                            }
                        }
                    }
                    // Drop the trailing line break
                    if (str.contains("\n") && !TextUtils.isEmpty(str) && !TextUtils.isEmpty("\n") && str.endsWith("\n")) {
                        str = Substrings.dropEnd(str, 1, 0);
                    }
                }
                // A trimmed query that still holds a space counts as a phrase and gets the first
                // of the two fixed notices; a single word gets the second. Either one goes in as a
                // kind 1 message with no query or answer.
                if (chatGptFragment.lastQuery.trim().contains(" ")) {
                    ChatMessage chatMessage2 = new ChatMessage();
                    chatMessage2.kind = 1;
                    chatMessage2.query = null;
                    chatMessage2.answer = null;
                    chatMessage2.message = "Cụm từ này tôi chưa thể giải nghĩa được cho bạn, nhưng có nghĩa trong từ điển như sau";
                    chatGptFragment.addMessage(chatMessage2);
                } else {
                    ChatMessage chatMessage3 = new ChatMessage();
                    chatMessage3.kind = 1;
                    chatMessage3.query = null;
                    chatMessage3.answer = null;
                    chatMessage3.message = "Từ này tôi chưa thể giải nghĩa được cho bạn, nhưng có nghĩa trong từ điển như sau";
                    chatGptFragment.addMessage(chatMessage3);
                }
                // The dictionary text follows the notice as a kind 0 message paired with the
                // query, and may be "" if no meanings were found.
                String lastQuery = chatGptFragment.lastQuery;
                ChatMessage chatMessage4 = new ChatMessage();
                chatMessage4.kind = 0;
                chatMessage4.query = lastQuery;
                chatMessage4.answer = str;
                chatMessage4.message = null;
                chatGptFragment.addMessage(chatMessage4);
                chatGptFragment.setSendEnabled(true);
                return;
            case 6:
                ListItemAnimator itemAnimator = (ListItemAnimator) this.second;
                ArrayList moves = (ArrayList) this.first;
                // Each recorded move is animated from its offset back to its final place. Only an
                // axis whose start and end differ gets its translation driven to 0.
                Iterator it = moves.iterator();
                while (it.hasNext()) {
                    ChangeInfo changeInfo = (ChangeInfo) it.next();
                    RecyclerView.ViewHolder holder = changeInfo.holder;
                    int fromX = changeInfo.fromX;
                    int fromY = changeInfo.fromY;
                    int toX = changeInfo.toX;
                    int toY = changeInfo.toY;
                    View itemView = holder.itemView;
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0f);
                    }
                    // The holder goes into the pending set before the animation starts, so the
                    // listener, given the holder and both deltas, can act on it once the move
                    // ends.
                    ViewPropertyAnimator animate = itemView.animate();
                    itemAnimator.pending.add(holder);
                    animate.setDuration(itemAnimator.moveDuration).setListener(new RecyclerViewAnimatorListener(itemAnimator, holder, deltaX, itemView, deltaY, animate)).start();
                }
                // The list is emptied only after every move has been started, and then it is
                // dropped from the change map.
                moves.clear();
                itemAnimator.changeMap.remove(moves);
                return;
            // The generic error status carries the text built so far as its description, and the
            // second argument true is passed through to closeStream.
            case 7:
                ((ClientStream) this.second).closeStream(ErrorStatus.errorGeneric.withDescription(((StringBuilder) this.first).toString()), true);
                return;
            // The status in first goes straight to the picker held by the channel holder in
            // second.
            case 10:
                ((ChannelHolder) this.second).picker.reportStatus((ErrorStatus) this.first);
                return;
            case 11:
                // The work id is logged before the scheduler gets the work, so the log line shows
                // up even if scheduling throws.
                Logger2.getInstance().debug(DelayedWorkTracker.TAG, "Scheduling work " + ((CartState) this.first).workId);
                ((DelayedWorkTracker) this.second).scheduler.schedule((CartState) this.first);
                return;
            case 12:
                // The result goes to the callback only if one is still registered; the cleanup
                // below runs either way.
                CallbackRegistration callbackRegistration = (CallbackRegistration) this.second;
                DictCallback dictCallback = callbackRegistration.callback;
                if (dictCallback != null) {
                    dictCallback.deliver((NavigationHelper) this.first);
                }
                // All four references are cleared and the registration's key is removed from the
                // shared registry, so this registration is delivered at most once through this
                // path.
                callbackRegistration.source = null;
                callbackRegistration.callback = null;
                callbackRegistration.target = null;
                callbackRegistration.extra = null;
                ((ConcurrentHashMap) ErrorPolicy.getInstance().registry).remove(Integer.valueOf(callbackRegistration.key));
                return;
            case 17:
                ((com.onesignal.h) this.second).d((Activity) this.first);
                return;
            case 18:
                // The address in use is read from the current index before the groups are
                // replaced, and the index must still point at a valid group and address at this
                // point.
                AddressIndex index = ((InternalSubchannel) this.second).addrState;
                SocketAddress address = (SocketAddress) ((EquivalentAddressGroup) ((List) index.addressGroups).get(index.addressIndex)).addresses.get(index.subIndex);
                // The new groups replace the old ones in the index and in pendingGroups, and
                // reset() points the index at its start.
                AddressIndex newIndex = ((InternalSubchannel) this.second).addrState;
                newIndex.addressGroups = (List) this.first;
                newIndex.reset();
                ((InternalSubchannel) this.second).pendingGroups = (List) this.first;
                ConnectivityState state = ((InternalSubchannel) this.second).stateInfo.state;
                ConnectivityState connectivityState = ConnectivityState.READY;
                WrappingInterceptor wrappingInterceptor = null;
                // Only a READY or CONNECTING subchannel reacts. Any other state just keeps the new
                // list for its next connection attempt.
                if (state == connectivityState || ((InternalSubchannel) this.second).stateInfo.state == ConnectivityState.CONNECTING) {
                    AddressIndex currentIndex = ((InternalSubchannel) this.second).addrState;
                    int groupIndex = 0;
                    while (true) {
                        if (groupIndex < ((List) currentIndex.addressGroups).size()) {
                            // The groups are searched in order for the old address. For example,
                            // old groups [[A, B], [C]] with B in use and new groups [[C], [B, D]]
                            // put the index at group 1, address 0, and the connection is kept.
                            int indexOf = ((EquivalentAddressGroup) ((List) currentIndex.addressGroups).get(groupIndex)).addresses.indexOf(address);
                            if (indexOf != -1) {
                                currentIndex.addressIndex = groupIndex;
                                currentIndex.subIndex = indexOf;
                                break;
                            }
                            groupIndex++;
                        } else if (((InternalSubchannel) this.second).stateInfo.state == connectivityState) {
                            // The address is gone and the link is READY: the live transport is
                            // taken out to be shut down later, the index is reset and the
                            // subchannel goes IDLE.
                            wrappingInterceptor = ((InternalSubchannel) this.second).transport;
                            ((InternalSubchannel) this.second).transport = null;
                            ((InternalSubchannel) this.second).addrState.reset();
                            InternalSubchannel.updateState((InternalSubchannel) this.second, ConnectivityState.IDLE);
                            break;
                        } else {
                            ((InternalSubchannel) this.second).pendingTransport.shutdown(ErrorStatus.errorUnavailable.withDescription("InternalSubchannel closed pending transport due to address change"));
                            ((InternalSubchannel) this.second).pendingTransport = null;
                            ((InternalSubchannel) this.second).addrState.reset();
                            // The address is gone while still CONNECTING: the pending transport
                            // was shut down with an unavailable status, so a new attempt starts
                            // from the reset index.
                            InternalSubchannel.startNewTransport((InternalSubchannel) this.second);
                            break;
                        }
                    }
                }
                // A transport is non-null here only when a READY subchannel lost its address. Any
                // earlier deferred shutdown is finished first, so only one is ever scheduled.
                if (wrappingInterceptor != null) {
                    if (((InternalSubchannel) this.second).reconnectTask != null) {
                        ((InternalSubchannel) this.second).reconnectTransport.shutdown(ErrorStatus.errorUnavailable.withDescription("InternalSubchannel closed transport early due to address change"));
                        ((InternalSubchannel) this.second).reconnectTask.cancel();
                        ((InternalSubchannel) this.second).reconnectTask = null;
                        ((InternalSubchannel) this.second).reconnectTransport = null;
                    }
                    ((InternalSubchannel) this.second).reconnectTransport = wrappingInterceptor;
                    InternalSubchannel internalSubchannel = (InternalSubchannel) this.second;
                    // The removed transport is kept as reconnectTransport and handed to a
                    // DispatchTask of kind 5, run on the subchannel's executor after 5 seconds, so
                    // calls already on it have time to finish.
                    internalSubchannel.reconnectTask = internalSubchannel.scheduler.schedule3(new DispatchTask(this, 5), 5L, TimeUnit.SECONDS, internalSubchannel.executor);
                    return;
                }
                return;
            case 19:
                // The subscribers are copied into a new list before the loop, so shutdownNow can
                // change the original collection without upsetting the iteration.
                for (Object subscriber : new ArrayList<>(((InternalSubchannel) this.second).subscribers)) {
                    TransportProvider transportProvider = (TransportProvider) subscriber;
                    transportProvider.shutdownNow((ErrorStatus) this.first);
                }
                return;
            case 20:
                ItemChangeInfo itemChangeInfo = (ItemChangeInfo) this.first;
                RecyclerView.ViewHolder viewHolder = itemChangeInfo.viewHolder;
                AnimatorHost animatorHost = (AnimatorHost) this.second;
                RecyclerView recyclerView = animatorHost.recyclerView;
                // Nothing happens, and nothing is retried, if the RecyclerView is gone or
                // detached, the change was canceled or the holder has no adapter position.
                if (!(recyclerView == null || !recyclerView.isAttachedToWindow() || itemChangeInfo.canceled || viewHolder.getAbsoluteAdapterPosition() == -1)) {
                    RecyclerView.ItemAnimator runningAnimator = animatorHost.recyclerView.getItemAnimator();
                    // The finish is sent only when no item animator is running and every pending
                    // change is marked removed; an empty pending list counts as all removed.
                    if (runningAnimator == null || !runningAnimator.isRunning()) {
                        ArrayList pendingChanges = animatorHost.pendingChanges;
                        int size = pendingChanges.size();
                        int position = 0;
                        while (true) {
                            if (position >= size) {
                                animatorHost.dispatcher.dispatchFinished(viewHolder);
                                return;
                            }
                            // The first pending change not yet removed stops the scan, and the
                            // task posts itself again just as when an animator is still running.
                            if (!((ItemChangeInfo) pendingChanges.get(position)).removed) {
                                break;
                            }
                            position++;
                        }
                    }
                    // Retry once the running animations have settled
                    animatorHost.recyclerView.post(this);
                }
                return;
            case 26:
                // The message from the web page is JSON naming a section and its start and end
                // times in seconds.
                String message = (String) this.first;
                DatabaseCacheIndex databaseCacheIndex = (DatabaseCacheIndex) this.second;
                NewsDetailWebviewActivity newsDetailWebviewActivity = (NewsDetailWebviewActivity) databaseCacheIndex.listener;
                if (newsDetailWebviewActivity.webView != null) {
                    int freeSectionNum = (int) ((RemoteConfigStore) TaggedHolder2.initRemoteConfig().config).getLong("free_posdcast_speaker_section_num");
                    // Playback is blocked once the stored part count has reached the remote
                    // "free_posdcast_speaker_section_num" value for a user without pro access, and
                    // only while a rewarded ad is loaded. The page's section colors are reset and
                    // nothing is played.
                    if (((SharedPreferences) AppPreferences.getInstance().prefs).getInt("key_audio_part_num", 0) >= freeSectionNum && !App.hasProAccess() && newsDetailWebviewActivity.rewardedAd != null) {
                        newsDetailWebviewActivity.webView.loadUrl("javascript:app.resetColorOfSections(" + newsDetailWebviewActivity.nightMode + ", '#979797')");
                    } else {
                        // For a non-pro user the part count goes up before the message is parsed,
                        // so an empty message or one without "startTime" still counts as a part.
                        if (!App.hasProAccess()) {
                            AppPreferences.getInstance().incrementAudioPartNum();
                        }
                        if (!TextUtils.isEmpty(message)) {
                            try {
                                JSONObject json = new JSONObject(message);
                                // Only messages with "startTime" act; sectionId and endTime must
                                // then be present too, or a JSONException is thrown, printed and
                                // otherwise ignored.
                                if (json.has("startTime")) {
                                    String sectionId = json.getString("sectionId");
                                    double startTime = json.getDouble("startTime");
                                    double endTime = json.getDouble("endTime");
                                    newsDetailWebviewActivity.webView.loadUrl("javascript:app.resetSpeakerRepeatClickedImage()");
                                    // A second tap on the section that is already playing pauses
                                    // it, clears the repeat and forgets the section.
                                    if (TextUtils.isEmpty(sectionId) || !sectionId.equals((String) databaseCacheIndex.dependency) || newsDetailWebviewActivity.audioPlayerView == null || !newsDetailWebviewActivity.audioPlayerView.isPlaying()) {
                                        JcPlayerView jcPlayerView = newsDetailWebviewActivity.audioPlayerView;
                                        // The player seeks unless it is playing, nothing is
                                        // pending, and its position lies inside this section's
                                        // range in milliseconds; in that case playback is paused
                                        // instead.
                                        if (jcPlayerView == null || !jcPlayerView.isPlaying() || !TextUtils.isEmpty((String) databaseCacheIndex.pending) || newsDetailWebviewActivity.audioPlayerView.getCurPos() < startTime * 1000.0d || newsDetailWebviewActivity.audioPlayerView.getCurPos() > endTime * 1000.0d) {
                                            // Seeking makes this the current section and clears
                                            // the pending text. For example, startTime 12.5 seeks
                                            // to 12500 ms.
                                            databaseCacheIndex.dependency = sectionId;
                                            databaseCacheIndex.pending = "";
                                            if (jcPlayerView != null) {
                                                jcPlayerView.seekTo((int) (startTime * 1000.0d));
                                            }
                                            return;
                                        }
                                        newsDetailWebviewActivity.audioPlayerView.pause();
                                        newsDetailWebviewActivity.audioPlayerView.clearRepeat();
                                        databaseCacheIndex.dependency = "";
                                        return;
                                    }
                                    newsDetailWebviewActivity.audioPlayerView.pause();
                                    newsDetailWebviewActivity.audioPlayerView.clearRepeat();
                                    databaseCacheIndex.dependency = "";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
            case 27:
                // A session starts only if a partner has been set and the session has not
                // registered yet, so repeated runs start it at most once.
                AdSessionImpl adSessionImpl = (AdSessionImpl) this.first;
                try {
                    Partner partner = OmidPartnerHolder.partner;
                    if (partner != null && adSessionImpl.registered == null) {
                        // An HTML display session counts its impression when rendering begins and
                        // lists the native owner for both owner arguments; any exception from
                        // building or starting it is only logged.
                        AdSessionConfiguration createAdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false);
                        Intrinsics.checkExpressionValueIsNotNull(createAdSessionConfiguration, "createAdSessionConfigura\u2026                        )");
                        AdSessionContext createHtmlAdSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, (WebView) this.second, "", "");
                        Intrinsics.checkExpressionValueIsNotNull(createHtmlAdSessionContext, "createHtmlAdSessionConte\u2026                        )");
                        adSessionImpl.start(createAdSessionConfiguration, createHtmlAdSessionContext);
                    }
                } catch (Throwable th) {
                    Logs.logError(th);
                }
                return;
            case 28:
                ((com.onesignal.t) this.second).c((NotificationInfo) this.first);
                return;
        }
    }

    // from DispatchRunnable12, public final void run(...): kind 13, built only by ExecutorScheduler (an RxJava copy nothing builds)
    public final void runKind13() {
        switch (i) {
            case 13:
                // The runnable is scheduled on the executor right away, without a delay.
                DisposableRunnable disposableRunnable = (DisposableRunnable) this.first;
                DownstreamTarget downstreamTarget = disposableRunnable.downstreamDisposable;
                Disposable disposable = ((ExecutorScheduler) this.second).scheduleDirect(disposableRunnable);
                // setOnce stores the scheduled work's disposable in the downstream target only if
                // that target has none yet, so disposing the downstream cancels this work.
                DisposableHelper.setOnce(downstreamTarget, disposable);
                return;
        }
    }

    // from DispatchRunnable12, public final void run(...): kind 23 and the default branch (Play services sign-in loader,
    // OneSignal lifecycle registration), which no construction reaches (built: 5, 8, 9, 22, 24)
    public final void runSdkKinds() {
        switch (i) {
            case 23:
                // The value in first is the loader's result, and which of outer's two slots points
                // at this loader decides where it goes.
                SignInLoader signInLoader = (SignInLoader) this.second;
                Object value = this.first;
                // For a started loader the result is never published; if this loader is outer.h,
                // that slot is cleared and outer.b() is called.
                if (signInLoader.started.get()) {
                    com.google.android.gms.auth.api.signin.internal.zbc outer = signInLoader.owner;
                    if (outer.h == signInLoader) {
                        SystemClock.uptimeMillis();
                        outer.h = null;
                        outer.b();
                    }
                } else {
                    com.google.android.gms.auth.api.signin.internal.zbc outer = signInLoader.owner;
                    // Only the loader held in g may publish its value; a loader held in h instead
                    // is cleared from that slot, outer.b() is called and the value is dropped.
                    if (outer.g == signInLoader) {
                        // g's result is published only if outer.c is not set. setValue is used on
                        // the main thread and postValue elsewhere, because setValue must run
                        // on the main thread.
                        if (!outer.c) {
                            SystemClock.uptimeMillis();
                            outer.g = null;
                            MutableLiveData mainThreadLiveData = outer.a;
                            if (mainThreadLiveData != null) {
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    mainThreadLiveData.setValue(value);
                                } else {
                                    mainThreadLiveData.postValue(value);
                                }
                            }
                        }
                    } else if (outer.h == signInLoader) {
                        SystemClock.uptimeMillis();
                        outer.h = null;
                        outer.b();
                    }
                }
                // The loader's state is set to 3 on every path, whether or not its result was
                // used.
                signInLoader.state = 3;
                return;
            default:
                // Nothing is registered unless the lifecycle handler is set; otherwise a callback
                // is stored in a static map under the key from first.
                com.onesignal.a lifecycleHandler = com.onesignal.b.b;
                if (lifecycleHandler != null) {
                    String key = (String) this.first;
                    ActivityCallback activityCallback = new ActivityCallback(this, lifecycleHandler);
                    // put replaces any callback stored under the same key, so each key keeps one
                    // callback.
                    com.onesignal.a.d.put(key, activityCallback);
                    Activity activity = lifecycleHandler.b;
                    // If an activity is current, the new callback is attached to it at once rather
                    // than waiting for the next lifecycle event.
                    if (activity != null) {
                        activityCallback.attach(activity);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // from DispatchRunnable12, public final void run(...)
    public final void run() {
        switch (i) {
            case 2:
                // This kind exists to rethrow: first is the message and second the cause of the
                // RuntimeException thrown on the running thread.
                throw new RuntimeException((String) this.first, (Throwable) this.second);
            case 5:
                ChemStoryVideoDetailActivity chemStoryVideoDetailActivity = (ChemStoryVideoDetailActivity) ((TaggedDispatcher) this.second).target;
                String word = (String) this.first;
                // The search runs only while the activity is resumed and its header dictionary
                // view exists; otherwise the word is dropped.
                if (chemStoryVideoDetailActivity.resumed && chemStoryVideoDetailActivity.headerSlideDict != null) {
                    chemStoryVideoDetailActivity.headerSlideDict.search(word, "GLOSBE_KEY_PLACEHOLDER");
                    return;
                }
                return;
            case 9:
                // This checks that the component's shutdown flag is already set and fails with the
                // given message when it is not.
                Checks.checkState("Channel must have been shut down", ((AppComponent) ((DelayedTransport) this.second).transport.component).shutdownFlag.get());
                return;
            // Kind 13 (ExecutorScheduler's delayed dispatch; that RxJava copy is built by nothing) moved to DispatchRunnable12Cases.
            case 14:
                ((ResultHolder) this.second).consumer.accept(this.first);
                return;
            case 21:
                // The exception in second is wrapped as a failure result and resumes the
                // continuation, which then receives it as an error.
                MathUtils.asFlowContinuation((SuspendResultContinuation) this.first).resumeWith(AppUtils5.wrapFailure((Exception) this.second));
                return;
            case 22:
                Logger logger = Dispatcher.logger;
                Dispatcher dispatcher = (Dispatcher) this.second;
                URI uri = dispatcher.uri;
                LinkedList packets = dispatcher.packets;
                int readyState = dispatcher.readyState;
                // readyState codes are logged as 1 CLOSED, 2 OPENING and 3 OPEN, and any other
                // code as "null".
                logger.fine("readyState ".concat(readyState != 1 ? readyState != 2 ? readyState != 3 ? "null" : "OPEN" : "OPENING" : "CLOSED"));
                int currentState = dispatcher.readyState;
                // A socket that is already OPEN or OPENING is left alone, so running this twice
                // opens it only once.
                if (!(currentState == 3 || currentState == 2)) {
                    logger.fine("opening " + uri);
                    dispatcher.engine = new ScheduledHandler(uri, dispatcher.options);
                    ScheduledHandler scheduledHandler = dispatcher.engine;
                    // The state becomes OPENING and connected false before the handlers are added,
                    // so a second run of this task is skipped by the check above.
                    dispatcher.readyState = 2;
                    dispatcher.connected = false;
                    scheduledHandler.on("transport", new SocketEventListener(dispatcher, 0));
                    SocketConnectionHandler openHandler = new SocketConnectionHandler(this, dispatcher, 0);
                    scheduledHandler.on("open", openHandler);
                    // Each DestroyTask removes one handler from the engine; they are collected in
                    // packets so they can be run together later.
                    DestroyTask openDestroy = new DestroyTask(scheduledHandler, "open", openHandler);
                    SocketConnectionHandler errorHandler = new SocketConnectionHandler(this, dispatcher, 1);
                    scheduledHandler.on("error", errorHandler);
                    DestroyTask errorDestroy = new DestroyTask(scheduledHandler, "error", errorHandler);
                    long timeout = dispatcher.timeoutMs;
                    // A timeout of zero or more arms a Timer, and the task that cancels that Timer
                    // is stored with the other cleanup tasks; a negative timeout means no limit.
                    if (timeout >= 0) {
                        logger.fine(String.format("connection attempt will timeout after %d", Long.valueOf(timeout)));
                        Timer timer = new Timer();
                        timer.schedule(new ConnectTimeoutTask(timeout, openDestroy, scheduledHandler, dispatcher), timeout);
                        packets.add(new TimerCancelTask(timer, 0));
                    }
                    packets.add(openDestroy);
                    packets.add(errorDestroy);
                    ScheduledHandler engine = dispatcher.engine;
                    // The engine is started from the event loop only after every handler and the
                    // timeout are in place, so no early event is missed.
                    EventLoop.exec(new EngineTask(engine, 6));
                    return;
                }
                return;
            // Kind 23 (Play services sign-in loader result delivery; no construction passes it) moved to DispatchRunnable12Cases.
            case 25:
                // Both strings are posted together as one pair on the default EventBus.
                EventBus.getDefault().post(new StringPair2((String) this.first, (String) this.second));
                return;
            // The default (OneSignal's activity-lifecycle callback registration; no construction passes a kind without a case)
            // moved to DispatchRunnable12Cases.
        }
    }

    // from DispatchRunnable12.run
    public final void run() {
        switch (i) {
            // The headers in first go to the subject's delegate as a success.
            case 8:
                ((DeferredSubject) this.second).delegate.onSuccess((CallHeaders) this.first);
                return;
        }
    }

    // from DispatchRunnable12.run: kind 16, built only by ListViewAdapterCases
    public final void run() {
        switch (i) {
            // Kind 16 does its work on the activity's UI thread by posting a TaskDispatcher of
            // kind 26 built from this runnable.
            case 16:
                ((AppCompatActivity) ((FragmentActivity) ((ListViewAdapter) this.second).listState)).runOnUiThread(new TaskDispatcher(this, 26));
                return;
        }
    }
}
