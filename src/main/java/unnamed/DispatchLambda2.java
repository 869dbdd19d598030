/*
 * Runs one of several small callback bodies behind a single Function0, picking the body by the
 * integer kind given to the constructor and reading its inputs from two untyped captured fields.
 * Each invoke call switches on caseIndex, casts firstArg and secondArg to the types that kind
 * expects, and performs one action: revealing a chat translation, forwarding a click to a
 * listener, gating an upgrade on login, toggling speaking-result details, applying pulled sync
 * changes or opening app settings. Most kinds return Unit.INSTANCE, but kind 9 returns a Boolean,
 * and a kind with no matching case does nothing.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.text.StringsKt;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse;
import com.evvotec.englisheveryday.data_refactor.model.popup.RedirectInfoResponse;
import com.evvotec.englisheveryday.data_refactor.model.popup.RedirectParams;
import com.evvotec.englisheveryday.data_refactor.sync.dto.PullResponse;
import com.evvotec.englisheveryday.data_refactor.sync.dto.SyncChange;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Several lambda bodies merged into one class; caseIndex selects which one runs.
public final class DispatchLambda2 implements Function0 {
   /**
    * Selects the body that invoke runs; the constructor accepts any int without checking it, and a
    * value with no case falls to the default branch.
    */
   public final int caseIndex;
   /**
    * Holds the first captured value, whose type depends on caseIndex; a mismatch surfaces only as
    * a ClassCastException when invoke runs.
    */
   public final Object firstArg;
   public final Object secondArg;

   public DispatchLambda2(int caseIndex, Object firstArg, Object secondArg) {
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
          // Kinds 5: set only by the campaign-popup constructor, which only a left-out Cases file calls (that constructor moved too); moved to DispatchLambda2Cases.
      // Kinds 2, 10, 11, 13, 23: no live construction passes them (evidence in the commit message); moved to DispatchLambda2Cases.
      // Kinds 22: no live construction passes them (evidence in the commit message); moved to DispatchLambda2Cases.
      // Kinds 20, 27: built only by TutorListView's constructors, which only left-out code calls (evidence in the commit message); moved to DispatchLambda2Cases.
      // Kinds 0, 3, 4, 6, 7, 12, 14, 24: no caller builds them and they name classes that no file of the tree declares; moved to DispatchLambda2Cases.
      case 1: {
         // A non-null secondArg counts as a translation to reveal; only its presence is checked,
         // and the string itself is never read here.
         ChatMessageViewHolder holder = (ChatMessageViewHolder)this.firstArg;
         int hasTranslation;
         if ((String)this.secondArg != null) {
            hasTranslation = 1;
         } else {
            hasTranslation = 0;
         }

         View divider = holder.divider;
         View translationText = holder.translationText;
         GrowingBubbleLayout bubbleLayout = holder.bubbleLayout;
         // While the bubble is still preparing, the dot animation is stopped and cleared before
         // resizing, so a running animator cannot keep drawing dots; animateToSize gets the
         // current width and height, so the bubble settles at its present size.
         if (bubbleLayout.preparing) {
            bubbleLayout.showDots = false;
            ValueAnimator dotAnimator = bubbleLayout.dotAnimator;
            if (dotAnimator != null) {
               dotAnimator.cancel();
            }

            bubbleLayout.dotAnimator = null;
            bubbleLayout.animateToSize(bubbleLayout.getWidth(), bubbleLayout.getHeight());
         }

         if (hasTranslation != 0) {
            translationText.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            // With system animators disabled, both views just become visible at their existing
            // alpha; otherwise both start at alpha 0 and fade to 1 together over 200 ms.
            if (ValueAnimator.areAnimatorsEnabled()) {
               translationText.setAlpha(0.0F);
               divider.setAlpha(0.0F);
               translationText.animate().alpha(1.0F).setDuration(200L).start();
               divider.animate().alpha(1.0F).setDuration(200L).start();
            }
         }

         return Unit.INSTANCE;
      }
      case 8: {
         // Reads the adapter's listener when the callback runs rather than when it was built, so a
         // listener set later is still used; a null listener makes the click do nothing.
         PaymentOptionAdapter optionAdapter = (PaymentOptionAdapter)this.firstArg;
         TransactionPackageItem packageItem = (TransactionPackageItem)this.secondArg;
         Function1 listener = optionAdapter.onItemClickListener;
         if (listener != null) {
            listener.invoke(packageItem);
         }

         return Unit.INSTANCE;
      }
      case 9: {
         // Returns true when a session is logged in; otherwise it dismisses the dialog with state
         // loss allowed, so it works even after state is saved, opens login with
         // extra_finish_on_login set to true and returns false.
         DialogFragment upgradeDialog = (UpgradeProDialog)this.firstArg;
         FragmentActivity activity = (FragmentActivity)this.secondArg;
         boolean loggedIn = false;
         if (UserSession.isLoggedIn()) {
            loggedIn = true;
         } else {
            upgradeDialog.dismissAllowingStateLoss();
            activity.startActivity((new Intent(activity, LoginActivityNew.class)).putExtra("extra_finish_on_login", true));
         }

         return loggedIn;
      }
      case 15: {
         ProgressViewHolder holder = (ProgressViewHolder)this.firstArg;
         Fragment resultFragment = (SpeakResultFragment)this.secondArg;
         View details = holder.topContainer;
         int showDetails = 1;
         // Toggles the details: visible becomes GONE, anything else becomes VISIBLE.
         if (details.getVisibility() == View.VISIBLE) {
            showDetails = 0;
         }

         byte visibility;
         if (showDetails == 0) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         details.setVisibility(visibility);
         // The label names the next action: after details are shown it offers hide, and after they
         // are hidden it offers show.
         holder.thirdLabel.setText(resultFragment.getString(showDetails != 0 ? R.string.speak_result_hide_detail : R.string.speak_result_show_detail));
         return Unit.INSTANCE;
      }
      case 16: {
         // Each pulled change is routed to the handler registered for its category; changes whose
         // category isn't found, or whose category has no handler, are skipped without error.
         PullResponse response = (PullResponse)this.firstArg;
         SyncManager syncManager = (SyncManager)this.secondArg;
         Iterator changes = response.getChanges().iterator();

         while(changes.hasNext()) {
            SyncChange change = (SyncChange)changes.next();
            SyncCategory category = syncManager.syncStore.findByCategory(change.getCategory());
            if (category != null) {
               Function2 handler = category.handler;
               if (handler != null) {
                  Boolean applied = (Boolean)handler.invoke(change.getOp(), change.getPayload());
               }
            }
         }

         return Unit.INSTANCE;
      }
      // Passes the captured string, which may be null, to the captured one-argument function;
      // firstArg itself must be non-null or the call throws.
      case 17:
         ((Function1)this.firstArg).invoke((String)this.secondArg);
         return Unit.INSTANCE;
      case 18: {
         TutorActivity tutorActivity = (TutorActivity)this.firstArg;
         String mode = (String)this.secondArg;
         // The mode change is logged only on the view model's current request; when there is none,
         // the change is not recorded anywhere.
         TutorSession session = tutorActivity.getViewModel().currentRequest;
         if (session != null) {
            session.logModeChange(mode);
         }

         return Unit.INSTANCE;
      }
      case 19: {
         // Runs the optional onOpen hook first, then opens the system app-details settings screen
         // for this app, using a package-scheme URI built from its package name.
         Function0 onOpen = (Function0)this.firstArg;
         TutorActivity tutorActivity = (TutorActivity)this.secondArg;
         if (onOpen != null) {
            onOpen.invoke();
         }

         Uri uri = Uri.fromParts("package", tutorActivity.getPackageName(), null);
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
         tutorActivity.startActivity(intent);
         return Unit.INSTANCE;
      }
      case 21: {
         TutorPronunciationViewModel viewModel = (TutorPronunciationViewModel)this.firstArg;
         TutorMessage message = (TutorMessage)this.secondArg;
         // The message id is always added to selectedIds, but new state is published only when a
         // current request exists; without one, the selection is stored and the screen is not
         // refreshed.
         viewModel.selectedIds.add(message.id);
         TutorSession session = viewModel.currentRequest;
         if (session != null) {
            viewModel.publishState(session);
         }

         return Unit.INSTANCE;
      }
      case 25: {
         TutorMessageAdapter messageAdapter = (TutorMessageAdapter)this.firstArg;
         String action = (String)this.secondArg;
         // Hands the chosen action string straight to the adapter's action listener; unlike kind 8
         // there is no null check, so the listener has to be set before this runs.
         messageAdapter.actionListener.onActionSelected(action);
         return Unit.INSTANCE;
      }
      // Same pattern as kind 17, but it passes an ExerciseType to the captured one-argument
      // function instead of a string.
      case 26:
         ((Function1)this.firstArg).invoke((ExerciseType)this.secondArg);
         return Unit.INSTANCE;
      case 28: {
         // Starts the holder's fade-out before invoking the callback stored in the callback
         // holder's target, which is cast to Function0 and must be one.
         TypedHolder typedHolder = (TypedHolder)this.firstArg;
         CallbackHolder callbackHolder = (CallbackHolder)this.secondArg;
         typedHolder.fadeOutAndRemove();
         ((Function0)callbackHolder.target).invoke();
         return Unit.INSTANCE;
      }
      // The default branch (a shadowing screen's exit logging; every kind the tree builds has its own case) moved to
      // DispatchLambda2Cases.
      default:
         return Unit.INSTANCE;
      }
   }
}
