package unnamed;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;


import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * One class serves six roles chosen by kind (0 to 5). Each constructor fills the untyped fields
 * with different objects, and methods cast them, so calling a method on the wrong kind throws
 * ClassCastException.
 */
public final class AdClickHandler {

    public final int kind;
    public final Object holder;
    public final Object cache;
    public Object state;
    public Object events;
    public Object clickState;
    public boolean started;

    public AdClickHandler() {
        this.kind = 4;
        this.holder = new HashSet<>();
        this.cache = new HashMap<>();
        this.state = new HashMap<>();
    }

    public AdClickHandler(AdPayload payload, DataInbox dataInbox, BeaconSdk core, MultiPurposeHolder adsHandlers) {
        this.kind = 3;
        this.holder = payload;
        this.cache = dataInbox;
        this.state = core;
        this.events = adsHandlers;
        ClickRecord clickRecord = new ClickRecord();
        clickRecord.lastClickAt = Long.MIN_VALUE;
        this.clickState = clickRecord;
        // Copied from the payload so a handler built for an already started payload skips start()
        // and accepts clicks at once.
        this.started = payload.started;
    }

    public AdClickHandler(Context context, MultiViewAdapter multiViewAdapter) {
        this.kind = 0;
        this.holder = context.getApplicationContext();
        this.cache = multiViewAdapter;
        // Holds the application context rather than the given one, so the handler never keeps an
        // Activity alive.
        this.clickState = Clock2.DEFAULT;
    }

    public static String makeKey(AssistPresenter baseProjectionNavigator, String string) {
        // Joins the string and the presenter id with a "|" separator.
        return KeyJoiner.join(string, "|", baseProjectionNavigator.id);
    }

    /**
     * Rephrase needs an active session that is not awaiting a turn, has no error and has a current
     * turn. V2 sessions also need the turn not pending, rephrase available and a question kind.
     * Older sessions accept only QUESTION or FOLLOWUP.
     */
    public static boolean canRephrase(ConversationState conversationState) {
        if (!AdClickHandler.isActiveSession(conversationState) || conversationState.awaitingTurn || conversationState.error != null) {
            return false;
        }
        IeltsSpeakingTurn speakingTurn = conversationState.session.getCurrentTurn();
        if (speakingTurn != null) {
            if (conversationState.session.isV2()) {
                if (speakingTurn.getPending() || !speakingTurn.getRephraseAvailable() || !speakingTurn.getKind().isQuestion()) {
                    return false;
                }
            } else {
                TurnKind turnKind = speakingTurn.getKind();
                if (turnKind != TurnKind.QUESTION && turnKind != TurnKind.FOLLOWUP) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** True nếu phòng còn đang sống: đang ACTIVE, đã qua phần mở đầu và có lượt để xử lý. */
    public static boolean isActiveSession(ConversationState conversationState) {
        if (conversationState.session.getStatus() == SessionStatus.ACTIVE) {
            if (conversationState.session.getStage() == SpeakingPart.OPENING) {
                return false;
            }
            if (!conversationState.isEnding() && !conversationState.isBusy() && (conversationState.awaitingTurn || conversationState.session.getCurrentTurn() != null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing before start. Errors from the core call are reported, never thrown.
     */
    public void invokeApi() {
        if (this.started) {
            CoreApi coreApi2 = (CoreApi)this.cache;
            RequestMetadata model2 = ((AdPayload)this.holder).request;
            String placementId2 = model2.placement;
            int retries2 = model2.retries;
            CoreApiCall safe = new CoreApiCall(coreApi2, (Object) placementId2, retries2, 0);
            try {
                safe.invoke();
                return;
            }
            catch (Throwable cause) {
                BeaconSdk core2 = coreApi2.core;
                core2.reportError("core api", cause);
                return;
            }
        }
    }

    /**
     * Debounce theo URL: click trong 400ms đầu bị bỏ qua; click cùng URL trong 500ms bỏ qua (chống
     * double-tap). Đổi URL nhanh thì KHÔNG chặn.
     */
    public Boolean handleClick(Context context, String string, String string2) {
        if (this.started) {
            ClickRecord clickRecord = (ClickRecord)this.clickState;
            long now = SystemClock.uptimeMillis();
            Long shownAt = clickRecord.shownAt;
            // Example: shown at 1000, a click at 1300 is dropped (300 ms). A at 1450 passes. A
            // again at 1800 is dropped (350 ms). B at 1800 passes.
            if (shownAt != null && now - shownAt >= 400L && (!string2.equals(clickRecord.lastUrl) || now - clickRecord.lastClickAt >= 500L)) {
                // Recorded before any dispatch, so a repeat tap is suppressed even if the steps
                // below throw.
                clickRecord.lastUrl = string2;
                clickRecord.lastClickAt = now;
                FormatterSpec urlAllowlist = ActionIntents.allowlist;
                DataInbox dataInbox = (DataInbox)this.cache;
                BeaconSdk core = (BeaconSdk)this.state;
                RequestMetadata metadata = ((AdPayload)this.holder).request;
                MultiPurposeHolder multiPurposeHolder = (MultiPurposeHolder)this.events;
                ActionSpec action = metadata.action;
                String actionName = (String) action.name;
                CoreApi coreApi = (CoreApi) dataInbox;
                BeaconSdk core4 = coreApi.core;
                ClickReportCall r3 = new ClickReportCall(coreApi, metadata, string, actionName, 0);
                // A failed click report is only reported. Navigation still proceeds.
                try {
                    r3.invoke();
                } catch (Throwable th) {
                    core4.reportError("core api", th);
                }
                CampaignRequest request = metadata.config;
                // Without a config, a request is built from the metadata with zero timestamps and
                // no range or label.
                if (request == null) {
                    request = new CampaignRequest(metadata.adUnit, metadata.caption, metadata.requestId, metadata.tags, 0L, 0L, null, null);
                }
                String resolvedUrl = ActionIntents.resolveUrl(action);
                CampaignContext clickContext = new CampaignContext(request.campaignId, request.campaignType, request.requestId, request.placeholders, request.timestamp, request.minValue, request.maxValue, request.label, string, actionName, resolvedUrl);
                boolean bl = false;
                boolean close;
                // True from the host callback means it handled the click itself. A throw counts as
                // false, so default navigation still runs.
                try {
                    close = multiPurposeHolder.handleClick(clickContext);
                }
                catch (Throwable tr) {
                    Class<? extends Throwable> exceptionClass = tr.getClass();
                    core.log("onAdClicked n\u00e9m " + exceptionClass.getSimpleName() + ": coi nh\u01b0 false");
                    close = false;
                }
                // Dismiss runs the load action and returns true. It never opens an intent,
                // whatever the callback returned.
                if (actionName.equals("dismiss")) {
                    AdLoadAction adLoadAction = new AdLoadAction(coreApi, metadata, 0);
                    try {
                        adLoadAction.invoke();
                    } catch (Throwable th2) {
                        core4.reportError("core api", th2);
                    }
                    bl = true;
                } else if (!close) {
                    String referrer = (String) action.referrer;
                    List intents = EmptyLists.EMPTY;
                    String str;

                    // The switch on hashCode is re-checked with equals to guard against
                    // collisions. Unknown action names leave the list empty and only log.
                    switch (actionName.hashCode()) {
                        case 116079:
                            if (actionName.equals("url")) {
                                str = ActionIntents.resolveUrl(action);
                                intents = UtilsKt.listOfNotNull(str != null ? ActionIntents.toIntent(str) : null);
                            }
                            break;
                        case 109770977:
                            if (actionName.equals("store")) {
                                String packageName = (String) action.packageName;
                                List list;
                                if (packageName != null) {
                                    // A store package outside the allowlist yields no intents.
                                    if (!ActionIntents.allowlist.allows(packageName)) {
                                        packageName = null;
                                    }
                                    if (packageName != null) {
                                        // Tries the Play Store app first, then the web page when
                                        // no app can handle it.
                                        list = UtilsKt.listOf(new Intent[]{ActionIntents.toIntent(ActionIntents.buildUri("market://details", packageName, referrer))
                                                .setPackage("com.android.vending"),
                                                ActionIntents.toIntent(ActionIntents.buildUri("https://play.google.com/store/apps/details", packageName, referrer))});
                                    } else {
                                        list = null;
                                    }
                                } else {
                                    list = null;
                                }
                                if (list != null) {
                                    intents = list;
                                }
                            }
                            break;
                        case 629233382:
                            if (actionName.equals("deeplink")) {
                                str = ActionIntents.resolveUrl(action);
                                intents = UtilsKt.listOfNotNull(str != null ? ActionIntents.toIntent(str) : null);
                            }
                            break;
                        default:
                            break;
                    }
                    if (!intents.isEmpty()) {
                        // Intents are tried in order. The loop stops at the first one that starts,
                        // and a failure only logs and moves on to the next.
                        for (Intent intent : (List<Intent>) intents) {
                            // Tìm Activity bọc bên trong context; không có thì mở trong task mới.
                            Context current = context;
                            Context owner;
                            while (true) {
                                // Walks the wrapper chain until an Activity is found or a
                                // non-wrapper context ends the search.
                                if (!(current instanceof ContextWrapper)) {
                                    if (current instanceof Activity) {
                                        owner = (Activity) current;
                                    } else {
                                        owner = null;
                                    }
                                    break;
                                }
                                if (current instanceof Activity) {
                                    owner = (Activity) current;
                                    break;
                                }
                                current = ((ContextWrapper) current).getBaseContext();
                            }
                            if (owner == null) {
                                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                                // from a non-Activity context.
                                intent.addFlags(268435456);
                            }
                            if (owner == null) {
                                owner = context;
                            }
                            try {
                                owner.startActivity(intent);
                                break;
                            } catch (ActivityNotFoundException ex) {
                                core.log("action " + actionName + ": kh\u00f4ng c\u00f3 app x\u1eed l\u00fd");
                            } catch (SecurityException ex2) {
                                core.log("action " + actionName + ": SecurityException");
                            }
                        }
                    } else {
                        core.log("action " + actionName + ": \u0111\u00edch r\u1ed7ng ho\u1eb7c ngo\u00e0i allowlist, kh\u00f4ng m\u1edf");
                    }
                }
                return bl;
            }
        }
        return null;
    }

    /** Chỉ chạy lần đầu: đánh dấu đã bắt đầu, báo core rồi gọi handler chính. */
    public void start() {
        if (this.started) return;
        this.started = true;
        ((AdPayload)this.holder).started = true;

        CoreApi coreApi = (CoreApi) cache;
        RequestMetadata data = ((AdPayload) holder).request;
        AdLoadAction loadAction = new AdLoadAction(coreApi, data, 1);
        String auctionId = (String) coreApi.runSafely("", loadAction);
        String placement = data.placement;
        String adMarkup = data.adUnit;
        coreApi.update(data.retries, placement, adMarkup);
        StartResult result = (StartResult) ((NoArgSupplier) (Lambda) ((MultiPurposeHolder) events).primary).invoke();
    }

    /** Báo tiến trình phát; lỗi chỉ được ghi lại, không ném ra. */
    public void reportProgress(long progress) {
        CoreApi coreApi = (CoreApi) cache;
        // Narrowed to int. Values above Integer.MAX_VALUE wrap.
        int progressInt = (int) progress;
        CoreApiCall task = new CoreApiCall(coreApi, ((AdPayload) holder).request, progressInt, 1);
        try {
            task.invoke();
        } catch (Throwable t) {
            coreApi.core.reportError("core api", t);
        }
    }

    /**
     * Applies the same 400 ms gate as handleClick without the per-URL check. Returns false before
     * start or before shownAt is set.
     */
    public boolean isCooldownElapsed() {
        if (this.started) {
            ClickRecord clickRecord = (ClickRecord) clickState;
            long now = SystemClock.uptimeMillis();
            Number shownAt = clickRecord.shownAt;
            if (shownAt != null && now - shownAt.longValue() >= 400L) return true;
        }
        return false;
    }

    /** Ném lại lỗi (kể cả checked exception) mà không cần khai báo. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes unchanged. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
