/*
 * Runs one of several vocabulary-tab actions on a VocabTabFragment, chosen by an integer fixed at
 * construction, as a Kotlin no-argument callback. Each handled case opens a child fragment or a
 * bottom sheet, logs analytics, or does both, and every path returns Unit. The add-vocabulary case
 * builds two more instances, with ids 13 and 14, and hands them to its bottom sheet. That way one
 * class serves both the button and the choices made in the sheet.
 */
package unnamed;

import com.evvotec.englisheveryday.features.home.SelveBexListFragment;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.entities.Word;
import app.analytics.DialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class VocabBoardActions implements Function0 {
    /**
     * Chooses the single case that invoke runs on every call.
     */
    public final int actionId;
    public final VocabTabFragment fragment;

    public VocabBoardActions(VocabTabFragment vocabTabFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = vocabTabFragment;
    }

    @Override
    public final Object invoke() {
        List emptyList = CollectionsKt.emptyList();
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        VocabTabFragment vocabTabFragment = this.fragment;
        switch (this.actionId) {
        // Kinds 0, 9, 17: no caller builds them; no construction in the build or the group passes them; moved to VocabBoardActionsCases.
            // Kinds 1, 4, 6, 8, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to VocabBoardActionsCases.
            case 2:
                int i2 = VocabTabFragment.DEFAULT_INDEX;
                // requireContext throws if the fragment is not attached, so this case needs an
                // attached fragment.
                Context requireContext = vocabTabFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AppUtils.startVocabBoard(requireContext, "vocab_screen");
                return unitValue;
            case 3:
                int i3 = VocabTabFragment.DEFAULT_INDEX;
                // Logs the click before the notification list is opened.
                Analytics4.logAnalyticsEvent("notification_click");
                vocabTabFragment.getClass();
                vocabTabFragment.openFragment(new NotificationListFragment(), "AllNotificationsFragment");
                return unitValue;
            case 5:
                int i5 = VocabTabFragment.DEFAULT_INDEX;
                vocabTabFragment.openFragment(new SpacedRepetitionInfoFragment(), "SpacedRepetitionInfoFragment");
                return unitValue;
            case 7:
                int i7 = VocabTabFragment.DEFAULT_INDEX;
                // Shows the sheet only when AppUtils.isActivityAlive accepts the fragment's
                // context; otherwise nothing happens.
                if (app.analytics.AppUtils.isActivityAlive(vocabTabFragment.getContext())) {
                    // Id 13 becomes the create-personal callback and id 14 the add-friend
                    // callback, so a tap in the sheet re-enters invoke at the matching case below.
                    VocabBoardActions vocabBoardActions = new VocabBoardActions(vocabTabFragment, 13);
                    VocabBoardActions vocabBoardActions2 = new VocabBoardActions(vocabTabFragment, 14);
                    AddVocabBottomSheet addVocabBottomSheet = new AddVocabBottomSheet();
                    addVocabBottomSheet.createPersonalCallback = vocabBoardActions;
                    addVocabBottomSheet.addFriendCallback = vocabBoardActions2;
                    // Shown through the child fragment manager, so the sheet belongs to this
                    // fragment rather than to the activity.
                    addVocabBottomSheet.show(vocabTabFragment.getChildFragmentManager(), "AddVocabBottomSheet");
                }
                return unitValue;
            case 10:
                int i10 = VocabTabFragment.DEFAULT_INDEX;
                Context context2 = vocabTabFragment.getContext();
                // Unlike id 11, this opens the list only when the context passes isActivityAlive.
                if (app.analytics.AppUtils.isActivityAlive(context2)) {
                    vocabTabFragment.openFragment(new SelveBexListFragment(), "SeeAllSelveBexForHomeFragment");
                }
                return unitValue;
            case 11:
                int i11 = VocabTabFragment.DEFAULT_INDEX;
                vocabTabFragment.openFragment(new SelveBexListFragment(), "SeeAllSelveBexForHomeFragment");
                return unitValue;
            case 12:
                // The sheet starts on the fragment's current sort mode and reports the chosen mode
                // to a SelveBexObserver of kind 20.
                SaveMode saveMode = vocabTabFragment.sortMode;
                SelveBexObserver selveBexObserver = new SelveBexObserver(vocabTabFragment, 20);
                // Throws if sortMode is null, before any sheet is created.
                Intrinsics.checkNotNullParameter(saveMode, "current");
                SortVocabBottomSheet sortVocabBottomSheet = new SortVocabBottomSheet();
                sortVocabBottomSheet.setSortOption(saveMode);
                sortVocabBottomSheet.setCallback(selveBexObserver);
                sortVocabBottomSheet.show(vocabTabFragment.getChildFragmentManager(), "SortBottomSheet");
                return unitValue;
            case 13:
                int i12 = VocabTabFragment.DEFAULT_INDEX;
                Context context3 = vocabTabFragment.getContext();
                // Import needs the network: offline, UiHelpers.checkNetworkAndWarn shows the warning
                // and nothing opens. The other ids check through ActivityUtils.
                if (!UiHelpers.checkNetworkAndWarn(context3)) {
                    vocabTabFragment.openFragment(com.evvotec.englisheveryday.features.vocabulary.CreateVocabFolderFragment.newInstance(null), "ImportVocabFragment");
                }
                return unitValue;
            case 14:
                int i13 = VocabTabFragment.DEFAULT_INDEX;
                // Logged as soon as the add-friend choice runs, before the input dialog appears.
                Analytics4.logAnalyticsEvent("screen_view", "screen_name", "yourvocab_add_friend_pack");
                // The friend's pack id is the entered text; closing the dialog logs the vocabulary screen again.
                DialogHelper.showInputDialog(vocabTabFragment.requireContext(), new ClickDispatcher(vocabTabFragment, 0), dialog -> Analytics4.logAnalyticsEvent("screen_view", "screen_name", "vocab"));
                return unitValue;
            // The default branch (the sort-type study start; no construction passes a kind it would take) moved to
            // VocabBoardActionsCases.
            default:
                // Any id without a case returns Unit with no side effects.
                return unitValue;
        }
    }
}
