/*
 * Collects unrelated callback bodies that all read one shared `target` field, cast to whatever
 * type the construction path stored there, with `kind` marking the role. The biggest part is a
 * regex compiler. compileNode walks an expression tree recursively, allocNode appends instructions
 * to a growable program, and the emit helpers and concatNodes return TokenState fragments whose
 * phase is the entry instruction and whose code lists the exits still to be filled, which patch
 * and append later join. The remaining methods forward ad, viewability, menu, inset, media and
 * crash-report events to the object held in `target`.
 */
package unnamed;

import java.lang.ref.WeakReference;
import io.bidmachine.AdObjectImpl;
import android.os.Bundle;
import android.net.Uri;
import com.google.android.gms.tasks.SuccessContinuation;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;

/** Library and SDK code the shrinker merged into {@link TaggedDispatcher}: RE2J's regex compiler (with the default kind of the one-argument constructor, which sets it up; the tree builds that constructor only with kind 15), Fyber's ad load and viewability callbacks, the media library's audio attributes and image-support flags, AppCompat's menu hover scheduling, Material's sheet insets listener and Crashlytics' settings continuation. Their types have names no file of the tree declares and no app caller uses them; kept as they stood, left out of the build. */
final class TaggedDispatcherSdkCases {
    /**
     * Builds media-usage audio attributes with unknown content type and no flags, and stores them
     * as `target` with kind 13.
     */
    public TaggedDispatcher(PlaybackAudioAttributes source) {
        this.kind = 13;
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setFlags(0)
                .setUsage(AudioAttributes.USAGE_MEDIA);
        // The version checks keep each helper call on platform levels whose
        // AudioAttributes.Builder has that method: capture policy from API 29, spatialization
        // behavior from API 32.
        int sdkInt = AudioPlatformInfo.sdkInt;
        if (sdkInt >= 29) AudioAttributesApi29Helper.setAllowedCapturePolicy(builder, 1);
        if (sdkInt >= 32) AudioAttributesApi32Helper.setSpatializationBehavior(builder, 0);
        this.target = builder.build();
    }

    public static void dispatchEvent(IgniteErrorType event, Object... args) {
        DelegatingCallback2.logDebug("%s : dispatching event", "IgniteEventDispatcher");
        // Nothing is sent while the default instance has no target; an event with no mapped name
        // is logged and dropped rather than reported.
        if (DEFAULT_INSTANCE.target != null) {
            com.fyber.inneractive.sdk.network.t eventName = com.fyber.inneractive.sdk.network.t.a(event);
            if (eventName == null) {
                IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", event);
                return;
            }
            new com.fyber.inneractive.sdk.network.w(eventName).a(args).a((String) null);
        }
    }

    /**
     * `target` holds the wrapper weakly, so a collected wrapper ends the callback silently. When
     * loadState.tryComplete rejects the result, nothing is logged or posted. The failure callback
     * below uses the same gate.
     */
    public void onAdLoaded(AdControllerHandle adController) {
        AdWrapper wrapper = (AdWrapper) ((WeakReference) target).get();
        if (wrapper == null || !wrapper.loadState.tryComplete(true)) return;
        AdLog.log(wrapper.logTag, "notifyAdLoaded", false);
        MainThreadExecutors.post(new AdLoadedTask(wrapper, 4));
    }

    public void onAdLoadFailed(AdControllerHandle adController, LoadError error) {
        AdWrapper wrapper = (AdWrapper) ((WeakReference) target).get();
        if (wrapper == null || !wrapper.loadState.tryComplete(false)) return;
        AdLog.log(wrapper.logTag, "notifyAdFailToLoad - %s", true, error);
        MainThreadExecutors.post(new AdLoadFailedTask(wrapper, error, 0));
    }

    /**
     * A phase of 0 marks a fragment that can never be entered, so joining with one yields another.
     * Otherwise left's open exits are patched to right's entry. Example: left (3, code 6) and
     * right (4, code 8) patch out of instruction 3 to 4 and give (3, 8).
     */
    public TokenState concatNodes(TokenState left, TokenState right) {
        if (left.phase != 0 && right.phase != 0) {
            RegexProgram n = ((RegexProgram) target);
            n.patch(left.code, right.phase);
            return new TokenState(left.phase, right.code, 3);
        } else {
            return new TokenState(0, 0, 3);
        }
    }

    /**
     * Dispatches on the index OpCodes gives for the node's op. Unlisted indexes throw
     * IllegalStateException.
     */
    public TokenState compileNode(ExprNode ast) {
        RegexProgram n = ((RegexProgram) target);
        TokenState res = null;
        switch (OpCodes.indexOf(ast.op)) {
            case 0: {
                return new TokenState(0, 0, 3);
            }
            case 1: {
                return emitEmptyNode();
            }
            case 2: {
                // A literal becomes one single-rune range instruction per rune, chained by
                // concatNodes; an empty literal compiles to one empty-width instruction.
                int[] runes = ast.runes;
                if (runes.length == 0) {
                    return emitEmptyNode();
                }
                TokenState out;
                for (int r : runes) {
                    int[] r2 = new int[1];
                    r2[0] = r;
                    out = emitRangeNode(ast.flags, r2);
                    if (res == null)
                        res = out;
                    else
                        res = concatNodes(res, out);
                }
                return res;
            }
            case 3: {
                return emitRangeNode(ast.flags, ast.runes);
            }
            case 4: {
                return emitRangeNode(0, ANY_CHAR_NOT_NL_RANGES);
            }
            case 5: {
                return emitRangeNode(0, ANY_CHAR_RANGES);
            }
            case 6: {
                return emitClassNode(1);
            }
            case 7: {
                return emitClassNode(2);
            }
            case 8: {
                return emitClassNode(4);
            }
            case 9: {
                return emitClassNode(8);
            }
            case 10: {
                return emitClassNode(16);
            }
            case 11: {
                return emitClassNode(32);
            }
            case 12: {
                // Capture n uses slots 2n before and 2n+1 after the group, so cap 1 writes slots 2
                // and 3.
                TokenState s = emitCaptureNode(ast.cap << 1);
                TokenState c = compileNode(ast.subs[0]);
                TokenState e = emitCaptureNode(ast.cap << 1 | 1);
                return concatNodes(concatNodes(s, c), e);
            }
            case 13: {
                // Flag bit 0x20 selects the non-greedy form; the body loops back to the split,
                // which is also the entry.
                return emitSplitNode(compileNode(ast.subs[0]), (ast.flags & 0x20) != 0);
            }
            case 14: {
                TokenState c = compileNode(ast.subs[0]);
                boolean nonGreedy = (ast.flags & 0x20) != 0;
                // Entry is the body itself, so it must match once before the loop split is
                // reached.
                return new TokenState(c.phase, emitSplitNode(c, nonGreedy).code, 3);
            }
            case 15: {
                TokenState c = compileNode(ast.subs[0]);
                final boolean nonGreedy = (ast.flags & 0x20) != 0;
                // The split sends one branch into the body and leaves the other open. append joins
                // that open exit with the body's exits, so both paths continue to whatever comes
                // next.
                TokenState split = allocNode(1);
                int index = split.phase;
                RegexInst inst = ((RegexInst[]) n.insts)[index];
                if (nonGreedy) {
                    inst.arg = c.phase;
                    split.code = index << 1;
                } else {
                    inst.out = c.phase;
                    split.code = index << 1 | 1;
                }
                split.code = n.append(split.code, c.code);
                return split;
            }
            case 17: {
                ExprNode[] subs = ast.subs;
                if (subs.length == 0) {
                    return emitEmptyNode();
                }
                for (ExprNode r : subs) {
                    TokenState out = compileNode(r);
                    if (res == null)
                        res = out;
                    else
                        res = concatNodes(res, out);
                }
                return res;
            }
            case 18: {
                ExprNode[] subs = ast.subs;
                if (subs.length == 0) {
                    return emitEmptyNode();
                }
                for (ExprNode r : subs) {
                    TokenState out = compileNode(r);
                    // A phase-0 alternative is skipped, and a phase-0 result so far is replaced.
                    // Each other alternative is combined under a new split whose out is the
                    // earlier result and whose arg is the new one.
                    if (res != null && res.phase != 0) {
                        if (out.phase == 0)
                            continue;
                        TokenState split = allocNode(1);
                        RegexInst inst = ((RegexInst[]) n.insts)[split.phase];
                        inst.out = res.phase;
                        inst.arg = out.phase;
                        split.code = n.append(res.code, out.code);
                        res = split;
                        continue;
                    }
                    res = out;
                }
                return res;
            }
            default: {
                throw new IllegalStateException("regexp: unhandled case in compile");
            }
        }
    }

    public TokenState emitClassNode(int cls) {
        // arg carries the class value passed in; only the out exit is left open.
        TokenState node = allocNode(4);
        RegexProgram n = ((RegexProgram) target);
        ((RegexInst[]) n.insts)[node.phase].arg = cls;
        node.code = node.phase << 1;
        return node;
    }

    public TokenState allocNode(int op) {
        RegexProgram n = ((RegexProgram) target);
        RegexInst[] insts = (RegexInst[]) n.insts;
        // Doubles the capacity when full. The constructor's 10 slots become 20 when the eleventh
        // instruction is added.
        if (n.instCount >= insts.length) {
            n.insts = (RegexInst[]) Arrays.copyOf(insts, insts.length * 2);
        }
        RegexInst[] grown = (RegexInst[]) n.insts;
        int index = n.instCount;
        RegexInst inst = new RegexInst();
        inst.op = op;
        grown[index] = inst;
        n.instCount = index + 1;
        // Returns the new index as phase with code 0, and every caller overwrites code with the
        // exits it leaves open. The low bit of such a code picks the field, 0 for out and 1 for
        // arg, of instruction code >> 1.
        return new TokenState(index, 0, 3);
    }

    /**
     * Removes only callbacks posted with this menu as token, which is the token scheduleItem uses.
     */
    @Override
    public void removeCallbacks(ActionMenuState root, MenuItem item) {
        ((ActionCallback4) target).handler.removeCallbacksAndMessages(root);
    }

    /**
     * A failure reaches the same callback as success, carrying an error with code 108 and the load
     * error's reason, while success passes null.
     */
    @Override
    public void onViewabilityChanged(ViewabilityTracker adObject, LoadError error) {
        ((AdObjectImpl) target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(adObject, new AdError2(108, error.reason));
    }

    @Override
    public void onViewabilityEvent(ViewabilityTracker adObject) {
        ((AdObjectImpl) target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(adObject, null);
    }

    public TokenState emitEmptyNode() {
        // An empty-width instruction whose out is left open.
        TokenState node = allocNode(7);
        node.code = node.phase << 1;
        return node;
    }

    public TokenState emitRangeNode(int c, int[] r) {
        TokenState node = allocNode(8);
        RegexProgram n = ((RegexProgram) target);
        int index = node.phase;
        RegexInst inst = ((RegexInst[]) n.insts)[index];
        inst.runes = r;
        // Case folding survives only if flag bit 0 is set and the range is one rune that
        // simpleFold changes. For {'a'} with flag 1 folding stays and op stays 8; for {'1'} it is
        // dropped.
        int foldCase = c & 1;
        if (r.length != 1 || CommonUtils.simpleFold(r[0]) == r[0]) {
            foldCase = 0;
        }
        inst.arg = foldCase;
        node.code = index << 1;
        // Switches to op 9 for one unfolded rune or a one-rune pair such as {x, x}, op 10 for the
        // full 0..U+10FFFF range, and op 11 for everything except U+000A.
        if (((foldCase & 1) == 0 && r.length == 1) || (r.length == 2 && r[0] == r[1])) {
            inst.op = 9;
            return node;
        }
        if (r.length == 2 && r[0] == 0 && r[1] == 1114111) {
            inst.op = 10;
            return node;
        }
        if (r.length == 4 && r[0] == 0 && r[1] == 9 && r[2] == 11 && r[3] == 1114111)
            inst.op = 11;
        return node;
    }

    /**
     * A greedy split fills out with the body and leaves arg open; a non-greedy one does the
     * reverse. The body's exits are then patched back to the split, closing the loop.
     */
    public TokenState emitSplitNode(TokenState body, boolean nonGreedy) {
        TokenState split = allocNode(1);
        RegexProgram n = ((RegexProgram) target);
        RegexInst inst = ((RegexInst[]) n.insts)[split.phase];
        if (nonGreedy) {
            inst.arg = body.phase;
            split.code = split.phase << 1;
        } else {
            inst.out = body.phase;
            split.code = split.phase << 1 | 1;
        }
        n.patch(body.code, split.phase);
        return (split);
    }

    public int getImageSupportFlags(io.bidmachine.media3.common.b format) {
        String mimeType = format.n;
        // A missing or non-image MIME type gets level 0. AVIF needs API 34, HEIC and HEIF need API
        // 26, the four common formats need none, and any other image type falls back to level 1.
        if (mimeType != null && MimeTypeChecks.isImage(mimeType)) {
            int sdkInt = ImagePlatformInfo.sdkInt;
            switch (format.n) {
                case "image/avif":
                    if (sdkInt >= 34) return RendererCapabilityFlags.create(4, 0, 0, 0);
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdkInt >= 26) return RendererCapabilityFlags.create(4, 0, 0, 0);
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return RendererCapabilityFlags.create(4, 0, 0, 0);
                default:
                    break;
            }
            return RendererCapabilityFlags.create(1, 0, 0, 0);
        }
        return RendererCapabilityFlags.create(0, 0, 0, 0);
    }

    @Override
    public void scheduleItem(ActionMenuState key, ExpandableMenuItem queueItem) {
        ActionCallback4 callback = (ActionCallback4) target;
        Handler scheduler = callback.handler;
        // A null token clears every pending callback, so any earlier hover action is cancelled
        // before the search, even when no match is found.
        scheduler.removeCallbacksAndMessages((Object) null);
        ArrayList items = callback.items;
        int size = items.size();
        int i = -1;
        for (int i0 = 0; i0 < size; i0++) {
            // Matches by identity. With three items and the key at index 2, nextItem is null.
            if (key == ((TaskCallback2) items.get(i0)).menu) {
                i = i0;
                break;
            }
        }
        if (i == -1) return;
        i++;
        TaskCallback2 nextItem = i < items.size() ? (TaskCallback2) items.get(i) : null;
        // Posting with the key as token lets removeCallbacks cancel this action during its 200 ms
        // delay.
        scheduler.postAtTime(
                new ActionRunnableItem(this, nextItem, queueItem, key, 0),
                key,
                SystemClock.uptimeMillis() + 200L
        );
    }

    @Override
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost windowInsets) {
        switch (kind) {
            // Only the left, top and right system insets are stored before applyInsets runs, and
            // the insets are returned unconsumed.
            case 14: {
                final ClickDelegate delegate = (ClickDelegate) target;
                delegate.insetLeft = windowInsets.systemInsetLeft();
                delegate.insetTop = windowInsets.systemInsetTop();
                delegate.insetRight = windowInsets.systemInsetRight();

                delegate.applyInsets();
                return windowInsets;
            }
            default: {
                final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) target;
                WeakHashMap viewMap = ViewTags.viewMap;
                SheetInsetsHost newInsets = null;
                // Insets are kept only when the layout fits system windows, and layout is
                // requested only when the stored value changes. The system window insets are then
                // consumed.
                if (toolbarLayout.getFitsSystemWindows()) {
                    newInsets = windowInsets;
                }
                if (!Objects.equals(toolbarLayout.lastInsets, newInsets)) {
                    toolbarLayout.lastInsets = newInsets;
                    toolbarLayout.requestLayout();
                }
                return windowInsets.impl.consumeSystemWindowInsets();
            }
        }
    }

    @Override
    public Task then(Object appSettings) {
        AppSettings settings = (AppSettings) appSettings;
        DataHolder3 dataHolder = (DataHolder3) target;
        // With null settings no cached reports are sent, but the returned task still completes
        // with null, so the chain carries on.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
            return Tasks.forResult(null);
        }

        CrashReportCoordinator coordinator = (CrashReportCoordinator) dataHolder.state;
        final CrashReportCoordinator instance = (CrashReportCoordinator) dataHolder.state;

        // Marks the coordinator started before the upload, which runs with the settings that are
        // current at this moment, and then completes the send task with null.
        CrashReportCoordinator.markStarted(coordinator);

        instance.reportUploader.upload(null, (SyncContext) instance.settingsHolder.current);

        instance.sendTaskSource.trySetResult(null);

        return Tasks.forResult(null);
    }

    // from TaggedDispatcher, public TaggedDispatcher(int i): the default kind
    TaggedDispatcher(int i) {
        // The argument does not affect the result, since every value takes the default branch.
        switch (i) {
            default: {
                RegexProgram program = new RegexProgram(2);
                program.insts = new RegexInst[10];
                program.instCount = 0;
                program.captureCount = 2;
                this.target = program;
                // Reserving instruction 0 with op 5 means no real fragment ever has phase 0, which
                // is why phase 0 can mark a fragment that never matches.
                this.allocNode(5);
                return;
            }
        }
    }

    public TokenState emitCaptureNode(int c) {
        TokenState start = allocNode(3);
        int index = start.phase;
        start.code = index << 1;
        RegexProgram n = ((RegexProgram) target);
        ((RegexInst[]) n.insts)[index].arg = c;
        // Raises the capture count to the highest slot plus one: slot 5 makes it at least 6.
        if (n.captureCount < c + 1) n.captureCount = c + 1;
        return start;
    }

    @Override
    public ContentPayload buildPayload() {
        // Builds from the shared builder, so only setter calls made before this call appear in the
        // payload.
        return new ContentPayload(new ObjectHolder(((ContentInfo.Builder) target).build()));
    }

    public TaggedDispatcher(AdWrapper wrapper) {
        this.kind = 7;
        // Held weakly, so this dispatcher does not keep the wrapper reachable.
        this.target = new WeakReference<>(wrapper);
    }

    private void onEventDropped(PlayerEvent event) {
    }

    private void onEventSkipped(PlayerEvent event) {
    }

    public static void reportError(IgniteErrorType eventName, Exception exception) {
        // The wrapped exception becomes the only argument passed to dispatchEvent.
        dispatchEvent(eventName, CommonUtils.wrapError(exception, null));
    }

    @Override
    public void setAdEnabled(boolean isAdsEnabled) {
        ((AdObjectImpl) target).getUnifiedAd().e(isAdsEnabled);
    }

    /**
     * This setter and the two below change the shared builder and affect only payloads built
     * afterwards. setUri maps to the builder's link URI.
     */
    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) target).setFlags(flags);
    }

    @Override
    public void setUri(Uri imageUri) {
        ((ContentInfo.Builder) target).setLinkUri(imageUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) target).setExtras(extras);
    }
}
