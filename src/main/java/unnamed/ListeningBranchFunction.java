/*
 * Bundles many unrelated one-argument operations into one Function1, and the int passed to the
 * constructor chooses which one invoke runs. The operations cover logging listening events,
 * filtering recent learning items and held notification slots, and parsing mission JSON replies.
 * Others turn HTTP 400 failures into FatalAppException, handle onboarding navigation and
 * analytics, run SQLite reads and deletes on cache_pack_word and sync_pending_op, and rebuild
 * BaseResponse objects. Each branch casts its argument to the type it expects, so a caller must
 * pair the kind with the matching argument type or get a ClassCastException. Anything thrown
 * inside leaves through sneakyThrow unchanged.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import timber.log.Timber;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import api.response.BaseResponse;
import com.evvotec.englisheveryday.entities.ListeningListPack;
import com.evvotec.englisheveryday.entities.ListeningPack;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;
import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ListeningBranchFunction implements Function1 {
    /**
     * Fixed at construction; it selects the switch branch on every invoke.
     */
    public final int kind;

    public ListeningBranchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            // These locals are shared by several branches. unit is the result of the
            // side-effect-only kinds, and emptyList is the fallback for kinds 12 and 15. value,
            // missionBadge and merged start null or false, so a missing JSON field leaves them
            // that way.
            List emptyList = CollectionsKt.emptyList();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            boolean matches = true;
            MissionBadge missionBadge = null;
            Object value = null;
            boolean merged = false;
            switch (kind) {
                // Kinds 6, 7, 8, 9, 11: no caller builds them; they are a Firestore SDK's expression functions (IsNull, IsNotNull, map/array functions that build QueryFunction expression kinds), built only by function-table statics nothing reads (ListUtils2SdkCases); moved to ListeningBranchFunctionCases.
                case 0:
                    // Logs the repository failure with its stack trace at error level, then only
                    // its message at warning level, and returns Unit.
                    Throwable apiError = (Throwable) obj;
                    Timber.Forest repositoryLogger = Timber.Forest;
                    repositoryLogger.e(apiError, "ListeningRepository: API FAILED", new Object[0]);
                    repositoryLogger.w(StringBuilders.concat("ListeningRepository: Error: ", apiError.getMessage()));
                    return unit;
                case 1:
                    RecentDataLearning recentDataLearning = (RecentDataLearning) obj;
                    // matches starts true, so a video item passes at once. A non-video item passes
                    // only when it is news whose NewsV2 reports isAudioNews as exactly TRUE. A
                    // null record, a news item without NewsV2, or isAudioNews null or FALSE gives
                    // false.
                    if (recentDataLearning == null || !recentDataLearning.isVideo()) {
                        if (recentDataLearning != null && recentDataLearning.isNews()) {
                            NewsV2 newsV2 = recentDataLearning.getNewsV2();
                            matches = newsV2 != null && Intrinsics.areEqual(newsV2.isAudioNews(), Boolean.TRUE);
                        } else {
                            matches = false;
                        }
                    }
                    return Boolean.valueOf(matches);
                case 2:
                    Disposable disposable = (Disposable) obj;
                    // Only logs the subscription; the Disposable is not used.
                    Timber.Forest.d("ListeningViewModel: fetchListeningTopics - doOnSubscribe");
                    return unit;
                case 3:
                    ListeningListPack listeningListPack = (ListeningListPack) obj;
                    Timber.Forest topicsLogger = Timber.Forest;
                    // Logs the pack, then the sizes of the learning and completed lists (a null
                    // list is logged as size 0), then one line per learning pack.
                    topicsLogger.d("ListeningViewModel: fetchListeningTopics - doOnNext: pack=" + listeningListPack);
                    List<ListeningPack> learningPacks = listeningListPack.getLearningPacks();
                    topicsLogger.d(HashUtils.formatCount(learningPacks != null ? learningPacks.size() : 0, "ListeningViewModel: learningPacks size = "));
                    List<ListeningPack> completedPacks = listeningListPack.getCompletedPacks();
                    topicsLogger.d(HashUtils.formatCount(completedPacks != null ? completedPacks.size() : 0, "ListeningViewModel: completedPacks size = "));
                    Iterable topics = listeningListPack.getLearningPacks();
                    if (topics != null) {
                        int index = 0;
                        for (Object topic : topics) {
                            int nextIndex = index + 1;
                            // Guards the running index against int overflow past Integer.MAX_VALUE
                            // items; throwIndexOverflow throws, so the statement after it does not
                            // run.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ListeningPack listeningPack = (ListeningPack) topic;
                            Timber.Forest topicLogger = Timber.Forest;
                            String id = listeningPack.getId();
                            String name = listeningPack.getName();
                            int competedNumber = listeningPack.getCompetedNumber();
                            int packCount = listeningPack.getPackCount();
                            // HashUtils.buildTopicPrefix starts the line from the index and id,
                            // StringBuilders.appendProgress adds the name and completed count, and
                            // packCount is appended last.
                            StringBuilder builder = HashUtils.buildTopicPrefix(index, "ListeningViewModel: Topic[", "]: id=", id, ", name=");
                            StringBuilders.appendProgress(competedNumber, name, ", completed=", "/", builder);
                            builder.append(packCount);
                            topicLogger.d(builder.toString());
                            index = nextIndex;
                        }
                    }
                    return unit;
                case 4:
                    // Logs the topics failure at error level with its stack, then its message and
                    // cause as warnings, and also prints the stack trace to standard error.
                    Throwable topicsError = (Throwable) obj;
                    Timber.Forest failureLogger = Timber.Forest;
                    failureLogger.e(topicsError, "ListeningViewModel: fetchListeningTopics FAILED", new Object[0]);
                    failureLogger.w(StringBuilders.concat("ListeningViewModel: Error message: ", topicsError.getMessage()));
                    failureLogger.w(HashHelper.appendCause("ListeningViewModel: Error cause: ", topicsError.getCause()));
                    topicsError.printStackTrace();
                    return unit;
                case 5:
                    // Same pattern for continue-learning failures: an error log plus a printed
                    // stack trace.
                    Throwable continueError = (Throwable) obj;
                    Timber.Forest.e(continueError, "ListeningViewModel: fetchContinueLearning failed", new Object[0]);
                    continueError.printStackTrace();
                    return unit;
                case 10:
                    String literal = (String) obj;
                    Intrinsics.checkNotNullParameter(literal, "it");
                    // Pattern.quote wraps the text so regex metacharacters match literally; a.b
                    // becomes \Qa.b\E, which then matches only that exact text.
                    String quote = Pattern.quote(literal);
                    Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                    return quote;
                case 12:
                    JsonObject body = (JsonObject) obj;
                    Intrinsics.checkNotNullParameter(body, "body");
                    // A reply without a data object is an error rather than an empty result.
                    JsonObject data = JsonCodec.optObject(body, "data");
                    if (data == null) {
                        throw new IllegalStateException("mission report: no data");
                    }
                    // Each flag or count for which JsonCodec returns null falls back to false or
                    // 0. So an empty data object yields an unmatched report with zero remaining
                    // and zero total sets.
                    Boolean matchedValue = JsonCodec.optBoolean(data, "matched");
                    boolean matched = matchedValue != null ? matchedValue.booleanValue() : false;
                    Boolean missionDoneValue = JsonCodec.optBoolean(data, "missionDone");
                    boolean missionDone = missionDoneValue != null ? missionDoneValue.booleanValue() : false;
                    Boolean setDoneValue = JsonCodec.optBoolean(data, "setDone");
                    boolean setDone = setDoneValue != null ? setDoneValue.booleanValue() : false;
                    Integer remainingValue = JsonCodec.optInteger(data, "remaining");
                    int remaining = remainingValue != null ? remainingValue.intValue() : 0;
                    Integer totalSetsValue = JsonCodec.optInteger(data, "totalSets");
                    int totalSets = totalSetsValue != null ? totalSetsValue.intValue() : 0;
                    JsonElement newBadgesElement = data.get("newBadges");
                    // A newBadges field that is missing or not an array leaves value null, which
                    // becomes the empty list below.
                    JsonArray badgeArray = newBadgesElement instanceof JsonArray ? (JsonArray) newBadgesElement : null;
                    if (badgeArray != null) {
                        ArrayList newBadges = new ArrayList();
                        for (JsonElement element : badgeArray) {
                            JsonObject badgeJson = null;
                            // Non-object elements, JSON nulls included, are skipped, as are
                            // objects that parseAchievement turns into null. So an array of a
                            // badge object, the number 5 and null keeps at most the first entry.
                            if (element instanceof JsonObject) {
                                badgeJson = (JsonObject) element;
                            }
                            MissionBadge badge = badgeJson != null ? JsonCodec.parseAchievement(badgeJson) : null;
                            if (badge != null) {
                                newBadges.add(badge);
                            }
                        }
                        value = newBadges;
                    }
                    if (value == null) {
                        value = emptyList;
                    }
                    // merged stays false unless the reply carries it.
                    Boolean mergedValue = JsonCodec.optBoolean(data, "merged");
                    if (mergedValue != null) {
                        merged = mergedValue.booleanValue();
                    }
                    return new MissionReportResult(matched, missionDone, setDone, remaining, totalSets, (List) value, merged);
                case 13:
                    JsonObject welcomeBody = (JsonObject) obj;
                    Intrinsics.checkNotNullParameter(welcomeBody, "body");
                    // As in kind 12, a missing data object throws; awarded and merged default to
                    // false.
                    JsonObject welcomeData = JsonCodec.optObject(welcomeBody, "data");
                    if (welcomeData == null) {
                        throw new IllegalStateException("mission welcome badge: no data");
                    }
                    Boolean awardedValue = JsonCodec.optBoolean(welcomeData, "awarded");
                    boolean awarded = awardedValue != null ? awardedValue.booleanValue() : false;
                    JsonObject badgeObject = JsonCodec.optObject(welcomeData, "badge");
                    // Without a badge object, the result carries a null badge.
                    if (badgeObject != null) {
                        missionBadge = JsonCodec.parseAchievement(badgeObject);
                        value = missionBadge;
                    }
                    Boolean welcomeMergedValue = JsonCodec.optBoolean(welcomeData, "merged");
                    if (welcomeMergedValue != null) {
                        merged = welcomeMergedValue.booleanValue();
                    }
                    return new WelcomeBadgeResult(awarded, missionBadge, merged);
                case 14:
                    Throwable requestError = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(requestError, "e");
                    // Only an HTTP 400 is rewritten, into a FatalAppException whose message is the
                    // raw error body. Any other status, or any non-HTTP error, passes through
                    // unchanged.
                    if (requestError instanceof retrofit2.HttpException) {
                        retrofit2.HttpException httpStatusError = (retrofit2.HttpException) requestError;
                        if (httpStatusError.code() == 400) {
                            String errorBody = null;
                            try {
                                // The body is null when there is no raw response or no error body.
                                // Reading it with string() consumes it, so it can be read only
                                // once.
                                okhttp3.ResponseBody raw = httpStatusError.response() == null ? null : httpStatusError.response().errorBody();
                                errorBody = raw == null ? null : raw.string();
                            } catch (java.io.IOException unreadable) {
                                // An unreadable body leaves the message null.
                            }
                            requestError = new FatalAppException(errorBody);
                        }
                    }
                    // Always returns a failed Single, so the stream stays on its error path with
                    // either the mapped error or the original one.
                    return io.reactivex.rxjava3.core.Single.error(requestError);
                case 15:
                    List heldSlots = (List) obj;
                    Intrinsics.checkNotNullParameter(heldSlots, "held");
                    // Reading auto_enabled with a default of true means an unset preference keeps
                    // the filter running; when it is false, no held slot is returned.
                    if (!NotiOrchStore.getPrefs().getBoolean("auto_enabled", true)) {
                        return emptyList;
                    }
                    ArrayList inWindow = new ArrayList();
                    Iterator it = heldSlots.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        long fireAt = ((HeldSlot) next).getFireAt();
                        // Uses the device's default time zone, so 14:30 gives 870.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(fireAt);
                        // Hour and minute fold into minutes since midnight so they can be compared
                        // with window bounds given in hours.
                        int hourMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60;
                        int minuteOfDay = calendar.get(Calendar.MINUTE) + hourMinutes;
                        int windowStart = NotiOrchStore.getWindowStart();
                        int windowEnd = NotiOrchStore.getWindowEnd();
                        // The window is re-read for every slot, and both ends are inclusive. With
                        // start 9 and end 21 the range is 540 to 1260, so a 21:00 slot is kept and
                        // 21:01 (1261) is dropped. A start later than the end keeps nothing.
                        if (minuteOfDay >= windowStart * 60 && minuteOfDay <= windowEnd * 60) {
                            inWindow.add(next);
                        }
                    }
                    return inWindow;
                case 16:
                    Activity activity = (Activity) obj;
                    int chatFlowId = OnboardingChatActivity.CHAT_FLOW_ID;
                    Intrinsics.checkNotNullParameter(activity, "d1");
                    TransitionEnter transitionEnter = TransitionEnter.DEFAULT;
                    TransitionExit transitionExit = TransitionExit.FINISH_AFFINITY;
                    app.navigation.ActivityFlag displayMode = app.navigation.ActivityFlag.NORMAL;
                    // Opens HostActivity with a fade transition extra and the NORMAL flags applied
                    // to the intent. After starting it, applies the DEFAULT enter and
                    // FINISH_AFFINITY exit transitions to the calling activity.
                    Intent intent = new Intent(activity, (Class<?>) HostActivity.class);
                    intent.putExtra("__activity_transition__", "fade");
                    displayMode.applyTo(intent);
                    activity.startActivity(intent);
                    ScreenTransitions.applyEnter(activity, transitionEnter);
                    ScreenTransitions.applyExit(activity, transitionExit);
                    return unit;
                case 17:
                    OnbTopic onbTopic = (OnbTopic) obj;
                    Intrinsics.checkNotNullParameter(onbTopic, "it");
                    return onbTopic.id;
                case 18:
                    OnboardingStep step = (OnboardingStep) obj;
                    Intrinsics.checkNotNullParameter(step, "it");
                    // Every step except DONE logs onb_question_view with its index as a string, so
                    // step index 3 sends 3 as text.
                    if (step != OnboardingStep.DONE) {
                        Object[] eventParams = {"step_index", String.valueOf(step.index)};
                        try {
                            Analytics4.logAnalyticsEvent("onb_question_view", Arrays.copyOf(eventParams, eventParams.length));
                        } catch (Throwable analyticsError) {
                            // Analytics failures are caught here and handed to
                            // AppUtils5.wrapFailure, whose return value is discarded; the branch
                            // then returns Unit.
                            AppUtils5.wrapFailure(analyticsError);
                        }
                    }
                    return unit;
                case 19:
                    Activity finishingActivity = (Activity) obj;
                    Intrinsics.checkNotNullParameter(finishingActivity, "it");
                    finishingActivity.finish();
                    return unit;
                case 20:
                    Throwable settingsError = (Throwable) obj;
                    Timber.Forest tutorLogger = Timber.Forest;
                    // Tags the next log with ONB_TUTOR and records the settings failure as a
                    // warning; nothing is resent from here.
                    tutorLogger.tag("ONB_TUTOR");
                    tutorLogger.w(settingsError, "PUT settings failed, resend later");
                    return unit;
                case 21:
                    EditText editText = (EditText) obj;
                    Intrinsics.checkNotNullParameter(editText, "it");
                    // Returns the field's current text as a String.
                    return editText.getText().toString();
                case 22:
                    // For each row whose payloadJson contains the "level":" marker, takes the two
                    // characters right after it. The marker is 9 characters long, hence the + 9,
                    // so a payload starting {"level":"B1" yields B1.
                    SQLiteStatement levelQuery = ((SQLiteConnection) obj).prepare("SELECT id, substr(payloadJson, instr(payloadJson, '\"level\":\"') + 9, 2) AS value FROM cache_pack_word WHERE instr(payloadJson, '\"level\":\"') > 0");
                    try {
                        ArrayList levels = new ArrayList();
                        while (levelQuery.step()) {
                            // Null columns stay null in the pair instead of failing, giving one
                            // (word id, level) Pair per matching row.
                            String levelWordId = levelQuery.isNull(0) ? null : levelQuery.getText(0);
                            String level = levelQuery.isNull(1) ? null : levelQuery.getText(1);
                            levels.add(new Pair(levelWordId, level));
                        }
                        return levels;
                    } finally {
                        // Closing in finally releases the statement even when step throws.
                        levelQuery.close();
                    }
                case 23:
                    SQLiteStatement deleteQuery = ((SQLiteConnection) obj).prepare("DELETE FROM cache_pack_word");
                    try {
                        // One step runs the delete of every row; the branch returns null because
                        // there is no result to report.
                        deleteQuery.step();
                        return null;
                    } finally {
                        deleteQuery.close();
                    }
                case 24:
                    // COUNT and COALESCE(SUM(updatedAt),0) form the table signature. An empty
                    // table yields count 0 and sum 0 rather than a null sum, and the count is
                    // narrowed to int.
                    SQLiteStatement signatureQuery = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) AS cnt, COALESCE(SUM(updatedAt),0) AS sig FROM cache_pack_word");
                    try {
                        if (signatureQuery.step()) {
                            return new TableSignature((int) signatureQuery.getLong(0), signatureQuery.getLong(1));
                        }
                        // A null result happens only when step finds no row.
                        return null;
                    } finally {
                        signatureQuery.close();
                    }
                case 25:
                    // Same shape as kind 22, but pairs each word id with its packId column.
                    SQLiteStatement packQuery = ((SQLiteConnection) obj).prepare("SELECT id, packId AS value FROM cache_pack_word");
                    try {
                        ArrayList packIds = new ArrayList();
                        while (packQuery.step()) {
                            String packWordId = packQuery.isNull(0) ? null : packQuery.getText(0);
                            packIds.add(new Pair(packWordId, packQuery.isNull(1) ? null : packQuery.getText(1)));
                        }
                        return packIds;
                    } finally {
                        packQuery.close();
                    }
                case 26:
                    SQLiteStatement pendingQuery = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM sync_pending_op WHERE status IN ('pending','failed')");
                    try {
                        // Counts ops that are still pending or failed. Returns null when no row or
                        // a null count comes back; otherwise returns the count narrowed to int.
                        return pendingQuery.step() && !pendingQuery.isNull(0) ? Integer.valueOf((int) pendingQuery.getLong(0)) : null;
                    } finally {
                        pendingQuery.close();
                    }
                case 27:
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // Joins the pair with a tab. A null part appears as the text null, so a pair
                    // of a and null gives a, a tab, then null.
                    return pair.getFirst() + "\t" + pair.getSecond();
                case 28:
                    BaseResponse response = (BaseResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Rebuilds the response keeping only code, message and data; the other three
                    // constructor arguments are passed as null.
                    return new BaseResponse(response.getCode(), null, response.getMessage(), null, response.getData(), null);
                default:
                    // Every kind without its own case lands here and expects a BaseResponse whose
                    // data is a BankOrderStatusDataModel. The raw status is mapped through
                    // OrderStatus.fromRaw, and null data stays null in the rebuilt response.
                    BaseResponse statusResponse = (BaseResponse) obj;
                    Intrinsics.checkNotNullParameter(statusResponse, "response");
                    int code = statusResponse.getCode();
                    String message = statusResponse.getMessage();
                    BankOrderStatusDataModel rawStatus = (BankOrderStatusDataModel) statusResponse.getData();
                    if (rawStatus != null) {
                        value = new BankOrderStatus(rawStatus.getOrderId(), OrderStatus.fromRaw(rawStatus.getStatus()), rawStatus.getExpiredAt(), rawStatus.getPaidAt());
                    }
                    return new BaseResponse(code, null, message, null, value, null);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks, and the original throwable, checked or not, leaves invoke unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the exact object passed in
        // is thrown.
        throw (T) thrown;
    }
}
