/*
 * Click handler for the video stats sheet, chosen by action: 0 and 1 toggle select-all, and any
 * other value saves words. Saving merges the state's map values with okWords and skippedWords,
 * keeps one entry per case-insensitive word, keeps those found in the state's secondary set, and
 * takes their words. The saver's activity then either opens the login screen, or splits the words
 * at the configured limit and hands the split to a folder-picking sheet, or straight to saveWords
 * when nothing falls within the limit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.view.View;

import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import androidx.fragment.app.FragmentManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class WordSaveClickListener implements View.OnClickListener {
    public final int action;
    public final VideoStatsSheet presenter;

    public WordSaveClickListener(VideoStatsSheet videoStatsSheet, int i) {
        this.action = i;
        this.presenter = videoStatsSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        switch (i) {
            case 0:
            case 1:
                this.presenter.toggleSelectAll();
                return;
            default:
                VideoStatsSheet videoStatsSheet = this.presenter;
                TypedHolder typedHolder2 = videoStatsSheet.state;
                if (typedHolder2 != null) {
                    // Map values come first, then okWords, then skippedWords, so a repeated word
                    // keeps the state's entry: "Apple" in the map and "apple" in okWords leave
                    // only the map's "Apple".
                    ArrayList plus = CollectionsKt.plus((Iterable) videoStatsSheet.okWords, (Collection) videoStatsSheet.skippedWords);
                    Collection values = ((LinkedHashMap) typedHolder2.primary).values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    ArrayList merged = CollectionsKt.plus(values, plus);
                    // keep only the first entry of each word, ignoring case
                    HashSet seen = new HashSet<>();
                    ArrayList uniqueBy = new ArrayList<>();
                    for (Object obj : merged) {
                        String lowerCase = ((DictionaryArgs) obj).word.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        if (seen.add(lowerCase)) {
                            uniqueBy.add(obj);
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : uniqueBy) {
                        DictionaryArgs dictionaryArgs = (DictionaryArgs) obj;
                        // Membership is tested with the ROOT-lowercased word, so entries in
                        // secondary match only if stored in that form; ROOT keeps the result
                        // independent of the device locale.
                        AbstractCollection set = (LinkedHashSet) typedHolder2.secondary;
                        String lowerCase = dictionaryArgs.word.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        if (set.contains(lowerCase)) {
                            arrayList.add(obj);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // The list keeps the words in their original case, in merged order.
                        arrayList2.add(((DictionaryArgs) it.next()).word);
                    }
                    WordsSavedHandler wordsSavedHandler = videoStatsSheet.saver;
                    if (wordsSavedHandler != null) {
                        SheetAction sheetAction = new SheetAction(videoStatsSheet, 8);
                        SheetStateAction sheetStateAction = new SheetStateAction(2, videoStatsSheet, typedHolder2);
                        XActivity activity = wordsSavedHandler.activity;
                        // An empty selection does nothing, not even the login check.
                        if (arrayList2.size() != 0) {
                            if (!AuthState.isLoggedIn()) {
                                // When not logged in, only the login screen is opened and no words
                                // are passed on.
                                activity.startActivity(new Intent(activity, LoginActivityNew.class));
                            } else if (!ActivityChecks.shouldSkip(activity)) {
                                // clamp the number of words to the configured limit, if any
                                Integer limit = FeatureLimits.provider.get().limitFor("saveWord");
                                int size = arrayList2.size();
                                // With 5 words, a limit of 3 takes 3 and leaves 2 remaining; with
                                // no limit all 5 are taken; a limit of 0 or below takes none.
                                if (limit == null) {
                                    if (size < 0) {
                                        size = 0;
                                    }
                                } else {
                                    size = Math.min(size, limit.intValue());
                                    if (size < 0) {
                                        size = 0;
                                    }
                                }
                                List remaining;
                                WordSplit wordSplit = new WordSplit(CollectionsKt.take(arrayList2, size), remaining = CollectionsKt.drop(arrayList2, size));
                                if (wordSplit.isFirstEmpty()) {
                                    // When the limit admits no words, no sheet is shown and every
                                    // word goes to saveWords as remaining.
                                    wordsSavedHandler.saveWords(null, EmptyWordList.INSTANCE, remaining);
                                } else {
                                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                    // After the activity has saved its state, showing the sheet
                                    // would throw IllegalStateException, so the click is ignored
                                    // instead.
                                    if (!supportFragmentManager.isStateSaved()) {
                                        ReaderFolderSheet readerFolderSheet = new ReaderFolderSheet();
                                        // FolderPickAction bundles the split, the saver and both
                                        // sheet actions for the sheet to invoke.
                                        readerFolderSheet.onFolderPicked = new FolderPickAction(sheetAction, wordsSavedHandler, wordSplit, sheetStateAction, 6);
                                        readerFolderSheet.show(supportFragmentManager, "ReaderFolderSheet");
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
