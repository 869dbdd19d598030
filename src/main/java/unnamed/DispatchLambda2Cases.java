package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

/** Kinds 0, 3, 4, 6, 7, 12, 14, 24 of {@link DispatchLambda2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchLambda2Cases {
    // from DispatchLambda2, public final Object invoke(...)
   public final Object invoke() {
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
      case 12:
         return ((FormatterSpec)this.firstArg).format((CharSequence)this.secondArg, 0);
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
      }
   }

    // from DispatchLambda2, public final Object invoke(...)
   public final Object invoke() {
      switch(this.caseIndex) {
      case 22: {
         TutorHistoryActivity historyActivity = (TutorHistoryActivity)this.firstArg;
         AudioPopup popup = (AudioPopup)this.secondArg;
         // The job is cleared only if it is still the popup that finished, so a newer one is kept.
         if (historyActivity.job == popup) {
            historyActivity.job = null;
         }

         return Unit.INSTANCE;
      }
      }
   }

    // from DispatchLambda2, public final Object invoke(...)
   public final Object invoke() {
      switch(this.caseIndex) {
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
      case 13: {
         VocabSyncManager syncManager = (VocabSyncManager)this.firstArg;
         Function0 action = (Function0)this.secondArg;
         // The job reference is cleared before the action runs, so the action can schedule a new
         // delayed job.
         syncManager.delayedJob = null;
         action.invoke();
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
      }
   }

   /**
    * Always builds case 5, the campaign popup redirect, with the popup item and the activity.
    */
   public DispatchLambda2(CampaignPopupManager popupManager, EventPopupItemResponse popupItem, FragmentActivity activity) {
      this.caseIndex = 5;
      this.firstArg = popupItem;
      this.secondArg = activity;
   }

    // from DispatchLambda2.invoke
    public final Object invoke() {
        switch (this.caseIndex) {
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
            Analytics4.openUrlFallback(activity, redirect.getSrc());
         }

         return Unit.INSTANCE;
        }
    }

    // from DispatchLambda2.invoke(): the default branch (every built kind has its own case)
    public final Object invoke() {
        switch (this.caseIndex) {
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
   // from DispatchLambda2, public final Object invoke(): kinds 20 and 27, the tutor and option list rows (built only
   // by TutorListView, which no live code constructs)
   public final Object invoke() {
      switch(this.caseIndex) {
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
      }
   }
}
