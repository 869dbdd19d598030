/*
 * Shows the user's vocabulary folders with a learning chart, a quick-learn entry, a
 * saved-vocabulary strip and a banner ad, and opens other screens by adding fragments to the
 * parent's container with a back-stack entry. loadContent is the central refresh. Depending on
 * App.isUseFirestoreDb it takes one of two paths: WordProgressRepository with
 * CloudFolderRepository, or LocalWordRepository with LocalFolderRepository. The folder
 * repository's change listener feeds sortAndShowFolders, which sorts on a computation thread and
 * shows the result on the main thread, while allowActionNow throttles bursts of updates through a
 * main-looper handler. EventBus subscriptions, registered in onCreate and released in onDestroy,
 * drive reloads, deletes, edits and logout cleanup.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.home.SelveBexListFragment;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.SortControlView;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;
import com.evvotec.englisheveryday.widgets.home.SavedVocabularyHomeItemView;
import com.evvotec.englisheveryday.widgets.learnChart.LearnChartView;
import com.evvotec.englisheveryday.widgets.learnChart.StartQuickLearnView;

import app.feed.LearnSessionManager;
import app.feed.VocabCacheManager;
import app.vocab.FolderAdapter;
import app.vocab.sync.CloudFolderRepository;
import app.vocab.sync.LocalFolderRepository;
import app.vocab.sync.LocalWordRepository;
import app.vocab.sync.WordProgressRepository;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.error.AppException;
import unnamed.AppPreferences;
import app.analytics.AnalyticsTracker;
import app.analytics.DialogHelper;
import app.favorites.AdViewFactory;
import app.resources2.ToastHelper;
import app.views.AdBannerView;
import listener.SafeClickListener;
import app.events.DeleteFolderEvent;
import app.events.LogoutEvent;
import app.events.SignInSuccessEvent;
import app.events.UseDbChangeEvent;
import events.AddFolderEvent;
import events.CloseFolderDialogEvent;
import app.folderevents.EditFolderEvent;
import app.folderevents.MoveTopFolderEvent;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class VocabFolderListFragment extends HiltFragmentBaseC2 implements LearnSessionManager.LearnSessionListener {

    private WordViewModel sharedViewModel;
    private LocalFolderRepository localRepository;
    private CloudFolderRepository cloudRepository;
    private FolderAdapter folderAdapter;
    private SortControlView sortControl;
    /**
     * Current folder sort, read by createFolderComparator on every later repository update; the
     * sort control overwrites it when the user picks another order.
     */
    private SortControlView.SortOrder sortOrder = SortControlView.SortOrder.SAVE_NEWEST;
    protected LinearLayoutManager layoutManager;
    /**
     * The same list instance is handed to FolderAdapter and is refilled in place by showFolders,
     * so the adapter and the fragment share one backing list.
     */
    private List<VocabFolder> folders;
    private FolderDialogFragment folderEditDialog;
    private SavedVocabularyHomeItemView savedVocabView;
    private View loadingView;
    private View contentView;
    private LearnChartView learnChart;
    private NestedScrollView scrollView;
    private AppBarLayout appBarLayout;
    private TextView titleText;
    private FrameLayout adContainer;
    private RecyclerView folderList;
    private View emptyView;
    private LottieAnimationView animationView;
    private StartQuickLearnView quickLearnView;
    /**
     * Time of the last folder refresh that was allowed through, in epoch milliseconds;
     * allowActionNow compares against it and refreshFolders resets it.
     */
    private long lastClickTime = 0;
    /**
     * Bound to the main looper so the delayed refreshFolders replay runs on the UI thread;
     * onDestroy clears every callback posted here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a delayed refreshFolders is pending, so a burst of updates queues at most one
     * replay.
     */
    private boolean refreshScheduled = false;

    /**
     * Holds the sort subscriptions from sortAndShowFolders so they are disposed in onDestroy and
     * cannot deliver results to a destroyed fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created once by loadContent and kept, so repeated loadContent calls do not register a second
     * listener with VocabCacheManager.
     */
    private DataChangeListener vocabDataListener;
    private StateListener vocabStateListener;

    public VocabFolderListFragment() {
        // Required empty public constructor
    }

    @Override
    public boolean shouldApplyStatusBarColor() {
        return false;
    }

    /**
     * Callback from LearnSessionManager, started in loadContent with this fragment as listener; a
     * null or empty total is passed to the chart as an empty string.
     */
    @Override
    public void onTotalChanged(String total) {
        if (learnChart != null) {
            if (!TextUtils.isEmpty(total))
                learnChart.setTotal(total);
            else learnChart.setTotal("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK shows the folder-imported toast; other results are
        // ignored after the superclass handles them.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                ToastHelper.showSuccess(getActivity(), R.string.desired_folder_was_imported, Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    /**
     * Posted after a folder is added, and triggers a full reload through loadContent.
     */
    @Subscribe
    public void onAddFolderEvent(AddFolderEvent e) {
        loadContent();
    }

    /**
     * Closes the edit dialog opened by onEditFolderEvent, if any, then pushes the renamed folder
     * into the adapter; a null folder only closes the dialog.
     */
    @Subscribe
    public void onCloseDialogFolderEvent(CloseFolderDialogEvent e) {
        if (folderEditDialog != null) {
            folderEditDialog.dismiss();
        }
        VocabFolder folder = e.folder;
        if (folder == null) {
            return;
        }
        folderAdapter.renameFolder(folder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so other fragments in the same activity get this same
        // WordViewModel and read the words loaded here before opening a word list or quiz.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class); // for sharing data between fragments
        // Guarded because registering an already-registered subscriber with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vocab_folder_list_layout, container, false);
    }

    @Subscribe
    public void onDeleteFolderEvent(DeleteFolderEvent e) {
        final VocabFolder deletedFolder = e.folder;
        // The folder with the same key that is assigned to the fallback folder below is never
        // deleted, so the current folder can always fall back to it.
        if (deletedFolder != null && deletedFolder.getKey() != null && deletedFolder.getKey().equals("1111"))
            return;

        // When the Firestore flag is on but migration is not done, deletion is blocked and the
        // host header is refreshed instead; the same guard appears in the chart and quick-learn
        // callbacks.
        if (App.getInstance().isUseFirestoreDb() && !AppPreferences.getInstance().isMigrated()) {
            if (getActivity() != null && getActivity() instanceof HostActivity) {
                ((HostActivity) getActivity()).refreshHeader();
            }
            return;
        }

        // Nothing is deleted until the user confirms the dialog; the key is checked again inside
        // the click handler.
        DialogHelper.showMessageDialog(getContext(), R.string.delete_folder_message, new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (deletedFolder == null || TextUtils.isEmpty(deletedFolder.getKey())) {
                    ToastHelper.showError(App.getInstance(), R.string.could_not_find_folder, Toast.LENGTH_SHORT, true).show();
                    return;
                }
                VocabFolder currentFolder = AppPreferences.getInstance().getCurrentVocabFolder();
                String key = null;
                if (currentFolder != null)
                    key = currentFolder.getKey();

                // Deleting the folder that is currently selected resets the current folder to a
                // new default one, so preferences never point at a removed folder.
                if (!TextUtils.isEmpty(key) && deletedFolder.getKey().equals(key)) {
                    VocabFolder newCurrentFolder = new VocabFolder(); // fall back to the default folder
                    newCurrentFolder.setName("Default");
                    newCurrentFolder.setKey("1111");
                    AppPreferences.getInstance().setCurrentVocabFolder(newCurrentFolder);
                }
                // On the cloud path the folder's words are loaded and removed asynchronously,
                // showing a progress dialog; on success the word-progress cache is expired so
                // loadContent recomputes progress without the deleted words.
                if (App.getInstance().isUseFirestoreDb()) {
                    CloudFolderRepository repository = new CloudFolderRepository();
                    repository.loadFolderWords(deletedFolder, new CloudFolderRepository.DeleteFolderCallback() {
                        @Override
                        public void onSynced() {
                            dismissProgressDialog();
                            WordProgressRepository.getInstance().expireCache();
                            loadContent();
                        }

                        @Override
                        public void onLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public void onError(String message) {
                            dismissProgressDialog();
                            ToastHelper.showToast(App.getInstance(), message, Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    LocalFolderRepository repository = new LocalFolderRepository();
                    repository.deleteFolder(deletedFolder);
                }
                // Runs right after the delete call starts on either path, so the row disappears
                // without waiting for the cloud callback.
                folderAdapter.removeFolder(deletedFolder.getKey());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop pending sorts, drop any queued refreshFolders, stop both shared
        // managers, then unregister from EventBus after the superclass call.
        disposables.dispose();
        handler.removeCallbacksAndMessages(null);
        VocabCacheManager.getInstance().stopListening();
        LearnSessionManager.getInstance().stopListening();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEditFolderEvent(EditFolderEvent e) {
        final VocabFolder folder = e.folder;
        if (folder != null) {
            // The dialog is kept in a field so onCloseDialogFolderEvent can dismiss it later.
            folderEditDialog = FolderDialogFragment.newInstance(folder, true);
            folderEditDialog.show(getChildFragmentManager(), "ss");
        }
    }

    /**
     * On logout the cloud folder listener, the saved-vocabulary strip and both shared managers are
     * shut down; loadContent restarts them after a sign-in event.
     */
    @Subscribe
    public void onLogoutEvent(LogoutEvent e) {
        if (cloudRepository != null)
            cloudRepository.stopListening();
        hideSavedVocabulary();

        VocabCacheManager.getInstance().stopListening();
        LearnSessionManager.getInstance().stopListening();
    }

    @Subscribe
    public void onMoveTopVocabFolderEvent(MoveTopFolderEvent e) {
        VocabFolder folder = e.folder;

        // Touching a folder is only done on the Firestore path; on the local path this event has
        // no effect here.
        if (folder != null && App.getInstance().isUseFirestoreDb()) {
            CloudFolderRepository repository = new CloudFolderRepository();
            repository.touchFolder(folder);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when this screen is on top, meaning the host's back stack is empty, so
        // returning from a pushed fragment reloads but resuming under one does not.
        if (getActivity() != null && getActivity() instanceof HostActivity && ((HostActivity) getActivity()).isBackStackEmpty()) {
            loadContent();
        }
    }

    @Subscribe
    public void onSignInSuccessEvent(SignInSuccessEvent e) {
        loadContent();
    }

    @Subscribe
    public void onUseDBChange(UseDbChangeEvent e) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView = view.findViewById(R.id.loadingView);
        animationView = view.findViewById(R.id.animationView);
        titleText = view.findViewById(R.id.titleText);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        scrollView = view.findViewById(R.id.scrollView);

        sortControl = view.findViewById(R.id.sortControl);
        contentView = view.findViewById(R.id.content);
        emptyView = view.findViewById(R.id.emptyView);
        quickLearnView = view.findViewById(R.id.quickLearnView);
        learnChart = view.findViewById(R.id.learnChart);
        adContainer = view.findViewById(R.id.adContainer);
        savedVocabView = view.findViewById(R.id.savedVocabularyHomeItemView);
        folderList = view.findViewById(R.id.folderList);
        // Item animations are off, so the list does not animate while setFolders replaces the
        // whole list on each update.
        folderList.setItemAnimator(null);
        // The WrapContentLinearLayoutManager is stored in the protected field as well so
        // subclasses can reach it.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        this.layoutManager = layoutManager;
        folderList.setLayoutManager(layoutManager);
        folders = new ArrayList<>();
        // The adapter is built around the fragment's own folders list; showFolders later refills
        // that same list.
        folderAdapter = new FolderAdapter(folders);
        folderList.setAdapter(folderAdapter);

        learnChart.setOnChartListener(new LearnChartView.OnChartListener() {
            @Override
            public void onSkippedClick(List<Word> words) {
                // In the Firestore branch the chart's word list is used as given, even when empty;
                // the local branch ignores that argument and rebuilds the list from
                // LocalWordRepository.
                if (App.getInstance().isUseFirestoreDb()) {
                    // The first check is already true here, so only the migration flag decides
                    // whether the screen stops and refreshes the host header.
                    if (App.getInstance().isUseFirestoreDb() && !AppPreferences.getInstance().isMigrated()) {
                        if (getActivity() != null && getActivity() instanceof HostActivity) {
                            ((HostActivity) getActivity()).refreshHeader();
                        }
                        return;
                    }
                    if (words != null) {
                        // Words are put in the shared view model before the fragment is added,
                        // because WordListFragment is created without arguments.
                        sharedViewModel.loadWords(words, false);
                        getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.slide_in_right, R.anim.slide_out_left
                ).add(R.id.container, WordListFragment.newInstanceWithTitle(), "WordLearnedFragment").addToBackStack(null).commit();
                    }
                } else if (LocalWordRepository.getInstance().getWords() != null && LocalWordRepository.getInstance().getWords().size() > 0) {
                    // Local path: keeps only words flagged isSkipLearn; for example, from 10
                    // stored words with 3 skipped, the list gets those 3.
                    List<Word> result = new ArrayList<>();
                    for (Word w : LocalWordRepository.getInstance().getWords()) {
                        if (w.isSkipLearn()) {
                            result.add(w);
                        }
                    }

                    sharedViewModel.loadWords(result, false);
                    getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left
            ).add(R.id.container, WordListFragment.newInstanceWithTitle(), "WordLearnedFragment").addToBackStack(null).commit();
                }
            }

            @Override
            public void onAllClick(List<Word> words) {
                if (App.getInstance().isUseFirestoreDb()) {
                    if (App.getInstance().isUseFirestoreDb() && !AppPreferences.getInstance().isMigrated()) {
                        if (getActivity() != null && getActivity() instanceof HostActivity) {
                            ((HostActivity) getActivity()).refreshHeader();
                        }
                        return;
                    }
                    // Unlike onSkippedClick, an empty list here opens nothing.
                    if (words != null && words.size() > 0) {
                        sharedViewModel.loadWords(words, false);
                        getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.slide_in_right, R.anim.slide_out_left
                ).add(R.id.container, new LearnedWordsFragment(), "AllLearnedWordsFragment").addToBackStack(null).commit();
                    }
                }else if (LocalWordRepository.getInstance().getWords() != null && LocalWordRepository.getInstance().getWords().size() > 0) {
                    // The local path passes every stored word, not a filtered subset, to
                    // LearnedWordsFragment.
                    sharedViewModel.loadWords(LocalWordRepository.getInstance().getWords(), false);
                    getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left
            ).add(R.id.container, new LearnedWordsFragment(), "AllLearnedWordsFragment").addToBackStack(null).commit();
                }
            }
        });

        // Limits the sort menu to these four orders, which match the cases in
        // createFolderComparator.
        sortControl.setMenuSupported(SortControlView.SortOrder.SAVE_NEWEST, SortControlView.SortOrder.SAVE_OLDEST, SortControlView.SortOrder.NAME_A_Z, SortControlView.SortOrder.NAME_Z_A);
        sortControl.setOnSortControlCallback(new SortControlView.SortControlCallback() {
            @Override
            public void onSortSelected(SortControlView.SortOrder order) {
                // Stored before sorting so later repository updates, sorted through
                // createFolderComparator, keep the user's choice.
                sortOrder = order;
                folderAdapter.sortFolders(order);
            }
        });
        // Runs once per view creation, since showBannerAd adds a new ad view to the container each
        // call.
        showBannerAd();
        noopRefresh();
        // First load for the new view; it has to come after the views above are bound, because the
        // load callbacks fill them.
        loadContent();
        view.findViewById(R.id.titleText).setOnClickListener(view12 -> getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.slide_in_right, R.anim.slide_out_left
        ).add(R.id.container, new SpacedRepetitionInfoFragment(), "SpacedRepetitionInfoFragment").addToBackStack(null).commit());

        view.findViewById(R.id.btnAddFriendPack).setOnClickListener(view1 -> {
            AnalyticsTracker.logAnalyticsEvent("screen_view", "screen_name", "yourvocab_add_friend_pack");
            // The confirm listener reads the entered value from the clicked view's tag and passes
            // it to VocabFolderFragment3.newInstance.
            DialogHelper.showTaggedInputDialog(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                            R.anim.slide_in_right, R.anim.slide_out_left
                    ).add(R.id.container, com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment3.newInstance((String) v.getTag()), "PreviewAddFriendFolderVocabFragment").addToBackStack(null).commit();
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AnalyticsTracker.logAnalyticsEvent("screen_view", "screen_name", "vocab");
                }
            });
        });
        view.findViewById(R.id.btnAddTxtPack).setOnClickListener(view12 -> getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                R.anim.slide_in_right, R.anim.slide_out_left
        ).add(R.id.container, new ImportVocabFragment(), "ImportVocabFragment").addToBackStack(null).commit());
        view.findViewById(R.id.btnSeeAllPack2).setOnClickListener(view13 -> {
            // The isResumed check drops taps that arrive while the fragment is paused, so no
            // transaction is committed then.
            if (isResumed())
            getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left
            ).add(R.id.container, new SelveBexListFragment(), "SeeAllSelveBexForHomeFragment").addToBackStack(null).commit();
        });
        view.findViewById(R.id.btnSeeAllPack).setOnClickListener(view14 -> {
            if (isResumed())
            getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left
            ).add(R.id.container, new SelveBexListFragment(), "SeeAllSelveBexForHomeFragment").addToBackStack(null).commit();
        });
        // Same two paths as the chart: on Firestore the given words open the quiz only when
        // non-empty; locally every stored word is passed, if there is at least one.
        quickLearnView.setListener(new StartQuickLearnView.QuickLearnListener() {
            @Override
            public void onWordsSelected(List<Word> words) {
                if (App.getInstance().isUseFirestoreDb()) {
                    if (App.getInstance().isUseFirestoreDb() && !AppPreferences.getInstance().isMigrated()) {
                        if (getActivity() != null && getActivity() instanceof HostActivity) {
                            ((HostActivity) getActivity()).refreshHeader();
                        }
                        return;
                    }
                    if (words != null && words.size() > 0) {
                        sharedViewModel.loadWords(words, false);
                        getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.slide_in_right, R.anim.slide_out_left
                ).add(R.id.container, new QuizContainerFragment(), "QuizWordContainerFragment").addToBackStack(null).commit();
                    }
                }else if (LocalWordRepository.getInstance().getWords() != null && LocalWordRepository.getInstance().getWords().size() > 0) {
                    sharedViewModel.loadWords(LocalWordRepository.getInstance().getWords(), false);
                    getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left
            ).add(R.id.container, new QuizContainerFragment(), "QuizWordContainerFragment").addToBackStack(null).commit();
                }
            }

            @Override
            public void onHasNewWords(boolean hasNew) {
            }
        },true);

        // Bold and underline parts of the title and replace the ICON placeholder with a drawable
        SpannableString str = new SpannableString(getString(R.string.new_spaced_repetition_title));
        String searchStr = getString(R.string.guide);
        String boldStr = getString(R.string.new1);
        // Each span is applied only when its substring is found; indexOf returns -1 when it is
        // missing, and that skips the span.
        int index = str.toString().indexOf(searchStr);
        if (index >= 0) {
            str.setSpan(new StyleSpan(Typeface.BOLD), index, index + searchStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new UnderlineSpan(), index, index + searchStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = str.toString().indexOf(boldStr);
        if (index >= 0) {
            str.setSpan(new StyleSpan(Typeface.BOLD), index, index + boldStr.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = str.toString().indexOf("ICON");
        if (index >= 0) {
            Drawable icon = getResources().getDrawable(R.drawable.ico_arrow_down_on_vocab);
            // mutate stops the tint from changing other users of the same drawable resource.
            icon = icon.mutate();
            DrawableCompat.setTint(icon, getResources().getColor(R.color.colorText2));
            // The icon is square and sized to the title's line height, so it sits in line with the
            // text.
            icon.setBounds(0, 0, titleText.getLineHeight(), titleText.getLineHeight());
            ImageSpan span = new ImageSpan(icon);
            // The length 4 covers the four characters of the ICON placeholder, which the image
            // replaces.
            str.setSpan(span, index, index + 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        titleText.setText(str);
    }

    public void loadContent() {
        // The word-progress branch fills the chart and the quick-learn view; every branch below
        // checks the views for null because the callbacks may fire when no view is bound.
        if (App.getInstance().isUseFirestoreDb()) {
            WordProgressRepository.getInstance().load(new WordProgressRepository.WordProgressListener() {
                @Override
                public void onLoading() {
                    if (loadingView != null)
                        loadingView.setVisibility(View.VISIBLE);
                    if(learnChart != null)
                        learnChart.reset();
                }

                @Override
                public void onLoaded(List<Word> previousWords, List<Word> suggestionWords, int countAllDuePreviousWords) {
                    if(learnChart != null)
                        learnChart.showWords(previousWords, false, countAllDuePreviousWords);

                    // Nothing is updated unless all three views are bound; in that case the
                    // loading indicator also stays visible.
                    if (emptyView != null && contentView != null && quickLearnView != null) {
                        if (loadingView != null)
                            loadingView.setVisibility(View.GONE);
                        // Combines previous and suggestion words; for example, 0 previous and 2
                        // suggestions still counts as content, and the same list feeds the
                        // quick-learn check.
                        List<Word> previousWordList = new ArrayList<>();
                        previousWordList.addAll(previousWords);
                        previousWordList.addAll(suggestionWords);
                        if (previousWordList.size() > 0) {
                            animationView.cancelAnimation();
                            emptyView.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                        } else {
                            contentView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            animationView.playAnimation();
                        }
                        // show quick learn view
                        if (hasLearnableWordsIn(previousWordList)) {
                            quickLearnView.loadWords(previousWordList);
                            quickLearnView.setVisibility(View.VISIBLE);
                        } else {
                            // When nothing can be learned the chart is cleared as well as the
                            // quick-learn view hidden.
                            if(learnChart != null)
                                learnChart.reset();
                            quickLearnView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            LocalWordRepository.getInstance().attachListener(new LocalWordRepository.LocalWordListener() {
                @Override
                public void onWordsChanged(List<Word> words) {
                    if (emptyView != null && contentView != null && quickLearnView != null) {
                        // Callers must pass a non-null list, since size is read without a check.
                        if (words.size() > 0) {
                            animationView.cancelAnimation();
                            emptyView.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                        } else {
                            contentView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            animationView.playAnimation();
                        }
                        // show quick learn view
                        if (hasLearnableWordsIn(words)) {
                            // The progress dialog is dismissed only when there are learnable
                            // words.
                            dismissProgressDialog();
                            quickLearnView.loadWords(words);
                            quickLearnView.setVisibility(View.VISIBLE);
                        } else {
                            quickLearnView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onActiveWordsChanged(List<Word> words) {
                    // The chart takes the active words with a due count of 0 on this path.
                    if (learnChart != null) {
                        learnChart.showWords(words, false, 0);
                    }
                }
            });
        }

        if (App.getInstance().isUseFirestoreDb()) {
            // The repository and its listener are created once; later calls only reset
            // setHidePacks, so updates do not fan out to duplicate listeners.
            if (cloudRepository == null) {
                cloudRepository = new CloudFolderRepository();
                cloudRepository.addDataListener(new DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        // Each change notification goes through the throttle; a rejected one is
                        // replayed by refreshFolders, which reads the repository's current items.
                        if (!allowActionNow()) return;
                        sortAndShowFolders(cloudRepository.getItems());
                    }
                });
            }
            cloudRepository.setHidePacks(false);
        } else {
            if (localRepository == null) {
                localRepository = new LocalFolderRepository();
                localRepository.addDataListener(new DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        if (!allowActionNow()) return;
                        sortAndShowFolders(localRepository.getItems());
                    }
                });
            }
            localRepository.setHidePacks(false);
        }
        // The listeners are added once and reused on each resume and each scroll-to-top refresh.
        if (vocabDataListener == null) {
            vocabDataListener = new DataChangeListener() {
                @Override
                public void onDataChanged() {
                    showSavedVocabulary(VocabCacheManager.getInstance().getItems());
                }
            };
            VocabCacheManager.getInstance().addDataListener(vocabDataListener);
        }
        if (vocabStateListener == null) {
            vocabStateListener = new StateListener() {
                @Override
                public void onStateChanged(AppException exception) {
                    hideSavedVocabulary();
                }
            };
            VocabCacheManager.getInstance().addStateListener(vocabStateListener);
        }
        // Called on every loadContent, including after onLogoutEvent stopped both managers, so a
        // later sign-in reload starts them again.
        VocabCacheManager.getInstance().startListening();
        LearnSessionManager.getInstance().startListening(this);
    }

    /**
     * True when at least one word canStartLearn; for example, with 3 words of which 2 cannot
     * start, count is 2, which is not 3, so it returns true. Null or empty gives false.
     */
    private boolean hasLearnableWordsIn(List<Word> words) {
        if (words == null || words.size() == 0) return false;
        int count = 0;
        for (Word w : words) {
            if (!w.canStartLearn()) {
                ++count;
            }
        }
        return count != words.size();
    }

    /**
     * Reads sortOrder when called, so each sort uses the order picked most recently; an order not
     * listed keeps the input order.
     */
    private Comparator<VocabFolder> createFolderComparator() {
        switch (sortOrder) {
            case NAME_A_Z:
                return VocabFolderListFragment::compareNameAscending;
            case NAME_Z_A:
                return VocabFolderListFragment::compareNameDescending;
            case SAVE_NEWEST:
                return VocabFolderListFragment::compareCreatedNewestFirst;
            case SAVE_OLDEST:
                return VocabFolderListFragment::compareCreatedOldestFirst;
            default:
                return VocabFolderListFragment::compareNoOrder;
        }
    }

    /**
     * Compares names ignoring case, so "apple" and "Apple" compare equal; a null name on the first
     * folder would throw.
     */
    private static int compareNameAscending(VocabFolder f1, VocabFolder f2) {
        return f1.getName().compareToIgnoreCase(f2.getName());
    }

    private static int compareNameDescending(VocabFolder f1, VocabFolder f2) {
        return f2.getName().compareToIgnoreCase(f1.getName());
    }

    /**
     * Larger createdAt sorts first: for f1 at 10 and f2 at 20 it returns 1, placing f2 before f1.
     * Comparing the values avoids the overflow of subtracting longs.
     */
    private static int compareCreatedNewestFirst(VocabFolder f1, VocabFolder f2) {
        if (f2.getCreatedAt() > f1.getCreatedAt())
            return 1;
        else if (f2.getCreatedAt() < f1.getCreatedAt())
            return -1;
        else return 0;
    }

    /**
     * The reverse of the newest-first order: for f1 at 10 and f2 at 20 it returns -1, so f1 comes
     * first.
     */
    private static int compareCreatedOldestFirst(VocabFolder f1, VocabFolder f2) {
        if (f2.getCreatedAt() > f1.getCreatedAt())
            return -1;
        else if (f2.getCreatedAt() < f1.getCreatedAt())
            return 1;
        else return 0;
    }

    private static int compareNoOrder(VocabFolder f1, VocabFolder f2) {
        return 0;
    }

    /**
     * Sorts the given list in place and returns the same instance; run off the main thread by
     * sortAndShowFolders.
     */
    private List sortFolders(List list) throws Exception {
        Collections.sort(list, createFolderComparator());
        return list;
    }

    private void showFolders(List list) throws Exception {
        // The sorted result may arrive after the fragment is detached; in that case it is dropped.
        if (!isAdded()) return;
        folders.clear();
        folders.addAll(list);
        folderAdapter.setFolders(folders);
        // Only switches to the content view; an empty folder list leaves visibility to the word
        // listeners in loadContent.
        if (!folders.isEmpty()) {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Replay posted by allowActionNow; it clears the pending flag and stamps lastClickTime first,
     * so a notification within the next 500 ms is throttled again.
     */
    private void refreshFolders() {
        refreshScheduled = false;
        lastClickTime = System.currentTimeMillis();
        List<VocabFolder> input = null;
        // Chooses the repository matching the current Firestore flag; if that repository was never
        // created, input stays null and sortAndShowFolders returns early.
        if (App.getInstance().isUseFirestoreDb() && cloudRepository != null) {
            input = cloudRepository.getItems();
        } else if (localRepository != null) {
            input = localRepository.getItems();
        }

        sortAndShowFolders(input);
    }

    private void sortAndShowFolders(final List<VocabFolder> input) {
        if (getActivity() == null || input == null) {
            return;
        }
        // Sorting works on a copy so the repository's own list is not reordered on a background
        // thread.
        final List<VocabFolder> folders = new ArrayList<>(input);
        // sort off the main thread, then show the result on the main thread
        disposables.add(Observable.fromCallable(() -> sortFolders(folders))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showFolders(list),
                        Throwable::printStackTrace));
    }

    // Throttles refreshes; a skipped refresh is replayed once after the delay
    private boolean allowActionNow() {
        // Example: last refresh at 1000 ms and a notification at 1200 ms gives a gap of 200, under
        // 500, so a replay is posted after 550 − 200 = 350 ms (at 1550) and this call returns
        // false.
        long now = System.currentTimeMillis();
        if ((now - lastClickTime) < 500) {
            if (!refreshScheduled) {
                refreshScheduled = true;
                handler.postDelayed(this::refreshFolders,
                        550 - (now - lastClickTime));
            }
            return false;
        }
        // Let through: the stamp moves to now, starting a new 500 ms window.
        lastClickTime = now;
        return true;
    }

    public void hideSavedVocabulary() {
        if (savedVocabView != null) {
            savedVocabView.setVisibility(View.GONE);
        }
    }

    public void noopRefresh() {
    }

    /**
     * The strip is shown only for a non-empty list and hidden for an empty one; the list itself
     * must not be null.
     */
    public void showSavedVocabulary(List<Word> words) {
        if (savedVocabView != null) {
            if (words.size() > 0) {
                savedVocabView.setVisibility(View.VISIBLE);
                savedVocabView.setWords(words);
            } else {
                savedVocabView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A tap at the top reloads everything; anywhere else it only expands the app bar and scrolls
     * back to the top, so a second tap is needed to reload.
     */
    public void scrollToTopOrRefresh() {
        if (scrollView != null) {
            if (scrollView.getScrollY() <= 0) {
                loadContent();
            } else {
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(true, true);
                }
                scrollView.smoothScrollTo(0, 0);
            }
        }
    }

    public void showBannerAd() {
        // The status bar styling runs even when the ad container is missing.
        AnalyticsTracker.setStatusBarStyle(getActivity(), R.color.colorPrimaryDark);
        if (adContainer != null) {
            // Each call obtains a fresh ad view from the factory and appends it to the container.
            AdBannerView adView = AdViewFactory.getInstance().obtainView(getContext());
            adView.load();
            adContainer.addView(adView);
        }
    }
}
