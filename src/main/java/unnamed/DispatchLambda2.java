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
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;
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
    * Values 0 to 28 pick a case; any other value runs the default case.
    */
   public final int caseIndex;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * firstArg and secondArg are cast to the types the chosen case expects, so they must match
    * caseIndex.
    */
   public DispatchLambda2(int caseIndex, Object firstArg, Object secondArg) {
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Always builds case 5, the campaign popup redirect, with the popup item and the activity.
    */
   public DispatchLambda2(CampaignPopupManager popupManager, EventPopupItemResponse popupItem, FragmentActivity activity) {
      this.caseIndex = 5;
      this.firstArg = popupItem;
      this.secondArg = activity;
   }

   @Override
   public final Object invoke() {
      // Every case returns Unit except 9, which returns a Boolean, and 12, which returns the
      // formatter's result.
      switch(this.caseIndex) {
      case 0: {
         RecyclerView recyclerView = (RecyclerView)this.firstArg;
         OnboardingChatActivity chatActivity = (OnboardingChatActivity)this.secondArg;
         int chatFlowId = OnboardingChatActivity.CHAT_FLOW_ID;
         Handler handler = ScrollUtils.mainHandler;
         ChatAdapter adapter = chatActivity.adapter;
         int itemCount = adapter.getItemCount();
         OnboardingChatBinding binding = (OnboardingChatBinding)chatActivity.getBinding();
         int inputBottom = binding.inputBar.getBottom();
         // The target position is two below the item count; with 10 items, position 8 is passed.
         itemCount = itemCount - 2;
         ScrollUtils.scrollToBottom(recyclerView, itemCount, inputBottom, ((Number)chatActivity.bottomInsetLazy.getValue()).intValue(), true, new OnboardingChatInvoker(chatActivity, 1));
         return Unit.INSTANCE;
      }
      case 1: {
         ChatMessageViewHolder holder = (ChatMessageViewHolder)this.firstArg;
         int hasTranslation;
         // A non-null translation string shows the translation text and its divider; null leaves
         // them as they are.
         if ((String)this.secondArg != null) {
            hasTranslation = 1;
         } else {
            hasTranslation = 0;
         }

         View divider = holder.divider;
         View translationText = holder.translationText;
         GrowingBubbleLayout bubbleLayout = holder.bubbleLayout;
         // While the bubble is still preparing, the dot animation is stopped and the bubble is
         // animated to its current size before the translation appears.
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
            translationText.setVisibility(0);
            divider.setVisibility(0);
            // With system animations off, the views are only made visible; alpha is not reset to
            // 0.
            if (ValueAnimator.areAnimatorsEnabled()) {
               translationText.setAlpha(0.0F);
               divider.setAlpha(0.0F);
               translationText.animate().alpha(1.0F).setDuration(200L).start();
               divider.animate().alpha(1.0F).setDuration(200L).start();
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         ObfuscatedSessionHolder sessionHolder = (ObfuscatedSessionHolder)this.firstArg;
         OnboardingController controller = (OnboardingController)this.secondArg;
         // Pending state is cleared before notifyState, so observers see the cancelled state.
         sessionHolder.stopPlayer(false);
         controller.pendingMessageId = null;
         controller.cancelPending(false, false);
         controller.notifyState();
         return Unit.INSTANCE;
      }
      case 3: {
         BooleanHolder handled = (BooleanHolder)this.firstArg;
         OnboardingD1Activity d1Activity = (OnboardingD1Activity)this.secondArg;
         int requestCode = OnboardingD1Activity.WIDGET_REQUEST_CODE;
         // The holder makes the "later" step get logged and flushed at most once, however often
         // this runs.
         if (!handled.value) {
            handled.value = true;
            d1Activity.getTracker().logStep(StepModel.NOTI_PERMISSION, "later");
            d1Activity.getTracker().flush();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         OnboardingD1Activity d1Activity = (OnboardingD1Activity)this.firstArg;
         DeviceLayout deviceLayout = (DeviceLayout)this.secondArg;
         // Once a pin request has been made, this action does nothing further.
         if (d1Activity.pinRequested) {
            return Unit.INSTANCE;
         }

         WidgetStyle style;
         // Theme ordinals 0 to 3 map to the four widget styles; any other ordinal throws, so a new
         // theme value needs a case here.
         switch(d1Activity.getThemeStyle().ordinal()) {
         case 0:
            style = WidgetStyle.WORD_IMAGE;
            break;
         case 1:
            style = WidgetStyle.DARK;
            break;
         case 2:
            style = WidgetStyle.LIGHT;
            break;
         case 3:
            style = WidgetStyle.SYSTEM;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         // The chosen theme is stored before the pin request or the sheet, so it is already in
         // "widget_theme" on both paths.
         SharedPreferences prefs = d1Activity.getApplicationContext().getSharedPreferences("widget_vocab_prefs", 0);
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString("widget_theme", style.value);
         editor.apply();
         OnboardingD1 onboarding = OnboardingD1.INSTANCE;
         Object pinSupported;
         try {
            pinSupported = AppWidgetManager.getInstance(d1Activity).isRequestPinAppWidgetSupported();
         } catch (Throwable e) {
            pinSupported = ResultKt.createFailure(e);
         }

         // A failed lookup counts as "pinning not supported"
         Boolean fallback = Boolean.FALSE;
         // A failed lookup counts as false, so the manual bottom sheet is shown instead of the pin
         // request.
         if ((Boolean)(pinSupported instanceof ResultFailure ? fallback : pinSupported)) {
            // The flag is set before the request, so a second invocation returns at the guard
            // above even if the request throws.
            d1Activity.pinRequested = true;
            d1Activity.getTracker().logAction(WidgetAction.INSTALL);

            try {
               AppWidgetManager.getInstance(d1Activity).requestPinAppWidget(new ComponentName(d1Activity, VocabWidgetProvider.class), null, null);
            } catch (Throwable e) {
               // A failed pin request is dropped; the flush below is still posted after 400 ms.
               ResultKt.createFailure(e);
            }

            d1Activity.rootView.postDelayed(new OnboardingFlushRunnable(d1Activity, 0), 400L);
         } else {
            d1Activity.getTracker().logAction(WidgetAction.INSTALL);
            AppBottomSheetDialog dialog = new AppBottomSheetDialog(d1Activity);
            LinearLayout sheet = new LinearLayout(d1Activity);
            sheet.setOrientation(1);
            ObfuscatedSessionHolder kit = d1Activity.kit;
            sheet.setBackground(ObfuscatedSessionHolder.createRoundedBackground$default(kit, R.color.onb_d1_sheet, 24.0F, null, 12));
            kit = d1Activity.kit;
            float horizontalPadding = 20;
            int paddingLeft = kit.dpToPx(horizontalPadding);
            kit = d1Activity.kit;
            int paddingTop = kit.dpToPx(24);
            kit = d1Activity.kit;
            int paddingRight = kit.dpToPx(horizontalPadding);
            kit = d1Activity.kit;
            sheet.setPadding(paddingLeft, paddingTop, paddingRight, kit.dpToPx(16));
            kit = d1Activity.kit;
            String title = d1Activity.getString(R.string.onb_d1_widget_sheet_title);
            ObfuscatedSessionHolder titleKit = d1Activity.kit;
            sheet.addView(kit.createTextView(title, 20.0F, R.color.onb_d1_text, (Typeface)((LazyValue)titleKit.tertiary).getValue(), null));
            Iterator steps = CollectionsKt.listOf(new Integer[]{R.string.onb_d1_widget_step_1, R.string.onb_d1_widget_step_2, R.string.onb_d1_widget_step_3}).iterator();
            int index = 0;

            while(steps.hasNext()) {
               Object step = steps.next();
               int stepNumber = index + 1;
               // The index is checked for overflow before it is used as the step number shown in
               // the badge, counting from 1.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  return null;
               }

               int stepTextRes = ((Number)step).intValue();
               LinearLayout row = new LinearLayout(d1Activity);
               row.setOrientation(0);
               row.setGravity(16);
               ObfuscatedSessionHolder rowKit = d1Activity.kit;
               String number = String.valueOf(stepNumber);
               ObfuscatedSessionHolder badgeKit = d1Activity.kit;
               TextView badge = rowKit.createTextView(number, 13.0F, R.color.onb_d1_brand, (Typeface)((LazyValue)badgeKit.extra).getValue(), null);
               badge.setGravity(17);
               GradientDrawable circle = new GradientDrawable();
               circle.setShape(1);
               rowKit = d1Activity.kit;
               circle.setColor(((OnboardingD1Activity)rowKit.activity).getColor(R.color.onb_d1_tint_blue));
               badge.setBackground(circle);
               rowKit = d1Activity.kit;
               float badgeSize = 28;
               int badgeWidth = rowKit.dpToPx(badgeSize);
               rowKit = d1Activity.kit;
               int badgeHeight = rowKit.dpToPx(badgeSize);
               row.addView(badge, new LinearLayout.LayoutParams(badgeWidth, badgeHeight));
               rowKit = d1Activity.kit;
               String stepText = d1Activity.getString(stepTextRes);
               SpannableStringBuilder builder = new SpannableStringBuilder();
               // Text between "**" markers is shown in bold
               Iterator parts = StringsKt.split(stepText, new String[]{"**"}, false, 0).iterator();
               int partIndex = 0;
               int bold = 0;

               while(parts.hasNext()) {
                  Object part = parts.next();
                  int nextPartIndex = partIndex + 1;
                  if (partIndex < 0) {
                     CollectionsKt.throwIndexOverflow();
                     return null;
                  }

                  String text = (String)part;
                  if (partIndex > 0) {
                     bold ^= 1;
                  }

                  int start = builder.length();
                  builder.append(text);
                  // Empty parts still flip the bold state but get no span, because a zero-length
                  // SPAN_EXCLUSIVE_EXCLUSIVE (33) span is rejected by SpannableStringBuilder.
                  if (bold != 0 && text.length() > 0) {
                     builder.setSpan(new StyleSpan(1), start, builder.length(), 33);
                  }

                  partIndex = nextPartIndex;
               }

               TextView label = rowKit.createTextView(builder, 15.0F, R.color.onb_d1_text, null, 21.0F);
               // Width 0 with weight 1 makes the label fill the row space left after the badge.
               LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
               rowKit = d1Activity.kit;
               labelParams.setMarginStart(rowKit.dpToPx(12));
               row.addView(label, labelParams);
               // The first step row gets a 20 dp top margin and later rows 14 dp.
               sheet.addView(row, d1Activity.createMarginParams(-1, -2, index == 0 ? 20 : 14, 0));
               index = stepNumber;
            }

            kit = d1Activity.kit;
            String buttonText = d1Activity.getString(R.string.onb_d1_widget_sheet_ok);
            sheet.addView(kit.createPrimaryButton(buttonText, deviceLayout, new OnboardingD1DialogAction(d1Activity, dialog, 0)), d1Activity.createMarginParams(-1, -2, 24, 0));
            kit = d1Activity.kit;
            buttonText = d1Activity.getString(R.string.onb_d1_widget_sheet_later);
            sheet.addView(kit.createOptionButton(buttonText, new OnboardingD1DialogAction(d1Activity, dialog, 1)), d1Activity.createMarginParams(-1, -2, 6, 0));
            dialog.setContentView(sheet);
            dialog.setOnCancelListener(new CancelDispatcher(d1Activity, 1));
            Window window = dialog.getWindow();
            if (window != null) {
               // The default bottom sheet container gets a transparent background so the rounded
               // background of the sheet itself shows.
               View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
               if (bottomSheet != null) {
                  bottomSheet.setBackgroundColor(0);
               }
            }

            dialog.show();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         EventPopupItemResponse popupItem = (EventPopupItemResponse)this.firstArg;
         Activity activity = (FragmentActivity)this.secondArg;
         RedirectInfoResponse redirect = popupItem.getRedirect();
         String type = redirect.getType();
         if (Intrinsics.areEqual(type, "SCREEN")) {
            String src = redirect.getSrc();
            RedirectParams params = redirect.getParams();
            HostActivity hostActivity = null;
            if (activity instanceof HostActivity) {
               hostActivity = (HostActivity)activity;
            }

            // Locale.ROOT keeps the screen-name match and the lowercased deep-link name
            // independent of the device locale.
            Locale locale = Locale.ROOT;
            String screen = src.toUpperCase(locale);
            String target = "PAYMENT".toUpperCase(locale);
            // PAYMENT opens the purchase screen from any activity; SPEAK and other screen names
            // only act when the activity is a HostActivity, and are ignored otherwise.
            if (screen.equals(target)) {
               TransitionExit exit = TransitionExit.NONE;
               DisplayMode displayMode = DisplayMode.NORMAL;
               Intent intent = new Intent(activity, PurchaseActivity.class);
               intent.putExtra("__activity_transition__", "fade");
               displayMode.apply(intent);
               activity.startActivity(intent);
               // Below API 34 the fade is set with overridePendingTransition; from 34 on it goes
               // through ApiCompat.
               if (Build.VERSION.SDK_INT < 34) {
                  activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
               } else {
                  ApiCompat.openActivityTransition(activity, R.anim.fade_in, R.anim.fade_out);
               }

               ActivityTransitions.applyExit(activity, exit);
            } else {
               target = "SPEAK".toUpperCase(locale);
               if (screen.equals(target)) {
                  if (hostActivity != null) {
                     boolean tipShown = HostActivity.bottomTipShown;
                     hostActivity.openAiTab(null, null);
                  }
               } else {
                  // Any other screen is passed on as a deep link under its lowercased name,
                  // together with the redirect params.
                  String screenName = src.toLowerCase(locale);
                  DeepLinkParams deepLink = new DeepLinkParams(screenName, params);
                  if (hostActivity != null) {
                     hostActivity.openScreenFromDeepLink(deepLink);
                  }
               }
            }
         } else if (Intrinsics.areEqual(type, "URL")) {
            AppUtils.openUrlFallback(activity, redirect.getSrc());
         }

         return Unit.INSTANCE;
      }
      case 6: {
         PromoCodeDialogFragment promoDialog = (PromoCodeDialogFragment)this.firstArg;
         PromoCodeBinding binding = (PromoCodeBinding)this.secondArg;
         PaywallActionCallback callback = promoDialog.viewModelFactory;
         if (callback != null) {
            callback.invoke(binding.codeInput.getText().toString());
         }

         // The dialog is dismissed even when no callback is set.
         promoDialog.dismiss();
         return Unit.INSTANCE;
      }
      case 7: {
         PurchaseFragment purchaseFragment = (PurchaseFragment)this.firstArg;
         TransactionPackageItem packageItem = (TransactionPackageItem)this.secondArg;
         KProperty[] properties = PurchaseFragment.PROPERTY_REFERENCES;
         // The package is selected before scrolling, so the plans list shows the new selection.
         purchaseFragment.getViewModel().selectPackage(packageItem);
         purchaseFragment.scrollToPlans();
         return Unit.INSTANCE;
      }
      case 8: {
         PaymentOptionAdapter optionAdapter = (PaymentOptionAdapter)this.firstArg;
         TransactionPackageItem packageItem = (TransactionPackageItem)this.secondArg;
         Function1 listener = optionAdapter.onItemClickListener;
         if (listener != null) {
            listener.invoke(packageItem);
         }

         return Unit.INSTANCE;
      }
      case 9: {
         DialogFragment upgradeDialog = (UpgradeProDialog)this.firstArg;
         FragmentActivity activity = (FragmentActivity)this.secondArg;
         boolean loggedIn = false;
         // Returns true when logged in. Otherwise the dialog is dismissed, allowing state loss,
         // login opens with finish-on-login set, and false is returned.
         if (UserSession.isLoggedIn()) {
            loggedIn = true;
         } else {
            upgradeDialog.dismissAllowingStateLoss();
            activity.startActivity((new Intent(activity, LoginActivityNew.class)).putExtra("extra_finish_on_login", true));
         }

         return loggedIn;
      }
      case 10: {
         ReaderFolderSheet folderSheet = (ReaderFolderSheet)this.firstArg;
         VocabFolder folder = (VocabFolder)this.secondArg;
         int defaultIndex = ReaderFolderSheet.defaultIndex;
         // The selected key is set before re-rendering, so the current folder list is drawn with
         // the new selection.
         folderSheet.getViewModel().selectedKey = folder.getKey();
         folderSheet.renderFolders(folderSheet.folders);
         return Unit.INSTANCE;
      }
      case 11: {
         ReadingPracticeHubFragment hubFragment = (ReadingPracticeHubFragment)this.firstArg;
         PracticeMode mode = (PracticeMode)this.secondArg;
         int defaultIndex = ReadingPracticeHubFragment.DEFAULT_INDEX;
         String newsId = hubFragment.getNewsId();
         Object[] extraArgs = new Object[0];
         // Analytics arguments are key/value pairs in order: content_id, then practice_type.
         ArgsBuilder eventArgs = new ArgsBuilder(5);
         eventArgs.add("content_id");
         eventArgs.add(newsId);
         eventArgs.add("practice_type");
         eventArgs.add(mode.getApiValue());
         eventArgs.addAll(extraArgs);
         ArrayList argList = eventArgs.items;
         Object[] argArray = argList.toArray(new Object[argList.size()]);
         AppUtils.logControl("content_practice_start", Arrays.copyOf(argArray, argArray.length));
         String exerciseNewsId = hubFragment.getNewsId();
         String audioSourceArg = hubFragment.requireArguments().getString("audio_source");
         // A missing "audio_source" argument is passed on as an empty string.
         String audioSource = audioSourceArg == null ? "" : audioSourceArg;
         FragmentManager fragmentManager = hubFragment.getParentFragmentManager();
         Fragment exerciseFragment = new ReadingPracticeExerciseFragment();
         Bundle arguments = HashUtils2.bundleOf("news_id", exerciseNewsId, "audio_source", audioSource);
         // The mode is passed by ordinal, so reordering PracticeMode changes which mode the
         // exercise screen receives.
         arguments.putInt("mode", mode.ordinal());
         exerciseFragment.setArguments(arguments);
         // The transaction is skipped once state is saved, because commit would then throw; the
         // analytics event above is still logged.
         if (!fragmentManager.isStateSaved()) {
            FragmentTransaction transaction = FragmentTransactionHelper.withAnimations(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction.add(R.id.container_all, exerciseFragment, "ReadingPracticeExerciseFragment");
            transaction.addToBackStack("ReadingPracticeExerciseFragment");
            transaction.commit();
         }

         return Unit.INSTANCE;
      }
      case 12:
         return ((FormatterSpec)this.firstArg).format((CharSequence)this.secondArg, 0);
      case 13: {
         VocabSyncManager syncManager = (VocabSyncManager)this.firstArg;
         Function0 action = (Function0)this.secondArg;
         // The job reference is cleared before the action runs, so the action can schedule a new
         // delayed job.
         syncManager.delayedJob = null;
         action.invoke();
         return Unit.INSTANCE;
      }
      case 14: {
         NetworkKey key = (NetworkKey)this.firstArg;
         ConnectivityManager connectivityManager = (ConnectivityManager)this.secondArg;
         Object lock = NetworkCallbackRegistry.LOCK;
         // Removal and the empty check happen under one lock, so the shared callback is
         // unregistered exactly when the last key leaves.
         synchronized(lock) {
            Map callbacks = NetworkCallbackRegistry.callbacksByKey;
            callbacks.remove(key);
            if (callbacks.isEmpty()) {
               Logger2.getInstance().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
               connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);
               // The cached network, capabilities and registered flag are cleared so a later
               // registration starts from an empty state.
               NetworkCallbackRegistry.lastNetwork = null;
               NetworkCallbackRegistry.lastCapabilities = null;
               NetworkCallbackRegistry.registered = false;
            }
         }

         return Unit.INSTANCE;
      }
      case 15: {
         ProgressViewHolder holder = (ProgressViewHolder)this.firstArg;
         Fragment resultFragment = (SpeakResultFragment)this.secondArg;
         int defaultIndex = SpeakResultFragment.DEFAULT_INDEX;
         View details = holder.topContainer;
         int showDetails = 1;
         // Toggles the details: visible becomes GONE (8), anything else becomes VISIBLE.
         if (details.getVisibility() == 0) {
            showDetails = 0;
         }

         byte visibility;
         if (showDetails == 0) {
            visibility = 8;
         } else {
            visibility = 0;
         }

         details.setVisibility(visibility);
         // The label names the next action: "hide" once details are shown, "show" once they are
         // hidden.
         holder.thirdLabel.setText(resultFragment.getString(showDetails != 0 ? R.string.speak_result_hide_detail : R.string.speak_result_show_detail));
         return Unit.INSTANCE;
      }
      case 16: {
         PullResponse response = (PullResponse)this.firstArg;
         SyncManager syncManager = (SyncManager)this.secondArg;
         Iterator changes = response.getChanges().iterator();

         while(changes.hasNext()) {
            SyncChange change = (SyncChange)changes.next();
            SyncCategory category = syncManager.syncStore.findByCategory(change.getCategory());
            // Changes whose category is unknown or has no handler are skipped; the handler's
            // result is not used.
            if (category != null) {
               Function2 handler = category.handler;
               if (handler != null) {
                  Boolean applied = (Boolean)handler.invoke(change.getOp(), change.getPayload());
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 17:
         ((Function1)this.firstArg).invoke((String)this.secondArg);
         return Unit.INSTANCE;
      case 18: {
         TutorActivity tutorActivity = (TutorActivity)this.firstArg;
         String mode = (String)this.secondArg;
         int noFlags = TutorActivity.NO_FLAGS;
         TutorSession session = tutorActivity.getViewModel().currentRequest;
         if (session != null) {
            session.logModeChange(mode);
         }

         return Unit.INSTANCE;
      }
      case 19: {
         Function0 onOpen = (Function0)this.firstArg;
         TutorActivity tutorActivity = (TutorActivity)this.secondArg;
         int noFlags = TutorActivity.NO_FLAGS;
         // The optional callback runs before the app details settings page is opened.
         if (onOpen != null) {
            onOpen.invoke();
         }

         Uri uri = Uri.fromParts("package", tutorActivity.getPackageName(), null);
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
         tutorActivity.startActivity(intent);
         return Unit.INSTANCE;
      }
      case 20: {
         TutorListView listView = (TutorListView)this.firstArg;
         TutorPersona persona = (TutorPersona)this.secondArg;
         // The list is cleared before the listener gets the chosen voice.
         listView.clear();
         Function1 listener = listView.tutorList;
         if (listener != null) {
            listener.invoke(persona.getVoice());
         }

         return Unit.INSTANCE;
      }
      case 21: {
         TutorPronunciationViewModel viewModel = (TutorPronunciationViewModel)this.firstArg;
         TutorMessage message = (TutorMessage)this.secondArg;
         // The id is recorded even with no current session; state is published only when a session
         // exists.
         viewModel.selectedIds.add(message.id);
         TutorSession session = viewModel.currentRequest;
         if (session != null) {
            viewModel.publishState(session);
         }

         return Unit.INSTANCE;
      }
      case 22: {
         TutorHistoryActivity historyActivity = (TutorHistoryActivity)this.firstArg;
         AudioPopup popup = (AudioPopup)this.secondArg;
         // The job is cleared only if it is still the popup that finished, so a newer one is kept.
         if (historyActivity.job == popup) {
            historyActivity.job = null;
         }

         return Unit.INSTANCE;
      }
      case 23: {
         TutorHistoryReviewActivity reviewActivity = (TutorHistoryReviewActivity)this.firstArg;
         FeedbackSheet sheet = (FeedbackSheet)this.secondArg;
         // Only the player that just finished clears the field and re-renders; the pending state
         // is drawn only if it is a HistoryReviewContent.
         if (reviewActivity.turnPlayer == sheet) {
            reviewActivity.turnPlayer = null;
            HistoryReviewState pendingState = reviewActivity.pendingState;
            HistoryReviewContent reviewState = null;
            if (pendingState instanceof HistoryReviewContent) {
               reviewState = (HistoryReviewContent)pendingState;
            }

            if (reviewState != null) {
               reviewActivity.renderState(reviewState);
            }
         }

         return Unit.INSTANCE;
      }
      case 24: {
         TutorHistoryReviewActivity reviewActivity = (TutorHistoryReviewActivity)this.firstArg;
         ReviewRequest request = (ReviewRequest)this.secondArg;
         int defaultIndex = TutorHistoryReviewActivity.DEFAULT_INDEX;
         int defaultFlag = TutorShadowingActivity.defaultFlag;
         Intent intent = WritingFragments.newShadowingIntent(reviewActivity, null, request.session.getSessionId(), 2);
         // pendingRefresh stops a second launch while one is in flight, and nothing is launched
         // once the activity is finishing.
         if (!reviewActivity.pendingRefresh && !reviewActivity.isFinishing()) {
            reviewActivity.pendingRefresh = true;
            reviewActivity.resultLauncher.launch(intent);
         }

         return Unit.INSTANCE;
      }
      case 25: {
         TutorMessageAdapter messageAdapter = (TutorMessageAdapter)this.firstArg;
         String action = (String)this.secondArg;
         messageAdapter.actionListener.onActionSelected(action);
         return Unit.INSTANCE;
      }
      case 26:
         ((Function1)this.firstArg).invoke((ExerciseType)this.secondArg);
         return Unit.INSTANCE;
      case 27: {
         TutorListView listView = (TutorListView)this.firstArg;
         Option option = (Option)this.secondArg;
         // The list is cleared before the listener gets the option id.
         listView.clear();
         Function1 listener = listView.tutorList;
         if (listener != null) {
            listener.invoke(option.id);
         }

         return Unit.INSTANCE;
      }
      case 28: {
         TypedHolder typedHolder = (TypedHolder)this.firstArg;
         CallbackHolder callbackHolder = (CallbackHolder)this.secondArg;
         // The holder starts fading out before the stored callback runs.
         typedHolder.fadeOutAndRemove();
         ((Function0)callbackHolder.target).invoke();
         return Unit.INSTANCE;
      }
      default: {
         BooleanHolder handled = (BooleanHolder)this.firstArg;
         ScreenEvent event = (ScreenEvent)this.secondArg;
         int defaultFlag = TutorShadowingActivity.defaultFlag;
         // Marks the event handled, then logs "exit" for the mid-session quota event and "cancel"
         // for any other event.
         handled.value = true;
         DispatchingFunction3 logger = TutorEventLogger.logger;
         TutorEventLogger.logScreenEvent(event, "tutor_shadowing_entry", event == ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION ? "exit" : "cancel", ExerciseType.SHADOWING);
         return Unit.INSTANCE;
      }
      }
   }
}
