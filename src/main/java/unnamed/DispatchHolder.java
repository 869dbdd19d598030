/*
 * Holds a numeric kind and three untyped slots whose meaning depends on that kind. Constructors
 * either take the kind or fix it: 23 for an activity and its window manager, 11 for a name, a list
 * and a byte payload, and 12 for a repository, a key and a failure message id. As a language pick
 * listener, onItemSelected reads primary as language codes, secondary as display labels and
 * tertiary as the screen to refresh. isDarkMode needs an Activity in primary, and formatTemplate
 * needs the three template lists.
 */
package unnamed;

import util.Checks;



import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TransParagraphActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchHolder
        implements LanguagePickListener {
    /**
     * Selects the branch in onItemSelected. Any value other than 2 or 5 takes the default branch,
     * which casts tertiary to TransParagraphActivity.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public DispatchHolder(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The arguments arrive in a different order from the first constructor, with tertiary first,
     * but each is stored in the slot of the same name.
     */
    public DispatchHolder(
            Object tertiary,
            Object primary,
            Object secondary,
            boolean flag,
            int kind
    ) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Secondary is filled from the activity's window service, so this requires a non-null
     * activity.
     */
    public DispatchHolder(Activity activity) {
        this.kind = 23;
        this.primary = activity;
        this.tertiary = null;
        this.secondary = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
    }

    public DispatchHolder(int id, String name, ArrayList entries, byte[] payload) {
        this.kind = 11;
        this.primary = name;
        // A null list becomes the shared empty list. Otherwise the slot holds a read-only view, so
        // later changes to the caller's list still show through it.
        this.secondary = (entries == null)
                ? Collections.EMPTY_LIST
                : Collections.unmodifiableList(entries);
        this.tertiary = payload;
    }


    public DispatchHolder(MessageRepository appPref, String key, String failureMsgId) {
        this.kind = 12;
        // This throws on a null id before any field is assigned.
        Intrinsics.checkNotNullParameter(failureMsgId, "failureMessageId");
        this.primary = appPref;
        this.secondary = key;
        this.tertiary = failureMsgId;
    }

    @Override
    public void onItemSelected(int position) {
        switch (kind) {
            case 2: {
                List list = (List) primary;
                NewsDetailWebviewActivity activity = (NewsDetailWebviewActivity) tertiary;
                // For editor news, a user without pro access who picks the "vi" code gets the
                // upgrade prompt instead. The language is then left unchanged.
                if (activity.news.getEditorNews() && !App.hasProAccess() && "vi".equals(list.get(position))) {
                    ActivityUtils.showConfirmMessage(activity, R.string.msg_pro_for_editor_choice, R.string.btn_xem_pro,
                            new ActionClickListener8(activity, 4));
                } else {
                    // The choice is saved first, so showTranslation renders with the new language.
                    // The label at the same position is used, so both lists must be index-aligned.
                    AppPreferences.getInstance().setPrimaryLanguage((String) list.get(position));
                    activity.languageView.setText((CharSequence) ((List) secondary).get(position));
                    activity.showTranslation(activity.currentTranslation);
                }
                return;
            }
            case 5: {
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) primary).get(position));
                VocabularyFolderFragment fragment = (VocabularyFolderFragment) tertiary;
                fragment.languageText.setText((CharSequence) ((List) secondary).get(position));
                // The current folder is reloaded so that its entries reflect the newly chosen
                // language.
                VocabularyFolderFragment.loadFolder(fragment, fragment.folderKey);
                return;
            }
            default: {
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) primary).get(position));
                TransParagraphActivity activity = (TransParagraphActivity) tertiary;
                activity.languageView.setText((CharSequence) ((List) secondary).get(position));
                // Loading text shows until translate replaces it.
                activity.transText.setText(R.string.loading);
                activity.translate(activity.text);
                return;
            }
        }
    }

    // The store-filling kind constructor, its three store getters (read only by the events SDK's unbuilt store) and hideLoading (called by nothing live: only Cases files call hideLoading) are in DispatchHolderCases.

    public boolean isDarkMode() {
        // Only the night bits of uiMode are compared, so unrelated configuration bits such as
        // screen type do not affect the result.
        return (((Activity) primary).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Joins the literal parts with the placeholders: type 1 inserts the text,
     * types 2, 3 and 4 format the first long, the number and the second long.
     */
    public String formatTemplate(int number, String text, long firstLong, long secondLong) {
        ArrayList parts = (ArrayList) this.primary;
        ArrayList formats = (ArrayList) this.tertiary;
        ArrayList types = (ArrayList) this.secondary;
        StringBuilder builder = new StringBuilder();
        // parts needs one more entry than types. For example, parts ["Hi ", ", you have ", "
        // new"], types [1, 3], formats [null, "%d"], text "Ann" and number 3 give "Hi Ann, you
        // have 3 new". A type outside 1 to 4 appends only its literal. Locale.US keeps the
        // formatted digits ASCII.
        for (int index = 0; index < types.size(); index++) {
            builder.append((String) parts.get(index));
            if (((Integer) types.get(index)).intValue() == 1) {
                builder.append(text);
            } else if (((Integer) types.get(index)).intValue() == 2) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(firstLong)));
            } else if (((Integer) types.get(index)).intValue() == 3) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Integer.valueOf(number)));
            } else if (((Integer) types.get(index)).intValue() == 4) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(secondLong)));
            }
        }
        // This appends the literal after the last placeholder. When types is empty, the result is
        // just parts[0].
        return builder.append((String) parts.get(types.size())).toString();
    }

}
