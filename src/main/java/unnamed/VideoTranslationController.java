/*
 * Drives subtitle translation for one video screen. A tap translates or toggles a single line, and
 * bilingual mode translates every untranslated line in one request. translationsById holds the
 * current lines and translatedLines the results. pendingIds holds the lines opened one by one and
 * translatingIds those sent singly; bindRow reads these sets and the flags to render each row.
 * Most state changes end with the host's onFinished so it can redraw. Usage limits go through
 * AppServices and FeatureLock, and each request's observer is kept in disposables.
 */
package unnamed;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.evvotec.englisheveryday.AppEntryPoint;
import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class VideoTranslationController {

    public final XActivity activity;
    public final VideoSubtitleCache repository;

    public final CompositeDisposable disposables  = new CompositeDisposable();

    // 当前启用的视频信息
    public final String videoId;
    public final String source;
    public final XActivity host;
    public final boolean isWatchPage;


    /**
     * Typed Object but always a Map from line id to Line, replaced as a whole by setTranslations.
     */
    public Object translationsById = MapsKt.emptyMap();
    /**
     * Keyed by line id. bindRow and onParagraphClicked look up ids with the row position, so
     * positions must equal line ids.
     */
    public final HashMap<Integer, String> translatedLines  = new HashMap<>();
    /**
     * Lines the user opened one by one; bindRow shows their translation state even when bilingual
     * mode is off.
     */
    public final HashSet<Integer> pendingIds  = new HashSet<>();
    /**
     * Ids sent by translateLine; bindRow shows them as loading until translatedLines holds their
     * text.
     */
    public final HashSet<Integer> translatingIds = new HashSet<>();

    /**
     * 已翻译过的原文集合。其中的文本再次点击时不做次数检查。
     */
    public final HashSet<String> seenTexts = new HashSet<>();

    // 双语开关状态、是否已恢复过双语状态、是否正在全量翻译
    public boolean bilingualEnabled;
    public boolean initialized;
    /**
     * True while a bulk request from translateRemaining is outstanding; rows with no translation
     * can then show the loading text.
     */
    public boolean translationPending;

    public VideoTranslationController(XActivity activity, String videoId, String source, TaskCallback callback) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.activity = activity;
        this.videoId = videoId;
        this.source = source;
        // The callback is stored as an XActivity and cast back to TaskCallback for each
        // notification.
        this.host = (XActivity) callback;
        // 只有视频播放页面才需保存/恢复双语状态
        this.isWatchPage = source.equals("watch");

        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // Resolved through the application-level Hilt entry point rather than injected.
        repository = ((AppComponentImpl) EntryPointAccessors.fromApplication(appContext, AppEntryPoint.class)).videoSubtitleCacheProvider.get();
    }

    // ==================================== 翻译公用方法 =================================
    public static String getTargetLanguage() {
        // A saved videoTranslateLanguage wins; only when it is empty is the app's primary language
        // mapped to a translation code.
        AppPreferences prefs = AppPreferences.getInstance();

        String custom = ((SharedPreferences) prefs.prefs).getString("videoTranslateLanguage", "");
        if (TextUtils.isEmpty(custom)) {
            String primary = prefs.getPrimaryLanguage();
            Locale sysLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(sysLocale, "getDefault(...)");
            String raw = primary != null ? StringsKt.trim(primary).toString() : null;
            // A null primary language becomes empty, falls to the default case and ends as null
            // below.
            String code = raw != null ? raw : "";

            // 把应用语言代码换成翻译用的语言代码
            switch (code) {
                // Examples: zh_TW maps to zh-TW, he to iw and in to id; unlisted codes pass
                // through trimmed.
                case "zh-Hans":
                case "zh_CN":
                    custom = "zh-CN";
                    break;
                case "zh-Hant":
                case "zh-HK":
                case "zh-MO":
                case "zh_TW":
                    custom = "zh-TW";
                    break;
                case "he":
                    custom = "iw";
                    break;
                case "in":
                    custom = "id";
                    break;
                // Bare zh is resolved from the system locale: language zh with script Hant, or
                // with country TW, HK or MO, gives zh-TW; anything else gives zh-CN.
                case "zh":
                    // 系统为繁体中文时用 zh-TW
                    if (Intrinsics.areEqual(sysLocale.getLanguage(), "zh") && (Intrinsics.areEqual(sysLocale.getScript(), "Hant")
                            || java.util.Arrays.asList("TW", "HK", "MO").contains(sysLocale.getCountry()))) {
                        custom = "zh-TW";
                    } else {
                        custom = "zh-CN";
                    }
                    break;
                default:
                    custom = code;
                    break;
            }
        }
        // A blank code gives no target language (translateRemaining then does nothing).
        return custom == null || StringsKt.isBlank(custom) ? null : StringsKt.trim(custom).toString();
    }



    public final void bindRow(View convertView,  int position, boolean hasMore) {

        Intrinsics.checkNotNullParameter(convertView, "row");

        TextView subTitleView =  convertView.findViewById(R.id.subTrans);
        // Rows without the subtitle view are left untouched, icon included.
        if (subTitleView == null) return;

        // 翻译图标
        ImageView localImageView =  convertView.findViewById(R.id.trans_text);

        // The line is idle, loading, or done with its translated text. Outside bilingual mode,
        // only individually opened lines leave the idle state.
        String doneText = null;
        boolean loading = false;
        // Example: bilingual off, the line opened, no text yet and its id in translatingIds gives
        // loading true, so with hasMore the translating message shows.
        if (bilingualEnabled || pendingIds.contains(position)) {
            String translatedText = translatedLines.get(position);
            if (translatedText != null) {
                doneText = translatedText;
            } else if (this.translationPending || translatingIds.contains(position)) {
                loading = true;
            }
        }
        String text = null;
        Context context = this.activity;
        // With bilingual on and hasMore false, the row shows the video_fill_complete_to_see text
        // instead of any translation. Otherwise the subtitle appears only when hasMore is true and
        // there is text or loading.
        if (hasMore || !bilingualEnabled){

            if (hasMore && doneText != null) {
                text = doneText;
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(text);
            }else if (hasMore && loading){
                text = context.getString(R.string.video_translating);
                Intrinsics.checkNotNullExpressionValue(text,"getString(...)");
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(text);
            }else {
                subTitleView.setVisibility(View.GONE);
            }
        }else {
            text = context.getString(R.string.video_fill_complete_to_see);
            Intrinsics.checkNotNullExpressionValue(text,"getString(...)");
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(text);
        }

        if (localImageView != null) {
            // The icon is dimmed to 40% when hasMore is false, and it is tinted with the brand
            // colour only when a translation is shown.
            localImageView.setAlpha(hasMore ? 1.0f : 0.4f);
        }
        if (localImageView != null) {
            int colorRes = (hasMore && doneText != null)
                    ? R.color.video_brand : R.color.video_text_tertiary;
            localImageView.setColorFilter(context.getColor(colorRes));
        }
    }

    public final void bindSwitch(SwitchCompat bilingualSwitch, TextView quotaText) {

        if (bilingualSwitch != null) {
            // The listener is cleared before setChecked, so restoring the state does not call
            // onBilingualToggled.
            bilingualSwitch.setOnCheckedChangeListener(null);
            bilingualSwitch.setChecked(this.bilingualEnabled);
            bilingualSwitch.setOnCheckedChangeListener((button, isChecked) -> onBilingualToggled(isChecked));

            // A null count hides the quota text; otherwise the text shows the remaining uses of
            // the bulk translation feature.
            Integer remaining = AppServices.getInstance().remainingFreeUses("videoTranslateAll");
            if (quotaText != null) {
                quotaText.setVisibility(remaining == null ? View.GONE : View.VISIBLE);
            }
            if (remaining != null && quotaText != null) {
                Object[] args = {remaining};
                quotaText.setText(this.activity.getString(R.string.video_bilingual_remaining, args));
            }
        }
    }

    // ==================================== 单句子点击翻译操作===================================================
    public final void onParagraphClicked(int position) {
        // Clicks on positions with no loaded line are ignored.
        Line line = (Line) ((Map) this.translationsById).get(position);
        if (line == null) return;

        String originText = line.text;
        HashSet<Integer> pending = this.pendingIds;

        // A second tap on an open line closes it without any request.
        if (pending.contains(position)) {
            pending.remove(position);
            ((TaskCallback) this.host).onFinished();
            return;
        }
        // 只有目标语言可用时才发起翻译
        String lang = getTargetLanguage();
        // A translation already present in bilingual mode, or one whose original text is in
        // seenTexts, is simply opened. Otherwise a request is made, after a quota check unless the
        // text was seen before. With no target language, the line opens with nothing to show.
        if (lang != null) {
            HashMap translatedMap = this.translatedLines;
            // 双语模式下已有译文时直接显示
            if (!this.bilingualEnabled || !translatedMap.containsKey(position)) {
                // 已有译文且原文翻译过时直接显示
                if (!translatedMap.containsKey(position) || !this.seenTexts.contains(originText)) {
                    // 原文未翻译过时先检查使用次数
                    if (!this.seenTexts.contains(originText)) {
                        AppServices lockManager = AppServices.getInstance();

                        // When the quota is used up, the lock dialog is shown and the method
                        // returns before the line is marked open.
                        if (lockManager.isQuotaExhausted("translateParagraph", lockManager.isUnlimited("translateParagraph"), null)) {
                            String message = activity.getString(R.string.video_lock_feature_translate_line);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                            FeatureLock.showLockDialog(this.activity, "translateParagraph", new PaywallDialogData(message, Collections.emptyList(), false, null, null), new DispatchRunnable15(25, this, line, lang));
                            return;
                        }
                    }
                    // translateLine marks the line open itself, so the lines below are skipped.
                    this.translateLine(line, lang);
                    return;
                }
            }
        }

        pending.add(position);
        ((TaskCallback) this.host).onFinished();
    }
    // ======================================== 双语模式更改或者设置 ===============================================================
    public final void onBilingualToggled(boolean isOn) {
        // 关闭时直接关闭双语并记录
        if (!isOn) {
            // Turning off is never limited; the state is saved and logged.
            this.applyBilingualState(false, true);
            CommonUtils.logVideoPlayerControl(this.videoId, this.source, "bilingual_off");
            return;
        }
        // With no target language the mode is still turned on and saved; translateRemaining then
        // returns at once, so no request is sent.
        if (getTargetLanguage() == null) {
            // 语言不支持
            this.applyBilingualState(true, true);
            return;
        }
        // 语言支持, 走 FeatureLockManager 限次流程
        AppServices lockManager = AppServices.getInstance();
        // The first callback notifies the host and opens the lock dialog, whose action turns the
        // mode on. The second turns the mode on, saves it and logs bilingual_on.
        lockManager.onFeatureClick(
                "videoTranslateAll",
                null,
                // Blocked: the switch goes back off, and the lock dialog can still turn it on once
                // a purchase unlocked the feature.
                () -> {
                    ((TaskCallback) this.host).onFinished();
                    FeatureLock.showLockDialog(this.activity, "videoTranslateAll", new PaywallDialogData(this.activity.getString(R.string.video_lock_feature_translate_line), Collections.emptyList(), false, null, null), () -> this.applyBilingualState(true, true));
                },
                () -> {
                    this.applyBilingualState(true, true);
                    CommonUtils.logVideoPlayerControl(this.videoId, this.source, "bilingual_on");
                }
        );
    }

    /**
     * 首次调用时按 SharedPreferences 中保存的双语开关状态恢复双语模式；
     * 只有在播放页、目标语言可用且次数未用尽时才开启。
     */
    // 恢复双语功能开启或关闭
    public final void loadBilingualState() {
        // Runs once per instance; later calls return at once.
        if (this.initialized) return;

        this.initialized = true;
        AppServices lockManager = AppServices.getInstance();

        // With nothing saved, bilingual mode defaults to on.
        boolean storedOn = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("videoBilingualOn", true);

        boolean languageSupported = getTargetLanguage() != null;


        String featureKey = "videoTranslateAll";
        boolean carryOver = this.isWatchPage && storedOn && languageSupported;

        // Short-circuit evaluation means the quota is checked only when carrying over. Example:
        // watch page, saved on, target zh-CN and uses left lets onFeatureClick choose between off
        // and on.
        boolean exhausted = carryOver && lockManager.isQuotaExhausted(featureKey, lockManager.isUnlimited(featureKey), null);
        if (!carryOver || exhausted) {
            // Passing saveState as false leaves the saved preference unchanged when the mode
            // cannot carry over.
            this.applyBilingualState(false, false);
        } else {
            lockManager.onFeatureClick(
                    "videoTranslateAll",
                    null,
                    () -> this.applyBilingualState(false, false),
                    () -> this.applyBilingualState(true, false)
            );
        }
    }

    /**
     * 设置双语开关；开启时翻译全部未翻译的行，关闭时清除逐句显示状态。
     */
    public final void applyBilingualState(boolean isOn, boolean saveState) {
        this.bilingualEnabled = isOn;

        // Only the watch page saves the choice, and only after loadBilingualState has run.
        if (saveState && this.isWatchPage && this.initialized) {
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("videoBilingualOn", isOn).apply();
        }

        if (!isOn) {
            // Opened lines are closed and the loading flag cleared. A bulk request already sent is
            // not cancelled and still stores its results.
            this.pendingIds.clear();
            this.translationPending = false;
        } else {
            // 启用就全部翻译
            this.translateRemaining();
        }

        // The host gets onStarted and then onFinished whether the mode is on or off.
        XActivity cb = this.host;
        ((TaskCallback) cb).onStarted();
        ((TaskCallback) cb).onFinished();
    }

    // 设置翻译数据并启动全量翻译
    public final void setTranslations(ArrayList<Line> lines) {
        // Capacity follows the list size but is never below 16. Insertion order follows the list,
        // and a repeated id keeps the later line.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(lines, 10));
        Map<Integer, Line> translationsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Line line : lines) {
            translationsById.put(line.id, line);
        }

        // 移除translatedLines中未出现在新数据中的键
        // 只保留新数据中存在的id对应的翻译
        translatedLines.keySet().retainAll(translationsById.keySet());

        this.translationsById = translationsById;

        // Kept translations are skipped, so bulk mode sends only lines new to this list.
        if (this.bilingualEnabled) {
            // 补齐剩余的翻译
            this.translateRemaining();
        }

        ((TaskCallback) this.host).onFinished();
    }

    // ===================================== 对应句子操作 ===========================================================

    /**
     * 发起单行翻译。将 id 加入 pending/translating 集合，触发完成回调后
     * 异步调用 [VideoSubtitleCache.translateCues]。
     */
    public final void translateLine(Line line, final String target) {
        final int lineId = line.id;
        // The line is marked open and in flight before the request, so the notification below
        // shows it as loading.
        this.pendingIds.add(lineId);
        this.translatingIds.add(lineId);
        ((TaskCallback) this.host).onFinished();

        String videoId = this.videoId;
        List<Line> list = CollectionsKt.listOf(line);
        // Results go to ParagraphTranslateCallback, built with 0 for the success path and 1 for
        // the error path.
        Single<Map<Integer, String>> single = this.repository.translateCues(videoId, target, list)
                .subscribeOn(AndroidSchedulers.mainThread());

        ParagraphTranslateCallback successCallback = new ParagraphTranslateCallback(this, line, 0);
        ResultMapper consumerAdapter3 = new ResultMapper(successCallback, 0);

        ParagraphTranslateCallback errorCallback = new ParagraphTranslateCallback(this, line, 1);
        ResultMapper consumerAdapter32 = new ResultMapper(errorCallback, 1);

        ConsumerSingleObserver observer = new ConsumerSingleObserver(consumerAdapter3, consumerAdapter32);
        single.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * 一次性翻译当前列表中所有尚未翻译的行。仅在双语开启时调用。
     */
    public final void translateRemaining(){
        // No target language means no request and no change to translationPending.
        String lang = getTargetLanguage();
        if (lang == null) {
            return;
        }
        Iterable lines = ((Map) this.translationsById).values();
        ArrayList<Line> pendingLines = new ArrayList();

        for (Object element : lines) {
            Line line = (Line) element;
            boolean notTranslated = !this.translatedLines.containsKey(line.id);
            boolean hasContent = !StringsKt.isBlank(line.text);

            if (notTranslated && hasContent) {
                pendingLines.add(line);
            }
        }

        // With nothing to send, the flag stays as it was and no callback runs.
        if (!pendingLines.isEmpty()) {
            this.translationPending = true;


            Single aall = this.repository.translateCues(this.videoId, lang, pendingLines).subscribeOn(AndroidSchedulers.mainThread());

            // Every returned line is stored; the bulk loading state ends on success and failure.
            ResultMapper consumer1 = new ResultMapper((Function1<Object, Unit>) result -> {
                // Entries with a null translation or null text are skipped, so those lines stay
                // untranslated and are sent again on the next call.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
                    SentenceTranslation translation = (SentenceTranslation) entry.getValue();
                    if (translation != null && translation.text != null) {
                        this.translatedLines.put((Integer) entry.getKey(), translation.text);
                    }
                }
                this.translationPending = false;
                ((TaskCallback) this.host).onFinished();
                return Unit.INSTANCE;
            }, 2);
            ResultMapper consumer2 = new ResultMapper((Function1<Object, Unit>) error -> {
                this.translationPending = false;
                ((TaskCallback) this.host).onFinished();
                return Unit.INSTANCE;
            }, 3);

            ConsumerSingleObserver observer = new ConsumerSingleObserver(consumer1, consumer2);
            aall.subscribe(observer);
            this.disposables.add(observer);
        }


    }
}
