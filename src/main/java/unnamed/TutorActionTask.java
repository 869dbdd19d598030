/*
 * Runs one of three tutor popup actions when invoked, chosen by the constructor used, and always
 * returns Unit. Kind 0 handles a vocab practice popup that either offers a rewarded ad or opens
 * the purchase screen. Kind 1 opens purchase for vocab practice only when its flag is set. Kind 2
 * sends a free talk user either to login or to the master plan purchase screen. Each action taken
 * sets the shared BooleanHolder to true and logs the click before it acts.
 */
package unnamed;

import com.evvotec.englisheveryday.RemoteConfigManager;

import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class TutorActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * 0, 1 or 2, fixed by which constructor ran; invoke's switch dispatches on it.
     */
    public final int kind;
    /**
     * Set to true by invoke whenever an action is taken, so the holder's owner can see that invoke
     * acted.
     */
    public final BooleanHolder state;
    /**
     * Holds a ScreenEvent for kind 2 and an AnalyticsSession otherwise; invoke casts it back by
     * kind.
     */
    public final Enum tracker;
    /**
     * For kind 0 it means show an ad instead of purchase, for kind 1 whether to act at all, and
     * for kind 2 login instead of purchase.
     */
    public final boolean flag;
    public final BaseActivity activity;

    public TutorActionTask(BooleanHolder state, ScreenEvent tracker, boolean flag, FreeTalkActivity activity) {
        this.kind = 2;
        this.state = state;
        this.tracker = tracker;
        this.flag = flag;
        this.activity = activity;
    }

    public TutorActionTask(BooleanHolder state, boolean flag, AnalyticsSession tracker, VocabPracticeActivity activity) {
        this.kind = 0;
        this.state = state;
        this.flag = flag;
        this.tracker = tracker;
        this.activity = activity;
    }

    /**
     * Takes the same parameters as the kind 0 constructor with the boolean first; the argument
     * order alone selects kind 1.
     */
    public TutorActionTask(boolean flag, BooleanHolder state, AnalyticsSession tracker, VocabPracticeActivity activity) {
        this.kind = 1;
        this.flag = flag;
        this.state = state;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        String action = "upgrade";
        switch (this.kind) {
            case 0:
                BooleanHolder booleanHolder = this.state;
                boolean watchAd = this.flag;
                AnalyticsSession analyticsSession2 = (AnalyticsSession) this.tracker;
                VocabPracticeActivity vocabPracticeActivity2 = (VocabPracticeActivity) this.activity;
                // Set before branching, so kind 0 marks the holder even when it only opens
                // purchase.
                booleanHolder.value = true;
                if (watchAd) {
                    TutorUi.logPopupClick(analyticsSession2, "watch_ad");
                    VocabPracticeActions vocabPracticeActions = new VocabPracticeActions(vocabPracticeActivity2, 16);
                    // The ad path runs only when ads are enabled and an ad is already loaded for
                    // the placement; otherwise control falls through to running the reward action
                    // directly.
                    boolean isMasterEnabled = AdsGate.isMasterEnabled();
                    if (isMasterEnabled) {
                        LinkedHashMap linkedHashMap = RewardedAdManager.loadedAds;
                        AppConfig remoteConfig = AppConfig.initRemoteConfig();
                        String adPlacement = null;
                        AdsConfig parseAdsConfig = AppUtils4.parseAdsConfig(RemoteConfigManager.getInstance().getAdsServingConfig());
                        // The placement is the rewardedAiTutor ad unit from the served ads config,
                        // or the remote config's rewarded ad id when that config or unit is
                        // missing; the same rule is repeated twice below.
                        String placement = parseAdsConfig == null ? null : parseAdsConfig.adUnitFor("rewardedAiTutor");
                        if (placement == null) {
                            placement = remoteConfig.getRewardedAdId();
                        }
                        if (RewardedAdManager.loadedAds.get(placement) != null) {
                            // The random id goes both into the reward holder and into the
                            // server-side verification custom data, which reads
                            // vocab:aiTutorVocabPractice: followed by the id.
                            String uuid = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                            AppConfig remoteConfig2 = AppConfig.initRemoteConfig();
                            AdsConfig parseAdsConfig2 = AppUtils4.parseAdsConfig(RemoteConfigManager.getInstance().getAdsServingConfig());
                            if (parseAdsConfig2 != null) {
                                adPlacement = parseAdsConfig2.adUnitFor("rewardedAiTutor");
                            }
                            String adUnitId = adPlacement == null ? remoteConfig2.getRewardedAdId() : adPlacement;
                            TypedHolder rewardCallback = new TypedHolder(vocabPracticeActivity2, vocabPracticeActions, uuid, false, 20);
                            String userId = UserSession.getUserId();
                            RewardedAdManager.postShow(rewardCallback, vocabPracticeActivity2, new ServerSideVerificationOptions.Builder().setUserId(userId).setCustomData("vocab:aiTutorVocabPractice:" + uuid).build(), adUnitId);
                            // Returns without running the reward action, which has been passed
                            // into the holder given to postShow.
                            return unitValue;
                        }
                    }
                    // With no ad to show, the reward action runs at once and a new ad load is
                    // requested for the same placement.
                    vocabPracticeActions.invoke();
                    LinkedHashMap linkedHashMap2 = RewardedAdManager.loadedAds;
                    AppConfig remoteConfig3 = AppConfig.initRemoteConfig();
                    AdsConfig parseAdsConfig3 = AppUtils4.parseAdsConfig(RemoteConfigManager.getInstance().getAdsServingConfig());
                    String placement2 = parseAdsConfig3 == null ? null : parseAdsConfig3.adUnitFor("rewardedAiTutor");
                    if (placement2 == null) {
                        placement2 = remoteConfig3.getRewardedAdId();
                    }
                    RewardedAdManager.loadAd(vocabPracticeActivity2, placement2);
                    return unitValue;
                }
                // Without the ad option, the click is logged as upgrade and purchase opens.
                TutorUi.logPopupClick(analyticsSession2, action);
                vocabPracticeActivity2.openPurchase();
                return unitValue;
            case 1:
                boolean canUpgrade = this.flag;
                BooleanHolder booleanHolder2 = this.state;
                AnalyticsSession analyticsSession3 = (AnalyticsSession) this.tracker;
                VocabPracticeActivity vocabPracticeActivity3 = (VocabPracticeActivity) this.activity;
                if (canUpgrade) {
                    booleanHolder2.value = true;
                    TutorUi.logPopupClick(analyticsSession3, action);
                    vocabPracticeActivity3.openPurchase();
                }
                // A false flag makes kind 1 do nothing and leaves the holder unchanged.
                return unitValue;
            default:
                BooleanHolder booleanHolder3 = this.state;
                ScreenEvent screenEvent = (ScreenEvent) this.tracker;
                boolean needsLogin = this.flag;
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.activity;
                int freeTalkCode = FreeTalkActivity.defaultCode;
                booleanHolder3.value = true;
                ExerciseType exerciseType = ExerciseType.FREETALK;
                // The logged action is login or upgrade, matching the branch taken below.
                if (needsLogin) {
                    action = "login";
                }
                TutorEventLogger.logPopupClick(screenEvent, "tutor_freetalk_entry", action, exerciseType);
                if (needsLogin) {
                    // Marked before the login screen starts, which is launched with
                    // extra_finish_on_login set to true.
                    freeTalkActivity.pendingLogin = true;
                    freeTalkActivity.startActivity(new Intent(freeTalkActivity, LoginActivityNew.class).putExtra("extra_finish_on_login", true));
                    return unitValue;
                } else {
                    // The upgrade watch starts before the master paywall opens.
                    freeTalkActivity.upgradeState.start();
                    PurchaseActivity.start(freeTalkActivity, PlanType.MASTER);
                    return unitValue;
                }
        }
    }
}
