/*
 * Adapts one HostActivity to a Kotlin Function1 whose action is fixed by the kind passed at
 * construction. invoke casts its single argument to the type that kind expects, then calls into
 * the host: it shows or hides the loading dialog, opens the account screen, refreshes the vocab
 * list, switches the bottom tab, starts a purchase, opens the tutor or launches a home mission.
 * Most kinds return Unit, but kind 13 returns a Boolean that says whether it acted. An argument of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Teacher;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.ProReminderEvent$ExpireSoon;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class HostEventHandler implements Function1 {
    public final int kind;
    public final HostActivity host;

    public HostEventHandler(HostActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object pendingDynamicLinkData) {
        int kind = this.kind;
        boolean opened = false;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        HostActivity host = this.host;
        switch (kind) {
            // Kinds 0, 4, 5, 7, 8, 9, 10, 11: no caller builds them and they name classes that no file of the tree declares; moved to HostEventHandlerCases.
            case 1: {
                // A null argument passes the cast but throws NullPointerException at booleanValue
                // below.
                Boolean loading = (Boolean) pendingDynamicLinkData;
                if (loading.booleanValue()) {
                    host.showLoadingDialog();
                } else {
                    host.dismissLoadingDialog();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                // The argument only has to be Unit and is otherwise ignored, so any other type
                // throws ClassCastException here.
                kotlin.Unit unitValue2 = (kotlin.Unit) pendingDynamicLinkData;
                host.openAccountFragment();
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                kotlin.Unit unitValue5 = (kotlin.Unit) pendingDynamicLinkData;
                VocabTabFragment fragment = host.getVocabFragment();
                // No vocab fragment may exist yet, and then this kind does nothing.
                if (fragment != null) {
                    fragment.getViewModel().refresh();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                Integer tabRes = (Integer) pendingDynamicLinkData;
                // A null tab id is ignored rather than passed to switchBottomTab.
                if (tabRes != null) {
                    host.switchBottomTab(tabRes);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 12: {
                PlanType planType = (PlanType) pendingDynamicLinkData;
                // A null plan falls back to PRO, so the purchase screen always gets a plan.
                if (planType == null) {
                    planType = PlanType.PRO;
                }
                PurchaseActivity.start(host, planType);
                return kotlin.Unit.INSTANCE;
            }

            case 13: {
                Integer id = (Integer) pendingDynamicLinkData;
                int tabId = id.intValue();
                // Any tab other than the AI tab returns Boolean false, which tells the caller that
                // this kind did not act.
                if (tabId != R.id.menu_ai) {
                    return false;
                }
                // While host.selectingTab is set, nothing opens and false is returned. Otherwise
                // the badge-seen flag is written before the tutor activity starts, and true is
                // returned.
                if (!host.selectingTab) {
                    host.getSharedPreferences("tutor_badges", 0).edit().putBoolean("ai_tutor_tab_new_badge_seen", true).apply();
                    host.startActivity(TutorUtils.tutorIntentWithDefaults(host, null, "tab", host.getCurrentTabName(), 2));
                    opened = true;
                }
                return opened;
            }

            case 14: {
                ExerciseType mode = (ExerciseType) pendingDynamicLinkData;
                // The mode is passed straight through, with "fab" and "home" as the fixed source
                // strings.
                host.startActivity(TutorUtils.tutorIntent(host, mode, "fab", "home"));
                return kotlin.Unit.INSTANCE;
            }

            // Every kind value not listed above reaches this branch and casts its argument to
            // HomeMissionItem. With no home fragment, nothing starts.
            default: {
                HomeMissionItem mission = (HomeMissionItem) pendingDynamicLinkData;
                HomeFragment homeFragment = host.getHomeFragment();
                if (homeFragment != null) {
                    MissionLauncher.startMission(homeFragment, mission, "home_invite");
                    break;
                }
                break;
            }
        }
        // Only the default branch falls through to here, and it returns Unit.
        return unitValue;
    }
}
