/*
 * Routes taps for several screens by a case number, where each case casts the shared target to the
 * type it expects and acts on it. The actions are popping the back stack, opening the
 * overlay-permission settings, deleting the word history, cancelling a game, invitation or
 * matching, opening a solo game against a chosen player, or dismissing a selection dialog. A
 * second method handles debounced taps: it forwards the click to a dialog button listener and then
 * closes the shared dictionary dialog.
 */
package unnamed;

/** Kinds 1, 9, 13, 20, 23, 25 of {@link ActionClickListener8}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionClickListener8Cases {
    // from ActionClickListener8, public final void onClick9(...)
    public final void onClick9(View view) {
        switch (this.caseId) {
            case 1:
                ((SubPageFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 9:
                DictionarySettingsFragment dictionarySettingsFragment = ((SettingsClickListener) this.target).fragment;
                // The package: URI names this app, so settings opens the overlay permission page
                // for it, and the result comes back to the fragment under request code 1222.
                dictionarySettingsFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + dictionarySettingsFragment.getContext().getPackageName())), 1222);
                return;
            case 13:
                WordHistoryFragment wordHistoryFragment = ((FragmentClickListener) this.target).fragment;
                // Nothing is deleted while the history list has no adapter.
                if (wordHistoryFragment.adapter != null) {
                    CompositeDisposable disposableContainer = wordHistoryFragment.disposables;
                    // The delete-all runs on the io scheduler and its completion is delivered on
                    // the holder's scheduler. Adding the observer to the fragment's container lets
                    // it be disposed together with the fragment's other subscriptions.
                    DeferredTask task = wordHistoryFragment.viewModel.wordDao.deleteAll().runOn(Schedulers.io()).deliverOn(ScheduleHolder.getScheduler());
                    ActionAdapter onComplete = new ActionAdapter(this, 27);
                    CompletionObserver observer = new CompletionObserver(new MultiPurposeListener(1), onComplete);
                    task.subscribe(observer);
                    disposableContainer.add(observer);
                    return;
                }
                return;
            case 20:
                PlayGameSoloFragment playGameSoloFragment = (PlayGameSoloFragment) this.target;
                // A started game is cancelled with CANCEL_GAME; before it starts, the room's
                // isInvitation flag chooses CANCEL_INVITATION or CANCEL_MATCHING, and each message
                // carries only roomId.
                if (playGameSoloFragment.gameStarted) {
                    GameRoom room = (GameRoom) playGameSoloFragment.gameController.room;
                    JSONObject payload = new JSONObject();
                    try {
                        payload.put("roomId", room.roomId);
                        InviteManager.getInstance().emit("CANCEL_GAME", payload);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    GameRoom room2 = (GameRoom) playGameSoloFragment.gameController.room;
                    JSONObject payload2 = new JSONObject();
                    try {
                        payload2.put("roomId", room2.roomId);
                        if (room2.isInvitation) {
                            InviteManager.getInstance().emit("CANCEL_INVITATION", payload2);
                        } else {
                            InviteManager.getInstance().emit("CANCEL_MATCHING", payload2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after either branch, so the fragment closes even when building the JSON
                // payload failed.
                playGameSoloFragment.close();
                return;
            case 23:
                RecentPlayerViewHolder recentPlayerViewHolder = (RecentPlayerViewHolder) this.target;
                ResultAdapter resultAdapter = (ResultAdapter) recentPlayerViewHolder.adapter.listener;
                // Without a listener on the holder's adapter the tap does nothing.
                if (resultAdapter != null) {
                    UserInfo userInfo = recentPlayerViewHolder.userInfo;
                    FragmentManager fragmentManager2 = ((GameWelcomeFragment) resultAdapter.host).getFragmentManager();
                    FragmentTransaction beginTransaction3 = FragmentTransactionHelper.beginAnimatedTransaction(fragmentManager2, fragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
                    // The solo game opens against the tapped player's id and display name, added
                    // over the container under a fixed tag, and the back-stack entry lets Back
                    // return to the previous screen.
                    beginTransaction3.add(R.id.container, PlayGameSoloFragment.newInstance(userInfo.getUserId(), userInfo.getDisplayName()), "PlayGameSoloFragment");
                    beginTransaction3.addToBackStack(null);
                    beginTransaction3.commit();
                    return;
                }
                return;
            case 25:
                SelectionDialogFragment selectionDialogFragment = (SelectionDialogFragment) this.target;
                PositionListener positionListener = selectionDialogFragment.listener;
                if (positionListener != null) {
                    // Reports index -1 to the listener, if one is set, before dismissing;
                    // dismissAllowingStateLoss does not throw when the activity state is already
                    // saved.
                    positionListener.onIndexSelected(-1);
                }
                selectionDialogFragment.dismissAllowingStateLoss();
                return;
        }
    }

    // from ActionClickListener8, public final void onDebouncedClick(...): cases 6 to 8, built only by the flash-card menu of the unbuilt
    // flash-card page (FlashcardMenuListener 4)
    public final void onDebouncedClick(View view) {
        switch (this.caseId) {
            case 6:
                ((DialogButtonListener) this.target).onClick(view);
                AlertDialog popupDialog = ActivityUtils.dictDialog;
                if (popupDialog != null) {
                    popupDialog.dismiss();
                    return;
                }
                return;
            case 7:
                ((DialogButtonListener) this.target).onClick(view);
                AlertDialog popupDialog2 = ActivityUtils.dictDialog;
                if (popupDialog2 != null) {
                    popupDialog2.dismiss();
                    return;
                }
                return;
            case 8:
                ((DialogButtonListener) this.target).onClick(view);
                AlertDialog popupDialog3 = ActivityUtils.dictDialog;
                if (popupDialog3 != null) {
                    popupDialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
