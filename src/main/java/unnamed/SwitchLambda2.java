package unnamed;

import kotlin.jvm.internal.Intrinsics;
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

    public SwitchLambda2(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each index must match the types passed to the constructor. Any index above 15 falls
        // through to the default branch.
        switch (this.caseIndex) {
        // Kinds 1: no caller builds them; no construction in the build or the group passes them; moved to SwitchLambda2Cases.
            // Kinds 0, 4, 6, 8, 9, 10, 13: no caller builds them and they name classes that no file of the tree declares; moved to SwitchLambda2Cases.
            // Kinds 2 and 3 (the other version of the video word sheet's save: built by nothing, or only by a moved-out file): SwitchLambda2Cases.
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
                WidgetSettingsViewModel widgetConfigurator = (WidgetSettingsViewModel) this.first;
                WidgetSettingsBinder widgetSettingsBinder = (WidgetSettingsBinder) this.second;
                Boolean bool2 = (Boolean) obj;
                // A true flag (the picked image was saved) forces the image style. If the stored style is
                // already image, the widgets are only refreshed, so they load the new image.
                if (bool2.booleanValue()) {
                    if (WidgetWordStore.loadWidgetState(widgetConfigurator.context).style == WidgetStyle.IMAGE) {
                        widgetConfigurator.notifyWidgetUpdated();
                    } else {
                        widgetConfigurator.applyStyle(WidgetStyle.IMAGE);
                    }
                }
                // The binder always receives the flag, whether true or false.
                widgetSettingsBinder.invoke(bool2);
                return kotlin.Unit.INSTANCE;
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
