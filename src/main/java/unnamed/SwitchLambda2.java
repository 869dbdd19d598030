package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.new4english.learnenglish.R;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionResponse;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One function object serves several unrelated callbacks. caseIndex picks the branch and sets how
 * first, second and the argument are cast, so an index paired with the wrong objects fails with
 * ClassCastException.
 */
public final class SwitchLambda2 implements Function1 {

    public final int caseIndex;

    public final Object first;

    public final Object second;

    public SwitchLambda2(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each index must match the types passed to the constructor. Any index above 15 falls
        // through to the default branch.
        switch (this.caseIndex) {
            // Kinds 0, 4, 6, 8, 9, 10, 13: no caller builds them and they name classes that no file of the tree declares; moved to SwitchLambda2Cases.
            case 1:
                VideoTranslationController videoTranslationController = (VideoTranslationController) this.first;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
                Integer num = (Integer) obj;
                // The same line index is looked up in both maps. A line missing on either side is
                // compared as null text.
                Line line = (Line) ((Map) videoTranslationController.linesByIndex).get(num);
                Line line2 = (Line) linkedHashMap.get(num);
                return Boolean.valueOf(Lifetime.areEqual(line != null ? line.text : null, line2 != null ? line2.text : null));
            case 2:
                UnitValue unitValue = UnitValue.INSTANCE;
                VideoStatsSheet videoStatsSheet = (VideoStatsSheet) this.first;
                TypedHolder typedHolder = (TypedHolder) this.second;
                List list = (List) obj;
                // The event is logged only when at least one word came back. A missing video_id is
                // logged as an empty string.
                if (!list.isEmpty()) {
                    String string = videoStatsSheet.requireArguments().getString("video_id");
                    Analytics.logEvent("vocab_save", "content_id", string == null ? "" : string, "word_count", Integer.valueOf(list.size()), "source", "videos_stats");
                }
                // Both sets are keyed with Locale.ROOT lower case, so a word added to one set
                // matches the entry removed from the other whatever the device locale is.
                for (String word : (List<String>) list) {
                    Locale locale = Locale.ROOT;
                    String lowerCase = word.toLowerCase(locale);
                    ((HashSet) typedHolder.savedWords).add(lowerCase);
                    String lowerCase2 = word.toLowerCase(locale);
                    ((LinkedHashSet) typedHolder.unsavedWords).remove(lowerCase2);
                }
                // The word sets are updated even when the sheet is no longer attached. Only
                // rendering is skipped then.
                if (videoStatsSheet.isAdded()) {
                    videoStatsSheet.render();
                }
                return unitValue;
            case 3:
                UnitValue unitValue2 = UnitValue.INSTANCE;
                WordsSavedHandler wordsSavedHandler = (WordsSavedHandler) this.first;
                List list2 = (List) this.second;
                Throwable th = (Throwable) obj;
                FileLoggerImpl.logger.error("save video words failed", th);
                // On a quota error the server usage is applied first. If that is refused, it is
                // applied again with no used count and 0 remaining, keeping the same limit.
                if (th instanceof QuotaException) {
                    QuotaException quotaException = (QuotaException) th;
                    AppServices featureLockManager = AppServices.getInstance();
                    if (!featureLockManager.applyServerUsage(quotaException.used, quotaException.remaining, quotaException.limit)) {
                        featureLockManager.applyServerUsage(null, 0, quotaException.limit);
                    }
                    // The combined list has to be built before pendingWords is reset, or the
                    // pending words would be lost.
                    List combined = CollectionsKt.plus(wordsSavedHandler.pendingWords, list2);
                    List emptyList = CollectionsKt.emptyList();
                    wordsSavedHandler.openVideoPlayer(null, emptyList, combined);
                    wordsSavedHandler.pendingWords = emptyList;
                } else {
                    // Any error other than a quota error only shows the generic message (0 is
                    // Toast.LENGTH_SHORT).
                    Toast.makeText(wordsSavedHandler.context, R.string.something_wrong, 0).show();
                }
                return unitValue2;
            case 5:
                // Insert-only branches like this one return null. Branch 13 returns the unit value
                // instead.
                VocabCountsDaoImpl learnSettingsDao = (VocabCountsDaoImpl) this.first;
                VocabCountsCache vocabCountsCache = (VocabCountsCache) this.second;
                SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                learnSettingsDao.insertAdapter.insert(sqlDatabase, vocabCountsCache);
                return null;
            case 7:
                String str = (String) this.first;
                ConversationLevel conversationLevel = (ConversationLevel) this.second;
                BaseResponse baseResponse = (BaseResponse) obj;
                Object data = baseResponse.getData();
                // Null data is rejected here, so the conversion below never receives null.
                if (data == null) {
                    throw new IllegalArgumentException("create speak session returned null data");
                }
                return LearnEnglishHelpers.toGeneratedConversation((SpeakSessionResponse) data, str, conversationLevel);
            case 11:
                WidgetConfigurator widgetConfigurator = (WidgetConfigurator) this.first;
                WidgetSettingsBinder widgetSettingsBinder = (WidgetSettingsBinder) this.second;
                Boolean bool2 = (Boolean) obj;
                // A true flag forces the image style. If the stored style is already image, a
                // StyleAction is posted and applied instead of setting the style again.
                if (bool2.booleanValue()) {
                    if (WidgetWordStore.loadWidgetState(widgetConfigurator.widgetId).style == WidgetStyle.IMAGE) {
                        widgetConfigurator.post(new StyleAction(widgetConfigurator, 5));
                        widgetConfigurator.apply();
                    } else {
                        widgetConfigurator.setStyle(WidgetStyle.IMAGE);
                    }
                }
                // The binder always receives the flag, whether true or false.
                widgetSettingsBinder.invoke(bool2);
                return UnitValue.INSTANCE;
            case 12:
                DictionaryPrefsDaoImpl dictionaryPrefsDaoImpl = (DictionaryPrefsDaoImpl) this.first;
                ReviewWordRecord reviewWordRecord = (ReviewWordRecord) this.second;
                SQLiteConnection sqlDatabase4 = (SQLiteConnection) obj;
                dictionaryPrefsDaoImpl.insertAdapter.insert(sqlDatabase4, reviewWordRecord);
                return null;
            default:
                return null;
        }
    }
}
