/*
 * Routes one event into the host activity, choosing by kind how the single argument is read: a
 * pending dynamic link becomes a deep link, feedback or screen opening; a UI event adds a vocab
 * folder or preview screen; a purchase event shows a dialog, starts a purchase, opens a tutor
 * screen or switches tabs; a deep link payload opens a teacher, pack or pack preview; a Boolean
 * sets the FAB or banner; a host action selects the home tab; and a pro event builds a reminder
 * dialog. Each case returns Unit or throws NoWhenBranchMatchedException for a subtype it does not
 * handle. The host's launchSource is set to "push" only while a screen opens, and a finally block
 * restores it to "deeplink". The host also keeps purchaseDialog, navHidden, fabForced and
 * resumedBeforeIntent, which these cases read or set.
 */
package unnamed;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

/** Kinds 0, 4, 5, 7, 8, 9, 10, 11 of {@link HostEventHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class HostEventHandlerCases {
    // from HostEventHandler, public final Object invoke(...)
    public final Object invoke(Object pendingDynamicLinkData) {
        // The kind fixes the argument's expected type, so an argument of another type fails at
        // that case's cast with ClassCastException.
        switch (kind) {
            case 0: {
                DynamicLinkData dynamicLinkData;
                PendingLinkResult pendingDynamicLinkData2 = (PendingLinkResult) pendingDynamicLinkData;
                String url = null;
                // A null pending result and a result without link data both leave url null, so no
                // tracking or routing happens and Unit is returned.
                if (pendingDynamicLinkData2 != null) {
                    dynamicLinkData = pendingDynamicLinkData2.dynamicLinkData;
                } else {
                    dynamicLinkData = null;
                }
                if (dynamicLinkData != null) {
                    // Field b is read as the link string and parsed into a Uri below.
                    url = dynamicLinkData.b;
                }
                Uri deepLink = null;
                if (url != null) {
                    deepLink = Uri.parse(url);
                }
                if (deepLink != null) {
                    // Tracking comes before any query check, so every parsed link is counted even
                    // when no branch below acts on it.
                    NotificationTracker.trackNotification("deeplink");
                    HostViewModel viewModel = host.getViewModel();
                    // A link without a query sends an empty string to sendDeeplink rather than
                    // null.
                    String query = "";
                    String query2 = deepLink.getQuery();
                    if (query2 != null) {
                        query = query2;
                    }
                    viewModel.sendDeeplink(query);
                    String query3 = deepLink.getQuery();
                    // Both checks are case-sensitive substring tests on the raw query, so a query
                    // such as "object=word&id=42" sends feedback ("word", "42", false) and returns
                    // before the "open" check is reached.
                    if (query3 != null && StringsKt.contains(query3, "object", false)) {
                        String query4 = deepLink.getQuery();
                        if (query4 != null && StringsKt.contains(query4, "id", false)) {
                            String objParam = deepLink.getQueryParameter("object");
                            // Missing parameters are passed to sendFeedback as empty strings,
                            // never as null.
                            if (objParam == null) {
                                objParam = "";
                            }
                            String idParam = deepLink.getQueryParameter("id");
                            host.getViewModel().sendFeedback(objParam, idParam != null ? idParam : "", false);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    String query5 = deepLink.getQuery();
                    // Only queries that did not take the feedback branch get here; a query
                    // containing "open" hands the whole Uri to openScreenFromDeepLink inside a
                    // DeepLinkSession.
                    if (query5 != null && StringsKt.contains(query5, "open", false)) {
                        try {
                            host.openScreenFromDeepLink(new DeepLinkSession(deepLink));
                        } catch (Exception e) {
                            // A failure while opening the screen is logged and swallowed, so the
                            // handler still returns Unit.
                            Timber.Forest.e(e, "redirectScreenFromDeepLink failed");
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                UiEvent uiEvent = (UiEvent) pendingDynamicLinkData;
                // OpenFolderEvent and OpenPreview are the two handled events; any other UiEvent
                // throws, as an exhaustive Kotlin when would.
                if (uiEvent instanceof OpenFolderEvent) {
                    VocabFolder folder = ((OpenFolderEvent) uiEvent).getFolder();
                    try {
                        FragmentManager childFragmentManager = host.getSupportFragmentManager();
                        FragmentTransaction aVar = childFragmentManager.beginTransaction();
                        aVar.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                        // The screen is added over container_all, not replacing it, and put on the
                        // back stack, so back returns to the screen below; the tag tells the
                        // folder list from the preview.
                        aVar.add(R.id.container_all, VocabularyByFolderFragment.newInstance(folder), "ListVocabularyByFolderFragment");
                        aVar.addToBackStack(null);
                        aVar.commit();
                    } catch (Exception e2) {
                        // Any exception from building or committing the transaction is logged, so
                        // a failed open does not end the event handling.
                        Timber.Forest.e("openListVocabularyByFolder failed", e2);
                    }
                } else if (uiEvent instanceof OpenPreview) {
                    VocabFolder folder2 = ((OpenPreview) uiEvent).getFolder();
                    try {
                        FragmentManager childFragmentManager2 = host.getSupportFragmentManager();
                        FragmentTransaction aVar2 = childFragmentManager2.beginTransaction();
                        aVar2.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                        aVar2.add(R.id.container_all, VocabularyListFragment.newInstance(folder2), "ListVocabularyPreviewFragment");
                        aVar2.addToBackStack(null);
                        aVar2.commit();
                    } catch (Exception e3) {
                        Timber.Forest.e("openListVocabularyPreview failed", e3);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                PurchaseEvent obj = (PurchaseEvent) pendingDynamicLinkData;
                // Idle is the resting state and does nothing.
                if (Intrinsics.areEqual(obj, PurchaseEventIdle.INSTANCE)) {
                    return kotlin.Unit.INSTANCE;
                }
                if (Intrinsics.areEqual(obj, PurchaseEventSuccess.INSTANCE)) {
                    SuccessBuyDialogFragment dialog = SuccessBuyDialogFactory.newEntryFragment();
                    // The success dialog gets a close listener bound to the host before it is
                    // shown under its tag.
                    dialog.setOnCloseListener(new HostCallback(host, 19));
                    dialog.show(host.getSupportFragmentManager(), "SuccessBuyDialogFragment");
                } else if (obj instanceof PurchaseEventOpen) {
                    PurchaseActivity.start(host, ((PurchaseEventOpen) obj).getPlan());
                } else if (Intrinsics.areEqual(obj, PurchaseEventTutor.INSTANCE)) {
                    // While the tutor screen opens, launchSource reads "push"; the finally block
                    // resets it to "deeplink" even if openTutorScreen throws.
                    host.launchSource = "push";
                    try {
                        host.openTutorScreen(PracticeModes.disabledMode(AppStatus.isAppReady()));
                    } finally {
                        host.launchSource = "deeplink";
                    }
                } else if (obj instanceof PurchaseEventFreeTalk) {
                    host.launchSource = "push";
                    try {
                        // freetalkMode takes the entry session id, app readiness and the remote
                        // "feature_speak_roleplay_enabled" flag; a null state falls back to
                        // opening the AI tab with no arguments.
                        TutorState freetalkState = PracticeModes.freetalkMode(((PurchaseEventFreeTalk) obj).getEntrySessionId(), AppStatus.isAppReady(),
                                ((ConfigStore) ConfigProvider.get().store).getBoolean("feature_speak_roleplay_enabled"));
                        if (freetalkState != null) {
                            host.openTutorScreen(freetalkState);
                        } else {
                            host.openAiTab(null, null);
                        }
                    } finally {
                        host.launchSource = "deeplink";
                    }
                } else if (Intrinsics.areEqual(obj, PurchaseEventVocabTab.INSTANCE)) {
                    ((HostBinding) host.getBinding()).bottomNav.setSelectedItemId(R.id.menu_vocab);
                } else if (obj instanceof OpenExternalScreenEvent) {
                    host.launchSource = "push";
                    try {
                        host.openScreenFromDeepLink(((OpenExternalScreenEvent) obj).getScreenInfo());
                    } finally {
                        // resumedBeforeIntent is cleared after an external screen opens, whether
                        // or not the open threw.
                        host.resumedBeforeIntent = false;
                        host.launchSource = "deeplink";
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                DeepLinkPayload payload = (DeepLinkPayload) pendingDynamicLinkData;
                String action = payload.action;
                boolean isReady = payload.ready;
                DeepLinkModels.DeepLinkData data = payload.data;
                // An empty action or a pending migration drops the payload before the readiness
                // check.
                if (TextUtils.isEmpty(action) || Migrations.isMigrationPending()) {
                    return kotlin.Unit.INSTANCE;
                }
                boolean isAppReady = isReady;
                // A payload not marked ready is still treated as ready when a saved user setting
                // exists; with no setting the payload is dropped.
                if (!isReady) {
                    if (AppPreferences.getInstance().getUserSetting() == null) {
                        isAppReady = false;
                    } else {
                        isAppReady = true;
                    }
                }
                if (!isAppReady || action == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // The switch compares the action's hash first and then confirms with equals, so
                // only the three exact action strings open a screen; any other action ends with
                // Unit.
                switch (action.hashCode()) {
                    case -1565404603:
                        if (action.equals("view_teacher_info")) {
                            Teacher teacher = data.getTeacher();
                            // A null teacher or collection in the payload means no screen is
                            // opened for that action.
                            if (teacher != null) {
                                FragmentManager fragmentManager = host.getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = FragmentHelper.setupTransaction(fragmentManager, fragmentManager);
                                fragmentTransaction.add(R.id.container_all, TeacherDetailFragment.newInstance(teacher), "VocabularyFolderFragment");
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();
                            }
                        }
                        break;
                    case 279152764:
                        if (action.equals("view_sub_collections")) {
                            SelveBex pack = data.getVocabularyCollection();
                            if (pack != null) {
                                FragmentManager fragmentManager2 = host.getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction2 = FragmentHelper.setupTransaction(fragmentManager2, fragmentManager2);
                                // The pack screen is added over container_all and put on the back
                                // stack in the same way as the teacher screen.
                                fragmentTransaction2.add(R.id.container_all, VocabularyPackFragment.newInstance(pack), "VocabularyFolderFragment");
                                fragmentTransaction2.addToBackStack(null);
                                fragmentTransaction2.commit();
                            }
                        }
                        break;
                    case 1872100254:
                        if (action.equals("preview_collections")) {
                            SelveBex pack2 = data.getPreviewCollection();
                            if (pack2 != null) {
                                HostViewModel viewModel3 = host.getViewModel();
                                // The preview's source is chosen in order: the document store when
                                // it is enabled, otherwise the downloaded database reference,
                                // otherwise a folder built from the pack itself.
                                if (App.instance.isFireStoreEnabled()) {
                                    VocabCollectionRef vocabListRef = VocabWordsLoader.vocabListRef();
                                    if (vocabListRef != null) {
                                        // The preview continues only from the success listener of
                                        // the document read, which receives the view model and the
                                        // pack.
                                        Task task = vocabListRef.document(pack2.getId()).get();
                                        if (task != null) {
                                            ActionTask2 onLoaded = new ActionTask2(20, viewModel3, pack2);
                                            task.addOnSuccessListener(new SuccessListener(onLoaded, 17));
                                        }
                                    }
                                } else {
                                    VocabDatabaseRef databaseRef = DatabaseVocabLoader.getDownloadedVocabRef();
                                    if (databaseRef != null) {
                                        // a pack inside a parent collection is stored under the parent's node
                                        (TextUtils.isEmpty(pack2.getParentId())
                                                ? databaseRef.child(pack2.getId())
                                                : databaseRef.child(pack2.getParentId())
                                                .child(pack2.getId()))
                                                .addSingleValueListener(new ConfigSelector(23, viewModel3, pack2));
                                    } else {
                                        // Without a database reference, a folder is filled from
                                        // the pack's id, display name and teacher flag, and an
                                        // OpenPreview for it is posted on the view model's
                                        // uiEvent.
                                        VocabFolder folder3 = new VocabFolder();
                                        folder3.setKey(pack2.getId());
                                        folder3.setName(pack2.getDisplayName());
                                        folder3.setBelongTeacher(pack2.isBelongTeacher());
                                        viewModel3.uiEvent.post(new OpenPreview(folder3));
                                    }
                                }
                            }
                        }
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                Boolean visible = (Boolean) pendingDynamicLinkData;
                FloatingActionButton floatingActionButton = ((HostBinding) host.getBinding()).fab;
                boolean isVisible = visible;
                // 8 is View.GONE and 0 is View.VISIBLE; a hidden nav always hides the FAB,
                // otherwise a forced FAB shows even when visible is false (navHidden false,
                // visible false, fabForced true gives 0).
                int i = 8;
                if (!host.navHidden && (isVisible || host.fabForced)) {
                    i = 0;
                }
                floatingActionButton.setVisibility(i);
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                Boolean show = (Boolean) pendingDynamicLinkData;
                ((HostBinding) host.getBinding()).banner.setVisibility(8);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                HostAction action2 = (HostAction) pendingDynamicLinkData;
                String kind2 = action2.kind;
                // The review and learn actions both select the home tab and differ only in the
                // widget event posted, LEARNED or NEW_WORD.
                switch (kind2.hashCode()) {
                    case -12762524:
                        if (kind2.equals("action_open_review")) {
                            ((HostBinding) host.getBinding()).bottomNav.setSelectedItemId(R.id.menu_home);
                            HostActivity.postWidgetEvent(action2, WidgetAction.LEARNED);
                            break;
                        }
                        break;
                    case 1240953272:
                        if (kind2.equals("action_open_learn")) {
                            ((HostBinding) host.getBinding()).bottomNav.setSelectedItemId(R.id.menu_home);
                            HostActivity.postWidgetEvent(action2, WidgetAction.NEW_WORD);
                            break;
                        }
                        break;
                    case -1899392347:
                        if (kind2.equals("action_open_short_dict")) {
                            String str = action2.payload;
                            // A missing payload is read as empty, so the short dictionary action
                            // then only selects the home tab.
                            if (str == null) {
                                str = "";
                            }
                            ((HostBinding) host.getBinding()).bottomNav.setSelectedItemId(R.id.menu_home);
                            if (!StringsKt.isBlank(str)) {
                                // A non-blank payload is handed to a task that runs on the main
                                // looper 250 ms after the home tab is selected.
                                new Handler(Looper.getMainLooper()).postDelayed(new TestLaunchAction(0, host, str), 250L);
                                break;
                            }
                        }
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }

            case 11: {
                ProEvent event = (ProEvent) pendingDynamicLinkData;
                String message;
                if (event instanceof ProReminderEvent$ExpireSoon) {
                    // The expiry time in milliseconds is formatted with the format_date_purchase
                    // pattern in the default locale and inserted into msg_dialog_notice_pro_date
                    // through String.format.
                    Object[] objArr = {new SimpleDateFormat(host.getString(R.string.format_date_purchase), Locale.getDefault()).format(new Date(((ProReminderEvent$ExpireSoon) event).getExpiryMillis()))};
                    String string = host.getString(R.string.msg_dialog_notice_pro_date);
                    message = String.format(string, Arrays.copyOf(objArr, 1));
                } else if (event.equals(ProExpiredEvent.INSTANCE)) {
                    message = host.getString(R.string.msg_dialog_pro_expired);
                } else {
                    // Pro events other than ExpireSoon and the expired event throw instead of
                    // showing a dialog.
                    throw new NoWhenBranchMatchedException();
                }
                OptionDialogBuilder dialogBuilder = new OptionDialogBuilder(host);
                dialogBuilder.setTitle(R.string.info);
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(R.string.yes);
                dialogBuilder.setNegativeButton(R.string.later);
                // The positive button goes to a purchase handler for the host, and the built
                // dialog is stored in host.purchaseDialog, so the host keeps the reference.
                dialogBuilder.setPositiveAction(new PurchaseDialogHandler(host));
                dialogBuilder.apply();
                dialogBuilder.setDismissAction(new KindDispatcher(10));
                host.purchaseDialog = dialogBuilder.create();
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
