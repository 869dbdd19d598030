/*
 * Lists one folder's words through a WordCountLoader presenter, translates tapped text into a
 * draggable box, and downloads the folder for signed-in users. onCreate reads the folder id and
 * registers with EventBus, and onViewCreated binds the views and creates both translation loaders.
 * onResume sets the language label and loads once, while onDestroy cancels pending calls, drops
 * listeners, releases the adapter and unregisters. Translations go through loadFolder, which picks
 * the cached or network loader by the age of App.startupTimeMs. A deleted folder and a finished
 * download both pop the fragment off the back stack.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import app.resources2.ToastUtils;

import app.adapter.AdAdapterBase;
import app.analytics.AccountUtils;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import app.feature.UpgradeProHelper;
import app.presenter.PagedDataSource;
import app.translation.NetworkTranslationRepository;
import app.translation.WordTranslator;
import app.ui.list.RecyclerListFragment;
import app.ui.list.RecyclerListPresenter;
import app.vocab.VocabAdapter;
import app.vocab.sync.LookupUseCase;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordActionListener;
import com.evvotec.englisheveryday.features.vocabulary.WordCountLoader;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.widgets.SortControlView;
import com.afollestad.materialdialogs.MaterialDialog;
import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows the words of one shared vocabulary folder (by id), with the adapter's chart header and a
 * draggable translation box that loadFolder fills.
 */
public class VocabularyFolderFragment extends RecyclerListFragment implements HeaderListVocabView.HeaderListVocabListener, View.OnClickListener {
    /**
     * Null when neither the saved state nor the arguments hold "extra_folder". It is written back
     * in onSaveInstanceState so it survives recreation.
     */
    public String folder;
    public TextView titleText;
    public VocabAdapter vocabAdapter;
    /**
     * At most one pending network translation is kept, and loadFolder, the close button and
     * onDestroy cancel it.
     */
    public Call<TranslatedText> loadTask;
    public TextView translationText;
    public View translationBox, emptyView, downloadButton;
    public TextView languageText;
    public WordCountLoader listController;
    /**
     * The pending cached translation, handled the same way as loadTask.
     */
    public Call<CachedTranslation> cachedLoadTask;
    /**
     * Both loaders are created in onViewCreated, and their data listeners write into
     * translationBox and translationText.
     */
    public NetworkTranslationRepository vocabLoader;
    public WordTranslator cachedLoader;
    public View downloadLayout;
    /**
     * The last non-empty text passed to loadFolder, kept as the key that either loader translates.
     */
    public String folderKey = "";

    public VocabularyFolderFragment() {
    }

    public static void loadFolder(VocabularyFolderFragment vocabularyFolderFragment, String s) {
        // Empty or null text is ignored, which leaves any shown translation as it is. The
        // fragment's views and loaders must already exist, so this can only run after
        // onViewCreated.
        if (TextUtils.isEmpty(s)) return;
        vocabularyFolderFragment.folderKey = s;
        vocabularyFolderFragment.translationBox.setVisibility(View.VISIBLE);
        vocabularyFolderFragment.translationText.setText(R.string.loading);
        // Both pending calls are cancelled so that a slower reply for older text cannot overwrite
        // the new one.
        if (vocabularyFolderFragment.loadTask != null) {
            vocabularyFolderFragment.loadTask.cancel();
        }
        if (vocabularyFolderFragment.cachedLoadTask != null) {
            vocabularyFolderFragment.cachedLoadTask.cancel();
        }
        // The cached loader is used while the stored timestamp is younger than 30 minutes.
        if (App.startupTimeMs != 0L && System.currentTimeMillis() - App.startupTimeMs < 30 * 60 * 1000L) {
            vocabularyFolderFragment.cachedLoadTask = vocabularyFolderFragment.cachedLoader.translate(vocabularyFolderFragment.folderKey, false);
        } else {
            // Past the window the timestamp is cleared, so later calls also use the network
            // loader. For example, a call 40 minutes after the timestamp was set resets it, while
            // a call after 10 minutes stays on the cached loader.
            App.startupTimeMs = 0;
            vocabularyFolderFragment.loadTask = vocabularyFolderFragment.vocabLoader.translate(vocabularyFolderFragment.folderKey, false);
        }
    }

    public static VocabularyFolderFragment newInstance(String s) {
        Bundle bundle = new Bundle();
        // This is the same key that onCreate and onSaveInstanceState use.
        bundle.putString("extra_folder", s);
        VocabularyFolderFragment fragment = new VocabularyFolderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getBlankLayoutId() {
        return R.layout.vocabulary_blank_layout;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_vocabulary;
    }

    /**
     * The controller is kept in listController because createAdapter, onItemsLoaded and
     * hideLoading read the folder data from it. It uses the folder that onCreate reads before
     * calling super.
     */
    @Override
    public final RecyclerListPresenter createPresenter() {
        listController = new WordCountLoader(getContext(), folder, this, true);
        return listController;
    }

    /** Loaded from onResume instead, once. */
    @Override
    public final boolean shouldLoadOnStart() {
        return false;
    }

    public final boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public final void onActionClick() {
        Context context = getContext();
        String message = getString(R.string.msg_download_all_vocab);
        DialogHelper.showActionMessage(context, message, v -> { });
    }

    /**
     * The word count is 0 until the folder data has loaded. The adapter's header shows the
     * folder's chart and total.
     */
    @Override
    public final AdAdapterBase createAdapter(PagedDataSource<?> response) {
        Context context = getContext();
        int wordCount = listController != null ? listController.getCount() : 0;
        // A tapped text is translated in the box; a marked word toggles its selection.
        vocabAdapter = new VocabAdapter(context, false, response, wordCount, SortControlView.SortOrder.SAVE_NEWEST, true, this, new WordActionListener() {
            @Override public void onWordMarked(Word word) { vocabAdapter.toggleSelection(word); }
            @Override public void onNoteSaved(String note) { loadFolder(VocabularyFolderFragment.this, note); }
            @Override public void onWordDeleted(Word word) { }
            @Override public void onWordReviewed(Word word) { }
            @Override public void onWordEdited(Word word) { }
            @Override public void onWordSpoken(Word word) { }
            @Override public void onWordShared(Word word) { }
            @Override public void onWordFavorited(Word word) { }
            @Override public void onWordPlayed(Word word) { }
        });
        return vocabAdapter;
    }

    @Override
    public final void onLearnClick() {
    }

    @Override
    public final void onChartSecondaryClick() {
    }

    @Override
    public final void onDismissClick() {
    }

    @Override
    public final void onQuickLearnStart() {
    }

    @Override
    public final void onItemsLoaded(PagedDataSource<?> response) {
        super.onItemsLoaded(response);
        // The title changes only to a non-empty folder name, so a missing name keeps the layout's
        // title.
        if (listController != null) {
            if (!TextUtils.isEmpty(listController.getName())) {
                titleText.setText(listController.getName());
            }
        }
    }

    @Override
    public final void onChartPrimaryClick() {
    }

    @Override
    public final void onSearchChanged(String query) {
    }

    @Override
    public final void onSortChanged(SortControlView.SortOrder order) {
    }

    @Override
    public final void onStart2() {
        // The empty view is shown at start and hidden in hideLoading once the load ends with an
        // existing folder.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
        if (listController != null) {
            // A deleted folder returns early and keeps the empty view. The toast and back
            // navigation happen only when the fragment is attached and resumed.
            if (listController.isDeleted()) {
                if (getActivity() != null && isResumed()) {
                    ToastUtils.makeText(FacebookSdk.getApplicationContext(), getActivity().getResources().getString(R.string.msg_folder_not_exist), Toast.LENGTH_LONG).show();
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                return;
            }
        }
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onFilterChanged(boolean visible) {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request 100 with result -1 (Activity.RESULT_OK) shows the sign-in toast.
        if (i == 100 && i2 == -1) {
            ToastUtils.makeTextRes(getActivity(), R.string.sign_in_done, 0).show();
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.info) {
            DialogHelper.showAlert(getContext(), R.string.info, getString(R.string.drag_to_move_not_vietnamese), R.string.ok, null);
        } else {
            if (view.getId() == R.id.close) {
                // Closing cancels both pending translations before hiding the box, so no later
                // reply makes it visible again.
                if (loadTask != null) {
                    loadTask.cancel();
                }
                if (cachedLoadTask != null) {
                    cachedLoadTask.cancel();
                }
                if (translationBox != null) {
                    translationBox.setVisibility(View.GONE);
                    return;
                }
            }
            if (view.getId() == R.id.language) {
                String key = AppPreferences.getInstance().getPrimaryLanguage();
                ArrayList<String> languageKeys = (ArrayList<String>) LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getKeys();
                List<String> languageNames = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getValues();
                // The current language is preselected, and a key missing from the list falls back
                // to the first entry.
                int selectedIndex = languageKeys.indexOf(key);
                if (selectedIndex == -1) {
                    selectedIndex = 0;
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                builder.title(R.string.select_your_language);
                builder.items(languageNames);
                builder.alwaysCallSingleChoiceCallback();
                // The choice goes to DispatchHolder along with the key and name lists.
                // alwaysCallSingleChoiceCallback makes it fire on each selection rather than only
                // on confirmation.
                builder.itemsCallbackSingleChoice(selectedIndex, new DispatchHolder(this, languageKeys, languageNames, false, 5));
                builder.show();
                return;
            }
            if (view.getId() == R.id.ab_left) {
                // Back navigation happens only while the fragment is resumed.
                if (getParentFragmentManager() != null && isResumed()) {
                    getParentFragmentManager().popBackStackImmediate();
                }
            } else if (view.getId() == R.id.export_file) {
                onActionClick();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Saved state, when present, takes precedence over the launch arguments.
        Bundle args = bundle != null ? bundle : getArguments();
        if (args != null) {
            this.folder = args.getString("extra_folder");
        }
        super.onCreate(bundle);
        // This check keeps the fragment registered at most once if onCreate runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Calls are cancelled and listeners cleared so that no reply reaches the views after
        // destruction. The null checks cover a fragment destroyed before onViewCreated ran.
        if (loadTask != null) {
            loadTask.cancel();
        }
        if (cachedLoadTask != null) {
            cachedLoadTask.cancel();
        }
        if (vocabLoader != null) {
            vocabLoader.clearListeners();
        }
        if (cachedLoader != null) {
            cachedLoader.clearListeners();
        }
        if (vocabAdapter != null) {
            vocabAdapter.release();
        }
        super.onDestroy();
        // The fragment is unregistered after super.onDestroy, and the check covers the case where
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String key = AppPreferences.getInstance().getPrimaryLanguage();
        // The label is the name mapped to the primary language key in the first language map; an
        // unknown key gives a null label.
        String name = (String) ((LinkedHashMap) LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).first).get(key);
        languageText.setText(name);
        // Loading happens once, because a presenter that already has data is not reloaded when the
        // fragment resumes again.
        if (presenter != null && !presenter.hasData()) presenter.load();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("extra_folder", folder);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View root = view.findViewById(R.id.root_layout);
        InsetsPadding.applyAllPadding(root);

        emptyView = view.findViewById(R.id.msg_empty);
        downloadLayout = view.findViewById(R.id.layout_download);
        // The download layout is always shown, whatever the folder's state.
        downloadLayout.setVisibility(View.VISIBLE);
        downloadButton = view.findViewById(R.id.btn_download);
        view.findViewById(R.id.ab_left).setOnClickListener(this);
        titleText = (TextView) view.findViewById(R.id.ab_title);
        translationBox = view.findViewById(R.id.translation_box);
        translationText = (TextView) view.findViewById(R.id.translation_view);
        languageText = (TextView) view.findViewById(R.id.language);
        languageText.setOnClickListener(this);
        view.findViewById(R.id.info).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        // ScrollingMovementMethod lets long translations scroll inside the text view.
        translationText.setMovementMethod(new ScrollingMovementMethod());
        // Touches on the box go to a DragTouchListener that is given the box itself.
        translationBox.setOnTouchListener(new DragTouchListener(translationBox));
        cachedLoader = new WordTranslator(ApiFactory.getApi());
        // The cached reply is shown straight from getResult2, which makes the box visible again if
        // it was closed.
        cachedLoader.addDataListener(() -> {
            if (translationBox != null) {
                translationBox.setVisibility(View.VISIBLE);
                translationText.setText(cachedLoader.getResult2().getTranslatedText());
            }
        });
        // Each loader, and the download, gets its own DownloadStateCallback, told apart by the
        // second argument.
        cachedLoader.addStateListener(new DownloadStateCallback(this, 0));
        vocabLoader = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        vocabLoader.addDataListener(() -> {
            // The network reply is checked for null, and its text arrives through a JsCallback. On
            // failure, the error message is shown in place of the translation.
            if (translationBox != null && vocabLoader.getResult2() != null) {
                translationBox.setVisibility(View.VISIBLE);
                vocabLoader.getResult2().getTranslatedText(new JsCallback() {
                    @Override public void onResult(String text) { translationText.setText(text); }
                    @Override public void onError(String message) { translationText.setText(message); }
                });
            }
        });
        vocabLoader.addStateListener(new DownloadStateCallback(this, 1));
        downloadButton.setOnClickListener(v -> {
            // Signed-out users are sent to login; the feature quota decides between the download
            // and the upgrade/ad path.
            if (!AccountUtils.isLoggedIn()) {
                ToastUtils.showInfoToast(getContext(), R.string.select_category_download_not_logged_in, Toast.LENGTH_LONG, true).show();
                startActivity(new Intent(getActivity(), LoginActivityNew.class));
                return;
            }
            AppServices.getInstance().onFeatureClick("downloadSelveBex", folder,
                    () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(getContext(), "downloadSelveBex", () -> {
                        // On the upgrade path, the reward is recorded before the download starts.
                        AppServices.getInstance().grantRewardForAd("downloadSelveBex");
                        downloadFolder();
                    }),
                    this::downloadFolder);
        });
    }

    /** Downloads the shared folder into the user's folders; DownloadStateCallback reports failures. */
    public final void downloadFolder() {
        DialogHelper.showLoading(getActivity());
        // A new LookupUseCase is made on each call, so repeated taps start separate downloads.
        LookupUseCase downloader = new LookupUseCase(ApiFactory.getApi());
        downloader.addDataListener(() -> {
            // The progress dialog is dismissed on success whatever the fragment's state. The toast
            // and back navigation still need the fragment attached and resumed.
            hideProgress();
            if (getActivity() != null && isResumed()) {
                ToastUtils.makeText(FacebookSdk.getApplicationContext(), R.string.txt_vocab_pack_download_success).show();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        downloader.addStateListener(new DownloadStateCallback(this, 2));
        downloader.fetchShared(folder);
    }

    public final void hideProgress() {
        DialogHelper.dismissProgress();
    }
}
