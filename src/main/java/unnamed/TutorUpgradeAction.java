/*
 * Three popup callbacks for the tutor screen in one Function0, chosen by caseId. Each constructor
 * fixes caseId (0, 1 or 2) and takes the same values in a different parameter order. Case 0
 * handles the main button, mapping the screen event's ordinal to a logged label and to an action:
 * a rewarded ad, the purchase screen or login. Case 1 handles the second button. Case 2 handles
 * dismissal: it logs a dismiss and forwards the quota event to the current session unless the
 * click cases already set the flags it reads.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

import java.util.LinkedHashMap;

public final class TutorUpgradeAction implements kotlin.jvm.functions.Function0 {
    // Selects which popup callback this instance runs
    public final int caseId;
    /**
     * Set true by both click cases; case 2 logs a dismiss only while it is still false.
     */
    public final BooleanHolder adShownState;
    public final ScreenEvent quota;
    /**
     * Set when a click already acted; case 2 then skips handing the quota event to the session.
     */
    public final BooleanHolder actionHandled;
    public final TutorActivity activity;
    public final ExerciseType source;

    public TutorUpgradeAction(BooleanHolder booleanHolder, BooleanHolder booleanHolder2, ScreenEvent screenEvent, TutorActivity tutorActivity, ExerciseType exerciseType) {
        this.caseId = 0;
        this.adShownState = booleanHolder;
        this.actionHandled = booleanHolder2;
        this.quota = screenEvent;
        this.activity = tutorActivity;
        this.source = exerciseType;
    }

    public TutorUpgradeAction(BooleanHolder booleanHolder, ScreenEvent screenEvent, BooleanHolder booleanHolder2, ExerciseType exerciseType, TutorActivity tutorActivity) {
        this.caseId = 1;
        this.adShownState = booleanHolder;
        this.quota = screenEvent;
        this.actionHandled = booleanHolder2;
        this.source = exerciseType;
        this.activity = tutorActivity;
    }

    public TutorUpgradeAction(BooleanHolder booleanHolder, ScreenEvent screenEvent, ExerciseType exerciseType, BooleanHolder booleanHolder2, TutorActivity tutorActivity) {
        this.caseId = 2;
        this.adShownState = booleanHolder;
        this.quota = screenEvent;
        this.source = exerciseType;
        this.actionHandled = booleanHolder2;
        this.activity = tutorActivity;
    }

    @Override
    public final Object invoke() {
        int i;
        int i2 = this.caseId;
        // Default label, kept for ordinal 0.
        String str = "watch_ad";
        TutorActivity tutorActivity = this.activity;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        BooleanHolder booleanHolder = this.actionHandled;
        ExerciseType exerciseType = this.source;
        ScreenEvent screenEvent = this.quota;
        BooleanHolder booleanHolder2 = this.adShownState;
        switch (i2) {
            case 0:
                int i3 = TutorActivity.NO_FLAGS;
                booleanHolder2.value = true;
                booleanHolder.value = true;
                // Ordinal 0 keeps watch_ad, 1 to 3 become upgrade, and 4 and 5 become login; any
                // other ordinal throws NoWhenBranchMatchedException.
                int ordinal = screenEvent.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        if (ordinal == 4 || ordinal == 5) {
                            str = "login";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        str = "upgrade";
                    }
                }
                TutorEventLogger.logPopupClick(screenEvent, "tutor", str, exerciseType);
                // The same ordinal grouping picks the action, so the logged label and the action
                // taken always agree.
                int ordinal2 = screenEvent.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1 && ordinal2 != 2 && ordinal2 != 3) {
                        if (ordinal2 != 4 && ordinal2 != 5) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // pendingLogin is set before the login activity starts.
                        tutorActivity.pendingLogin = true;
                        tutorActivity.startActivity(new Intent(tutorActivity, (Class<?>) LoginActivityNew.class).putExtra("extra_finish_on_login", true));
                    } else {
                        TutorActivity.openPurchase(tutorActivity);
                    }
                } else {
                    TutorActionCallable tutorActionCallable = new TutorActionCallable(tutorActivity, 7);
                    // With the ads master switch off, the callable runs at once and no ad is
                    // shown.
                    if (!AdsGate.isMasterEnabled()) {
                        tutorActionCallable.invoke();
                        return unitValue;
                    }
                    LinkedHashMap loadedAds = RewardedAdManager.loadedAds;
                    AppConfig remoteConfig = AppConfig.initRemoteConfig();
                    // The ad unit id is read from remote config and used as the key into the
                    // loaded-ads map.
                    String adUnitId = remoteConfig.getConfigString("rewardedAiTutor", "android_admob_reward_ad_id");
                    if (RewardedAdManager.loadedAds.get(adUnitId) != null) {
                        // A fresh id links this show to its reward. It goes into the TypedHolder
                        // and, prefixed with aitutor:, into the server-side verification custom
                        // data along with the user id.
                        String uuid = Helpers.randomUuidString("toString(...)");
                        String showAdUnitId = AppConfig.initRemoteConfig().getConfigString("rewardedAiTutor", "android_admob_reward_ad_id");
                        String str2 = showAdUnitId;
                        TypedHolder typedHolder = new TypedHolder(tutorActivity, tutorActionCallable, uuid, false, 15);
                        String userId = UserSession.getUserId();
                        ServerSideVerificationOptions build = new ServerSideVerificationOptions.Builder().setUserId(userId).setCustomData("aitutor:".concat(uuid)).build();
                        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                        // The callable is not run here; it travels inside the holder to postShow.
                        RewardedAdManager.postShow(typedHolder, tutorActivity, build, str2);
                        return unitValue;
                    }
                    // With no ad loaded, the callable runs anyway and a load starts for the same
                    // ad unit, so a later click can find one.
                    tutorActionCallable.invoke();
                    RewardedAdManager.loadAd(tutorActivity, AppConfig.initRemoteConfig().getConfigString("rewardedAiTutor", "android_admob_reward_ad_id"));
                }
                return unitValue;
            case 1:
                i = TutorActivity.NO_FLAGS;
                booleanHolder2.value = true;
                // Only P4_ASK_QUOTA_WITH_AD makes the second button an upgrade that marks the
                // action handled. Every other event logs a cancel and leaves actionHandled false,
                // so dismissal still forwards the event.
                if (screenEvent == ScreenEvent.P4_ASK_QUOTA_WITH_AD) {
                    booleanHolder.value = true;
                    TutorEventLogger.logPopupClick(screenEvent, "tutor", "upgrade", exerciseType);
                    TutorActivity.openPurchase(tutorActivity);
                } else {
                    TutorEventLogger.logPopupClick(screenEvent, "tutor", "cancel", exerciseType);
                }
                return unitValue;
            default:
                int i7 = TutorActivity.NO_FLAGS;
                if (!booleanHolder2.value) {
                    TutorEventLogger.logPopupDismiss(screenEvent, "tutor", exerciseType);
                }
                if (!booleanHolder.value) {
                    // The quota event goes to the view model's current request only if one exists;
                    // a null session skips it.
                    TutorSession tutorSession = tutorActivity.getViewModel().currentRequest;
                    if (tutorSession != null) {
                        tutorSession.handleQuotaEvent(screenEvent);
                    }
                }
                return unitValue;
        }
    }
}
