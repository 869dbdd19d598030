/*
 * Runs one click action chosen by an integer kind stored with a target object. Each onClick
 * variant switches on actionType (or on kind in two of them), casts target to the type that kind
 * was built with, and then pops the back stack, posts an event on the EventBus default instance,
 * starts an activity or shows a fragment. A target whose type does not match its kind fails with
 * ClassCastException at the cast. None of the switches has a default branch, so a kind not listed
 * in a variant does nothing there.
 */
package unnamed;

import com.evvotec.englisheveryday.widgets.FavWebView;
import com.evvotec.englisheveryday.widgets.FolderVocabSelectionView;

/** Kinds 1, 10, 11, 16, 17, 19, 23, 24, 26 of {@link ClickHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ClickHandlerCases {
    // from ClickHandler, public final void onClick(...)
    public final void onClick(View v) {
        // Every case returns right after its action, so one click never runs two cases.
        switch (this.actionType) {
            // Kind 1 pops the top entry of the host activity's fragment back stack, which closes
            // the content manager screen the way Back does; with nothing to pop the call has no
            // effect.
            case 1:
                ((ContentManagerFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            // Kind 10 is the same back-stack pop as kind 1, with an exercise list fragment as the
            // target.
            case 10:
                ((ExercisePackExerciseListFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 11: {
                FavWebView webView = (FavWebView) this.target;
                // An in-app website is handled by whatever listens for ActionEvent 20; any other
                // site is opened by URL in TranslateBrowserActivity, using the view's own context.
                if (webView.website.isInApp()) {
                    EventBus.getDefault().post(new ActionEvent(20));
                } else {
                    TranslateBrowserActivity.start(webView.getContext(), webView.website.getUrl());
                }
                return;
            }
            case 16: {
                // Toggles the floating menu, opening its buttons one after another
                FloatingActionMenu menu = (FloatingActionMenu) this.target;
                // Both flags are read once before branching; animate is passed to menu.a when j is
                // set and to every runnable posted below otherwise.
                boolean animate = menu.L;
                boolean opened = menu.j;
                if (opened) {
                    menu.a(animate);
                } else {
                    Handler handler = menu.l;
                    if (!opened) {
                        if (menu.g0 != 0) {
                            menu.e0.start();
                        }
                        if (menu.S) {
                            AnimatorSet iconAnimator = menu.c;
                            if (iconAnimator != null) {
                                iconAnimator.start();
                            } else {
                                menu.b.cancel();
                                menu.a.start();
                            }
                        }
                        // k is set before any runnable is posted, so it is already true while the
                        // delayed steps are still pending.
                        menu.k = true;
                        int index = menu.getChildCount() - 1;
                        int counter = 0;
                        int delay = 0;
                        // Children are walked from last to first, so the last child gets delay 0.
                        // For example, with three visible matching children and I = 50, they are
                        // posted at 0, 50 and 100 ms, and MenuOpenedRunnable at (3 + 1) * 50 = 200
                        // ms, one step after the last. GONE children and views of other types add
                        // no delay and are not counted.
                        for (; index >= 0; index--) {
                            View childAt = menu.getChildAt(index);
                            if (childAt instanceof com.github.clans.fab.b && childAt.getVisibility() != View.GONE) {
                                counter++;
                                com.github.clans.fab.b button = (com.github.clans.fab.b) childAt;
                                handler.postDelayed(new MenuFabRunnable(menu, button, animate, 0), delay);
                                delay += menu.I;
                            }
                        }
                        handler.postDelayed(new MenuOpenedRunnable(menu, 0), (counter + 1) * menu.I);
                    }
                }
                return;
            }
            case 17: {
                FolderVocabSelectionView selectionView = (FolderVocabSelectionView) this.target;
                // The folder is marked selected on the model before the event is posted, so
                // listeners already see it as selected.
                selectionView.folder.setSelected(true);
                EventDispatcher dispatcher = EventBus.getDefault();
                VocabFolder folder = selectionView.folder;
                dispatcher.post(new FolderSelectedEvent(folder));
                return;
            }
            case 19: {
                // The target is cast to TranslationBinder but held as a View, and only its context
                // is used.
                View view = (TranslationBinder) this.target;
                Context context = view.getContext();
                Intent intent = new Intent(context, PurchaseActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
                return;
            }
            case 23: {
                HistoryWordItemView itemView = (HistoryWordItemView) this.target;
                // Both branches post the same word; the only difference is the second argument of
                // WordLookupEvent, chosen by isWord().
                if (itemView.historyWord.isWord()) {
                    EventDispatcher dispatcher = EventBus.getDefault();
                    String word = itemView.historyWord.getWord();
                    dispatcher.post(new WordLookupEvent(word, ""));
                } else {
                    EventDispatcher dispatcher = EventBus.getDefault();
                    String word = itemView.historyWord.getWord();
                    dispatcher.post(new WordLookupEvent(word, "GLOSBE_KEY_sampleuser_1122"));
                }
                return;
            }
            case 24: {
                EventDispatcher dispatcher = EventBus.getDefault();
                HistoryWord word = (HistoryWord) this.target;
                // The event has no constructor arguments, so the history word is set on its field
                // before it is posted.
                HistoryWordSelectedEvent event = new HistoryWordSelectedEvent();
                event.historyWord = word;
                dispatcher.post(event);
                return;
            }
            case 26: {
                ContentStateManager stateManager = (ContentStateManager) this.target;
                // showState(0, null) runs before onRetry, so the content state is switched to 0
                // before the listener starts the retry.
                stateManager.showState(0, null);
                ((RetryListener) stateManager.listener).onRetry();
                return;
            }
        }
    }

    // from ClickHandler, public final void onClick(...)
    public final void onClick(View v) {
        // This variant handles only kind 21; any other kind leaves the switch at once.
        switch (this.actionType) {
            case 21: {
                GrammarItemViewHolder holder = (GrammarItemViewHolder) this.target;
                ClickCallback callback = holder.callback;
                // The click does nothing when no callback is attached, and also when the holder
                // has no item.
                if (callback != null) {
                    GrammarItem item = holder.item;
                    GrammarListFragment listFragment = (GrammarListFragment) callback.owner;
                    if (item != null) {
                        FragmentManager parentFragmentManager = listFragment.getParentFragmentManager();
                        // The detail fragment is added on top of the list in the list's container
                        // rather than replacing it. addToBackStack(null) lets Back, or the pop of
                        // kind 20, remove it and show the list again.
                        FragmentTransaction transaction = TransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager);
                        int containerId = listFragment.getContainerId();
                        Bundle bundle = new Bundle();
                        // The item is passed in the fragment arguments under "extra_data", and
                        // arguments survive fragment recreation, unlike a field set directly.
                        bundle.putParcelable("extra_data", item);
                        Fragment fragment = new GrammarDetailFragment();
                        fragment.setArguments(bundle);
                        transaction.add(containerId, fragment, "GrammarWebViewDetailFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
                return;
            }
        }
    }

    // from ClickHandler, public final void onClick(...)
    public final void onClick(View v) {
        switch (this.actionType) {
            case 2: {
                EditorChoiceContainerItemView itemView = (EditorChoiceContainerItemView) this.target;
                EditorChoiceListener listener = itemView.listener;
                // A row with no listener ignores the click.
                if (listener != null) {
                    listener.onItemClick(itemView.item);
                }
                return;
            }
            case 15: {
                com.github.clans.fab.b button = (com.github.clans.fab.b) this.target;
                // Kind 15 forwards the click to the View.OnClickListener held in p, with the
                // button itself as the clicked view; nothing happens if p is null.
                View.OnClickListener clickListener = button.p;
                if (clickListener != null) {
                    clickListener.onClick(button);
                }
                return;
            }
            case 20:
                ((GrammarListFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 25: {
                ItemNewsCanDeleteView itemView = (ItemNewsCanDeleteView) this.target;
                // For offline news the whole news object is passed to the activity; otherwise only
                // its id is passed.
                if (itemView.news.getOffline()) {
                    NewsDetailWebviewActivity.startWithNews(itemView.getContext(), itemView.news);
                } else {
                    NewsDetailWebviewActivity.startWithId(itemView.getContext(), itemView.news.getNewId());
                }
                return;
            }
        }
    }

    // from ClickHandler, onClick(...): kind 28, built only by unnamed.VocabFolderListDialogFragment, another version of
    // the folder picker that nothing builds (SavingWordActivity opens features.vocabulary.FolderDialogFragment)
    public final void onClick2(View view) {
        switch (this.actionType) {
            case 28: {
                FragmentManager fragmentManager = ((VocabFolderListDialogFragment) this.target).getFragmentManager();
                // The transaction gets the two animation resources. replace() removes whatever
                // fragment is in R.id.container, and the back-stack entry restores it on Back.
                FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager,
                        R.anim.enter_from_right, R.anim.exit_to_left);
                Fragment fragment = new NewFolderDialogFragment();
                Bundle bundle = new Bundle();
                // The key "extra_data" is present but holds null, so the new fragment receives no
                // folder.
                bundle.putParcelable("extra_data", null);
                fragment.setArguments(bundle);
                transaction.replace(R.id.container, fragment, "NewFolderDialogFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
        }
    }

    // from ClickHandler, onClick(...): kind 5 as it stood (the exercise row tap of another version, on a host screen declared
    // nowhere; the live pack list, app.exercise.ui.ExercisePackFragment, does the same steps in onExerciseSelected)
    public final void onClick(View view) {
        // This variant switches on kind rather than actionType.
        switch (this.kind) {
            case 5: {
                ExerciseItemView itemView = (ExerciseItemView) this.target;
                Exercise exercise = itemView.exercise;
                // Each missing piece stops the click silently: no exercise, no host, or a null
                // level list.
                if (exercise != null) {
                    ExercisePackExerciseListFragment host = itemView.host;
                    if (host != null) {
                        boolean locked = itemView.locked;
                        if (exercise.getLevelExercises() != null) {
                            // A locked exercise only shows the "need to complete" message and goes
                            // no further.
                            if (locked) {
                                MessageUtils.showMessage(host.getContext(), host.getString(R.string.msg_need_complete_ex), null);
                            } else if (ExerciseLauncher.isReady((ContextWrapper) host.getContext())) {
                                // The number of levels picks the path. For example, 3 levels open
                                // the chooser dialog, 1 level opens the exercise directly with
                                // that level, and 0 levels do nothing.
                                if (exercise.getLevelExercises().size() > 1) {
                                    // Several levels: let the user choose one first
                                    ArrayList<LevelExercise> levelExercises = exercise.getLevelExercises();
                                    String rawTitle = exercise.getRawTitle();
                                    ChooseLevelExerciseDialogFragment dialog = new ChooseLevelExerciseDialogFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelableArrayList("extra_list_level", levelExercises);
                                    bundle.putString("extra_title", rawTitle);
                                    dialog.setArguments(bundle);
                                    // The dialog's choice is delivered to a DialogResultCallback
                                    // that holds the host, the dialog and the exercise.
                                    dialog.listener = new DialogResultCallback(host, dialog, exercise, false, 18);
                                    dialog.show(host.getFragmentManager(), "chooseLevelExerciseDialogFragment");
                                } else if (exercise.getLevelExercises().size() == 1) {
                                    String exerciseId = exercise.getExerciseId();
                                    String levelId = exercise.getLevelExercises().get(0).getId();
                                    String levelName = exercise.getLevelExercises().get(0).getName();
                                    // A new LevelExercise is built from only the id and name of
                                    // the single level.
                                    LevelExercise level = new LevelExercise(levelId, levelName);
                                    ArrayList<LearnModeExercise> learnModeExercises = exercise.getLearnModeExercises();
                                    String rawTitle = exercise.getRawTitle();
                                    String audioUrl = exercise.getAudioUrl();
                                    // The pack id comes from the host fragment, not from the
                                    // exercise.
                                    String packId = host.packId;
                                    ExerciseInfoDetail detail = new ExerciseInfoDetail(exerciseId, level,
                                            learnModeExercises, rawTitle, audioUrl, packId);
                                    ExerciseLauncher.openExercise(host.getActivity(), detail);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    // from ClickHandler, onClick(...): kinds 6 and 7, built only by the exercise pack card views, which no layout inflates and
    // nothing constructs
    public final void onClick(View view) {
        // Kinds 6 and 7 do the same thing for two card types: the pack reaches the listener only
        // when both the pack and the listener are non-null.
        switch (this.kind) {
            case 6: {
                ExercisePackCompletedItemView itemView = (ExercisePackCompletedItemView) this.target;
                ExercisePack pack = itemView.pack;
                if (pack != null) {
                    OnExercisePackClickListener listener = itemView.listener;
                    if (listener != null) {
                        listener.onPackClicked(pack);
                    }
                }
                return;
            }
            case 7: {
                ExercisePackItemView itemView = (ExercisePackItemView) this.target;
                ExercisePack pack = itemView.pack;
                if (pack != null) {
                    OnExercisePackClickListener listener = itemView.listener;
                    if (listener != null) {
                        listener.onPackClicked(pack);
                    }
                }
                return;
            }
        }
    }

    // from ClickHandler, public final void onClick(...): built only by the unbuilt copy of the saved-books list
    public final void onClick(View v) {
        switch (this.actionType) {
            // Kind 0 pops the host activity's back stack, closing the recent-book screen.
            case 0:
                ((MyRecentBookFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
        }
    }
}
