/*
 * Performs Hilt member injection for one of many activity types once the activity's context
 * becomes available, with variant choosing the type. For most types the activity's injected flag
 * is checked and set first, so a second callback does nothing; then the activity's generated
 * component is fetched and cast to the type that case expects. Only the login and sign-up cases
 * write a value in, taking the GoogleSignInClient from the singleton component's provider. The
 * tutor and tutor sheet cases hand the whole step to the activity's own inject method.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.Hilt_ChangePasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.Hilt_ForgotPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.Hilt_LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew_MembersInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.Hilt_OtpActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.Hilt_ResetPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.Hilt_ResetPasswordSuccessActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordSuccessActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.Hilt_SignUpActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity_MembersInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.mission.Hilt_MissionAchievementsActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionAchievementsActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.Hilt_OnboardingChatActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.Hilt_OnboardingTutorPickActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.Hilt_PaymentOptionActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.Hilt_QrPaymentActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.Hilt_SettingUserActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.Hilt_TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.Hilt_TutorSheetActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.Hilt_FreeTalkActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.Hilt_TutorHistoryActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.Hilt_TutorHistoryReviewActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.Hilt_TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.Hilt_VocabPracticeActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds no state besides the activity and the variant, so the bookkeeping lives on the activity
 * itself, chiefly its injected flag.
 */
public final class HiltInjectionRunner implements OnContextAvailableListener {

    /**
     * Selects the case in onContextAvailable and must agree with the activity's class, since each
     * case casts activity to its own Hilt_ base and a mismatch throws ClassCastException.
     */
    public final int variant;
    /**
     * Typed as AppCompatActivity but downcast in every case, so the object passed in decides which
     * casts succeed.
     */
    public final AppCompatActivity activity;

    /**
     * Only stores both values; the casts, and any failure they cause, wait until the callback
     * runs.
     */
    public HiltInjectionRunner(AppCompatActivity appCompatActivity, int i) {
        variant = i;
        this.activity = appCompatActivity;
    }

    /**
     * Invoked through the context-available listener mechanism; all work goes through the stored
     * activity.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Variant to activity: 0 change password, 2 forgot password, 3 free talk, 4 login, 5
        // mission achievements, 6 onboarding chat, 7 onboarding tutor pick, 8 OTP, 9 payment
        // option, 10 QR payment, 11 reset password, 12 reset password success, 14 user settings,
        // 15 sign-up, 16 tutor, 17 tutor history, 18 tutor history review, 19 tutor shadowing, 20
        // tutor sheet, anything else vocab practice.
        switch (this.variant) {
            // Kinds 1, 13: no caller builds them and they name classes that no file of the tree declares; moved to HiltInjectionRunnerCases.
            case 0:
                // The cast is the first step, so a wrong activity type fails before the flag is
                // touched.
                Hilt_ChangePasswordActivity hilt_ChangePasswordActivity = (Hilt_ChangePasswordActivity) this.activity;
                // An activity already marked injected is left alone, so repeat callbacks are
                // no-ops.
                if (hilt_ChangePasswordActivity.injected) {
                    return;
                }
                // The flag is set before the component is fetched, so if generatedComponent or a
                // later cast throws, the flag stays true and a later callback will not retry.
                hilt_ChangePasswordActivity.injected = true;
                // The component must be a HiltComponentBase; any other type ends here in
                // ClassCastException, before the activity cast on the next line.
                HiltComponentBase changePasswordInjector = (HiltComponentBase) hilt_ChangePasswordActivity.generatedComponent();
                // UnsafeCasts.unsafeCast is an unchecked generic cast, so the explicit cast to
                // ChangePasswordActivity is what checks the type at run time.
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) UnsafeCasts.unsafeCast(hilt_ChangePasswordActivity);
                // getClass on a null component throws NullPointerException; beyond that, no member
                // is set on the activity in this case.
                changePasswordInjector.getClass();
                return;
            // Same guard, flag and component lookup as case 0, for the forgot-password screen.
            case 2:
                Hilt_ForgotPasswordActivity hilt_ForgotPasswordActivity = (Hilt_ForgotPasswordActivity) this.activity;
                if (hilt_ForgotPasswordActivity.injected) {
                    return;
                }
                hilt_ForgotPasswordActivity.injected = true;
                HiltComponentBase forgotPasswordInjector = (HiltComponentBase) hilt_ForgotPasswordActivity.generatedComponent();
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) UnsafeCasts.unsafeCast(hilt_ForgotPasswordActivity);
                forgotPasswordInjector.getClass();
                return;
            // Free talk, and likewise cases 5 and 8 through 12, repeat the case 0 steps, differing
            // only in the Hilt_ base and concrete class named.
            case 3:
                Hilt_FreeTalkActivity hilt_FreeTalkActivity = (Hilt_FreeTalkActivity) this.activity;
                if (hilt_FreeTalkActivity.injected) {
                    return;
                }
                hilt_FreeTalkActivity.injected = true;
                HiltComponentBase freeTalkInjector = (HiltComponentBase) hilt_FreeTalkActivity.generatedComponent();
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity) UnsafeCasts.unsafeCast(hilt_FreeTalkActivity);
                freeTalkInjector.getClass();
                return;
            case 4:
                Hilt_LoginActivityNew hilt_LoginActivityNew = (Hilt_LoginActivityNew) this.activity;
                if (hilt_LoginActivityNew.injected) {
                    return;
                }
                // Flag first, then the lookup: if the component is not also a
                // ViewModelKeysComponent, the cast below throws with the flag already set.
                hilt_LoginActivityNew.injected = true;
                HiltComponentBase loginInjector = (HiltComponentBase) hilt_LoginActivityNew.generatedComponent();
                // Takes the GoogleSignInClient from the singleton component's provider and writes
                // it through the generated members injector. The component is cast to
                // ViewModelKeysComponent as well as to the HiltComponentBase above, so the object
                // must satisfy both types.
                LoginActivityNew_MembersInjector.injectMGoogleSignInClient((LoginActivityNew) UnsafeCasts.unsafeCast(hilt_LoginActivityNew), ((ViewModelKeysComponent) loginInjector).singletonComponent.googleSignInClientProvider.get());
                return;
            case 5:
                Hilt_MissionAchievementsActivity hilt_MissionAchievementsActivity = (Hilt_MissionAchievementsActivity) this.activity;
                if (hilt_MissionAchievementsActivity.injected) {
                    return;
                }
                hilt_MissionAchievementsActivity.injected = true;
                HiltComponentBase missionAchievementsInjector = (HiltComponentBase) hilt_MissionAchievementsActivity.generatedComponent();
                MissionAchievementsActivity missionAchievementsActivity = (MissionAchievementsActivity) UnsafeCasts.unsafeCast(hilt_MissionAchievementsActivity);
                missionAchievementsInjector.getClass();
                return;
            case 6:
                // The onboarding chat component is cast to OnboardingChatActivityInjector rather
                // than HiltComponentBase, so generatedComponent must return that type for this
                // activity.
                Hilt_OnboardingChatActivity hilt_OnboardingChatActivity = (Hilt_OnboardingChatActivity) this.activity;
                if (hilt_OnboardingChatActivity.injected) {
                    return;
                }
                hilt_OnboardingChatActivity.injected = true;
                // The flag is set first here too, so a failed cast to the injector type leaves the
                // activity marked injected.
                OnboardingChatActivityInjector onboardingChatInjector = (OnboardingChatActivityInjector) hilt_OnboardingChatActivity.generatedComponent();
                OnboardingChatActivity onboardingChatActivity = (OnboardingChatActivity) UnsafeCasts.unsafeCast(hilt_OnboardingChatActivity);
                onboardingChatInjector.getClass();
                return;
            case 7:
                // Like case 6, the tutor pick screen expects its own injector type from
                // generatedComponent.
                Hilt_OnboardingTutorPickActivity hilt_OnboardingTutorPickActivity = (Hilt_OnboardingTutorPickActivity) this.activity;
                if (hilt_OnboardingTutorPickActivity.injected) {
                    return;
                }
                hilt_OnboardingTutorPickActivity.injected = true;
                OnboardingTutorPickActivityInjector onboardingTutorPickInjector = (OnboardingTutorPickActivityInjector) hilt_OnboardingTutorPickActivity.generatedComponent();
                OnboardingTutorPickActivity onboardingTutorPickActivity = (OnboardingTutorPickActivity) UnsafeCasts.unsafeCast(hilt_OnboardingTutorPickActivity);
                onboardingTutorPickInjector.getClass();
                return;
            case 8:
                Hilt_OtpActivity hilt_OtpActivity = (Hilt_OtpActivity) this.activity;
                if (hilt_OtpActivity.injected) {
                    return;
                }
                hilt_OtpActivity.injected = true;
                // OTP screen: the component lookup and its cast come before the activity cast, so
                // a component of the wrong type fails first.
                HiltComponentBase otpInjector = (HiltComponentBase) hilt_OtpActivity.generatedComponent();
                OtpActivity otpActivity = (OtpActivity) UnsafeCasts.unsafeCast(hilt_OtpActivity);
                otpInjector.getClass();
                return;
            case 9:
                Hilt_PaymentOptionActivity hilt_PaymentOptionActivity = (Hilt_PaymentOptionActivity) this.activity;
                if (hilt_PaymentOptionActivity.injected) {
                    return;
                }
                hilt_PaymentOptionActivity.injected = true;
                HiltComponentBase paymentOptionInjector = (HiltComponentBase) hilt_PaymentOptionActivity.generatedComponent();
                PaymentOptionActivity paymentOptionActivity = (PaymentOptionActivity) UnsafeCasts.unsafeCast(hilt_PaymentOptionActivity);
                paymentOptionInjector.getClass();
                return;
            case 10:
                Hilt_QrPaymentActivity hilt_QrPaymentActivity = (Hilt_QrPaymentActivity) this.activity;
                if (hilt_QrPaymentActivity.injected) {
                    return;
                }
                hilt_QrPaymentActivity.injected = true;
                HiltComponentBase qrPaymentInjector = (HiltComponentBase) hilt_QrPaymentActivity.generatedComponent();
                QrPaymentActivity qrPaymentActivity = (QrPaymentActivity) UnsafeCasts.unsafeCast(hilt_QrPaymentActivity);
                qrPaymentInjector.getClass();
                return;
            case 11:
                Hilt_ResetPasswordActivity hilt_ResetPasswordActivity = (Hilt_ResetPasswordActivity) this.activity;
                if (hilt_ResetPasswordActivity.injected) {
                    return;
                }
                hilt_ResetPasswordActivity.injected = true;
                HiltComponentBase resetPasswordInjector = (HiltComponentBase) hilt_ResetPasswordActivity.generatedComponent();
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) UnsafeCasts.unsafeCast(hilt_ResetPasswordActivity);
                resetPasswordInjector.getClass();
                return;
            case 12:
                Hilt_ResetPasswordSuccessActivity hilt_ResetPasswordSuccessActivity = (Hilt_ResetPasswordSuccessActivity) this.activity;
                if (hilt_ResetPasswordSuccessActivity.injected) {
                    return;
                }
                hilt_ResetPasswordSuccessActivity.injected = true;
                HiltComponentBase resetPasswordSuccessInjector = (HiltComponentBase) hilt_ResetPasswordSuccessActivity.generatedComponent();
                ResetPasswordSuccessActivity resetPasswordSuccessActivity = (ResetPasswordSuccessActivity) UnsafeCasts.unsafeCast(hilt_ResetPasswordSuccessActivity);
                resetPasswordSuccessInjector.getClass();
                return;
            // User settings gets no GoogleSignInClient, unlike login and sign-up; it only runs the
            // guard, flag and lookup.
            case 14:
                Hilt_SettingUserActivityNew hilt_SettingUserActivityNew = (Hilt_SettingUserActivityNew) this.activity;
                if (hilt_SettingUserActivityNew.injected) {
                    return;
                }
                hilt_SettingUserActivityNew.injected = true;
                HiltComponentBase settingUserInjector = (HiltComponentBase) hilt_SettingUserActivityNew.generatedComponent();
                SettingUserActivityNew settingUserActivity = (SettingUserActivityNew) UnsafeCasts.unsafeCast(hilt_SettingUserActivityNew);
                settingUserInjector.getClass();
                return;
            case 15:
                Hilt_SignUpActivity hilt_SignUpActivity = (Hilt_SignUpActivity) this.activity;
                if (hilt_SignUpActivity.injected) {
                    return;
                }
                hilt_SignUpActivity.injected = true;
                HiltComponentBase signUpInjector = (HiltComponentBase) hilt_SignUpActivity.generatedComponent();
                // Mirrors the login case: the sign-up activity receives a GoogleSignInClient from
                // the same provider through its own members injector.
                SignUpActivity_MembersInjector.injectMGoogleSignInClient((SignUpActivity) UnsafeCasts.unsafeCast(hilt_SignUpActivity), ((ViewModelKeysComponent) signUpInjector).singletonComponent.googleSignInClientProvider.get());
                return;
            // No injected check is made here; the cast and the call to the activity's inject
            // method are all this case does.
            case 16:
                ((Hilt_TutorActivity) this.activity).inject();
                return;
            case 17:
                // Tutor history takes the guard and component lookup but never casts to a concrete
                // activity class.
                Hilt_TutorHistoryActivity hilt_TutorHistoryActivity = (Hilt_TutorHistoryActivity) this.activity;
                if (hilt_TutorHistoryActivity.injected) {
                    return;
                }
                hilt_TutorHistoryActivity.injected = true;
                HiltComponentBase tutorHistoryInjector = (HiltComponentBase) hilt_TutorHistoryActivity.generatedComponent();
                tutorHistoryInjector.getClass();
                return;
            // Tutor history review adds the concrete-class cast that case 17 leaves out and
            // otherwise matches case 0.
            case 18:
                Hilt_TutorHistoryReviewActivity hilt_TutorHistoryReviewActivity = (Hilt_TutorHistoryReviewActivity) this.activity;
                if (hilt_TutorHistoryReviewActivity.injected) {
                    return;
                }
                hilt_TutorHistoryReviewActivity.injected = true;
                HiltComponentBase tutorHistoryReviewInjector = (HiltComponentBase) hilt_TutorHistoryReviewActivity.generatedComponent();
                TutorHistoryReviewActivity tutorHistoryReviewActivity = (TutorHistoryReviewActivity) UnsafeCasts.unsafeCast(hilt_TutorHistoryReviewActivity);
                tutorHistoryReviewInjector.getClass();
                return;
            // Tutor shadowing matches case 0 step for step.
            case 19:
                Hilt_TutorShadowingActivity hilt_TutorShadowingActivity = (Hilt_TutorShadowingActivity) this.activity;
                if (hilt_TutorShadowingActivity.injected) {
                    return;
                }
                hilt_TutorShadowingActivity.injected = true;
                HiltComponentBase tutorShadowingInjector = (HiltComponentBase) hilt_TutorShadowingActivity.generatedComponent();
                TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) UnsafeCasts.unsafeCast(hilt_TutorShadowingActivity);
                tutorShadowingInjector.getClass();
                return;
            // As with case 16, the tutor sheet activity injects itself through its own inject
            // method, with no flag check here.
            case 20:
                ((Hilt_TutorSheetActivity) this.activity).inject();
                return;
            // Catches every variant not listed above, including 1, 13, negatives and values over
            // 20, so any of them requires a Hilt_VocabPracticeActivity or the cast throws.
            default:
                Hilt_VocabPracticeActivity hilt_VocabPracticeActivity = (Hilt_VocabPracticeActivity) this.activity;
                if (hilt_VocabPracticeActivity.injected) {
                    return;
                }
                hilt_VocabPracticeActivity.injected = true;
                HiltComponentBase vocabPracticeInjector = (HiltComponentBase) hilt_VocabPracticeActivity.generatedComponent();
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) UnsafeCasts.unsafeCast(hilt_VocabPracticeActivity);
                vocabPracticeInjector.getClass();
                return;
        }
    }
}
