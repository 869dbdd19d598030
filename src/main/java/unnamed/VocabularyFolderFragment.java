package unnamed;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import app.resources2.ToastUtils;

import androidx.recyclerview.widget.ListAdapter;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows the words of one vocabulary folder, with a stats card as the list header and a draggable
 * translation box that loadFolder fills.
 */
public class VocabularyFolderFragment extends BaseListFragment implements HeaderListVocabView.HeaderListVocabListener, View.OnClickListener {
    public String folder;
    public TextView titleText;
    public VocabularyAdapter vocabAdapter;
    public CancellableTask loadTask;
    public TextView translationText;
    public View translationBox, emptyView, downloadButton;
    public TextView languageText;
    public VocabularyListController listController;
    public CancellableTask cachedLoadTask;
    public TranslationLoader vocabLoader;
    public CachedTranslationLoader cachedLoader;
    public View downloadLayout;
    /**
     * Starts empty. loadFolder replaces it only with a non-empty key.
     */
    public String folderKey = "";

    public VocabularyFolderFragment() {
        super(1);
    }

    /**
     * A null or empty key does nothing. This must run after onViewCreated, because translationBox,
     * translationText and both loaders are created there. Both pending tasks are cancelled first,
     * so only one request is in flight at a time.
     */
    public static void loadFolder(VocabularyFolderFragment vocabularyFolderFragment, String s) {
        if (TextUtils.isEmpty(s)) return;
        vocabularyFolderFragment.folderKey = s;
        vocabularyFolderFragment.translationBox.setVisibility(View.VISIBLE);
        vocabularyFolderFragment.translationText.setText(R.string.loading);
        if (vocabularyFolderFragment.loadTask != null) {
            vocabularyFolderFragment.loadTask.cancel();
        }
        if (vocabularyFolderFragment.cachedLoadTask != null) {
            vocabularyFolderFragment.cachedLoadTask.cancel();
        }
        // The cached loader is used while the stored timestamp is younger than 30 minutes.
        if (App.startupTimeMs != 0L && System.currentTimeMillis() - App.startupTimeMs < 30 * 60 * 1000L) {
            vocabularyFolderFragment.cachedLoadTask = vocabularyFolderFragment.cachedLoader.translateCached(vocabularyFolderFragment.folderKey, false);
        } else {
            // Once the 30-minute window (1,800,000 ms) has passed, the timestamp is cleared. Every
            // later call then goes to the regular loader until something sets the timestamp again.
            App.startupTimeMs = 0;
            vocabularyFolderFragment.loadTask = vocabularyFolderFragment.vocabLoader.translate(vocabularyFolderFragment.folderKey, false);
        }
    }

    /**
     * The folder is stored under "extra_folder", the same key that onCreate and
     * onSaveInstanceState use.
     */
    public static VocabularyFolderFragment newInstance(String s) {
        Bundle bundle = BundleUtils.bundleOf("extra_folder", s);
        VocabularyFolderFragment fragment = new VocabularyFolderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getEmptyLayoutId() {
        return R.layout.vocabulary_blank_layout;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_vocabulary;
    }

    /**
     * The controller is kept in listController because createDataLoader, onDataBound and
     * onFolderChecked read the folder data from it. It uses the folder that onCreate reads before
     * calling super.
     */
    @Override
    public final ListController createController() {
        Context context = getContext();
        String str = folder;
        VocabularyListController factory = new VocabularyListController(context, this, 0);
        factory.folder = str;
        listController = factory;
        return factory;
    }

    @Override
    public final boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public final boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public final void confirmDownloadAll() {
        Context context = getContext();
        String message = getString(R.string.msg_download_all_vocab);
        DialogAction action = new DialogAction(9);
        AlertDialogs.showConfirm((ContextWrapper) context, message, action);
    }

    /**
     * The word count is 0 until the folder data has loaded. The stats card becomes the adapter
     * header only if onViewCreated has already built statsContainer.
     */
    @Override
    public final ListAdapter createDataLoader(ListResponse response) {
        Context context = getContext();
        VocabularyFolderInfo info = (VocabularyFolderInfo) listController.data;
        int wordCount = info != null ? info.wordCount : 0;
        VocabularyAdapter adapter = new VocabularyAdapter((ContextWrapper) context, false, response, wordCount, VocabSortOrder.SAVE_NEWEST, true, this, new VocabItemCallback(this, 11));
        vocabAdapter = adapter;
        LinearLayout linearLayout = statsContainer;
        if (linearLayout != null) {
            adapter.headerView = linearLayout;
            adapter.notifyDataSetChanged();
        }
        return vocabAdapter;
    }

    @Override
    public final void onPrepareLoad() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onLoadStarted() {
    }

    /**
     * The title is set only for a non-empty folder name, so a missing name keeps the current
     * title.
     */
    @Override
    public final void onDataBound(ListResponse response) {
        super.onDataBound(response);
        if (listController != null) {
            String str = "";
            VocabularyFolderInfo headerViewModel = (VocabularyFolderInfo) listController.data;
            if (!TextUtils.isEmpty(headerViewModel != null ? headerViewModel.name : "")) {
                TextView textView = titleText;
                VocabularyFolderInfo info = (VocabularyFolderInfo) listController.data;
                if (info != null) {
                    str = info.name;
                }
                textView.setText(str);
            }
        }
        // Without folder data the stats get a total of 0, but they still receive the adapter's
        // current words.
        if (vocabAdapter != null && statsViewModel != null) {
            VocabularyFolderInfo headerViewModel = listController != null ? (VocabularyFolderInfo) listController.data : null;
            int totalCount = (headerViewModel != null) ? headerViewModel.wordCount : 0;
            statsViewModel.totalCount = totalCount;
            statsViewModel.totalCountState.update(totalCount);
            statsViewModel.setWords(vocabAdapter.getWordList());
        }
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void onQueryChanged(String str) {
    }

    @Override
    public final void onSortChanged(VocabSortOrder order) {
    }

    @Override
    public final void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * For a deleted folder this returns before hiding the empty view, even when the fragment is
     * not resumed and no message is shown.
     */
    @Override
    public final void onFolderChecked() {
        super.onFolderChecked();
        if (listController != null) {
            VocabularyFolderInfo headerViewModel = (VocabularyFolderInfo) listController.data;
            if (headerViewModel != null && headerViewModel.deleted) {
                if (getActivity() != null && isResumed()) {
                    ToastUtils.makeText(FacebookSdk.getApplicationContext(), getActivity().getResources().getString(R.string.msg_folder_not_exist), 1).show();
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                return;
            }
        }
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 100 with result -1 (Activity.RESULT_OK) shows the sign-in toast.
        if (i == 100 && i2 == -1) {
            ToastUtils.makeTextRes(getActivity(), R.string.sign_in_done, 0).show();
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.info) {
            AlertDialogs.showMessage(getContext(), R.string.info, getString(R.string.drag_to_move_not_vietnamese), R.string.ok, null);
        } else {
            // This returns only when translationBox exists. Otherwise it falls through the
            // remaining id checks, none of which match close.
            if (view.getId() == R.id.close) {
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
                String key = AppPreferences.getInstance().getTranslateLanguage();
                ArrayList<String> languageKeys = (ArrayList<String>) LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getKeys();
                List<String> languageNames = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getValues();
                // A saved language that is not in the list preselects the first entry.
                int selectedIndex = languageKeys.indexOf(key);
                if (selectedIndex == -1) {
                    selectedIndex = 0;
                }
                ChoiceDialogBuilder builder = new ChoiceDialogBuilder(getContext());
                builder.title(R.string.select_your_language);
                builder.items(languageNames);
                builder.alwaysCallSingleChoice = true;
                builder.singleChoice(selectedIndex, new DispatchHolder(this, languageKeys, languageNames, false, 5));
                builder.show();
                return;
            }
            if (view.getId() == R.id.ab_left) {
                if (getParentFragmentManager() != null && isResumed()) {
                    getParentFragmentManager().popBackStackImmediate();
                }
            } else if (view.getId() == R.id.export_file) {
                Context context = getContext();
                String message = getString(R.string.msg_download_all_vocab);
                DialogAction action = new DialogAction(9);
                AlertDialogs.showConfirm((ContextWrapper) context, message, action);
            }
        }
    }

    /**
     * A saved state bundle wins over the arguments, so the folder survives recreation. The folder
     * is read before super.onCreate runs, so anything the base class builds there already sees it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Bundle args = bundle != null ? bundle : getArguments();
        if (args != null) {
            this.folder = args.getString("extra_folder");
        }
        super.onCreate(bundle);
        statsViewModel = new ViewModelProvider(this).get(VocabStatsViewModel.class);
        // Registers at most once per instance. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Pending translations are cancelled before their loaders are released. The event bus is
     * unregistered only after super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        if (loadTask != null) {
            loadTask.cancel();
        }
        if (cachedLoadTask != null) {
            cachedLoadTask.cancel();
        }
        if (vocabLoader != null) {
            vocabLoader.release();
        }
        if (cachedLoader != null) {
            cachedLoader.release();
        }
        if (vocabAdapter != null) {
            vocabAdapter.release();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume because the language can be changed from the picker. A code
        // missing from the map gives a null name and an empty label.
        String key = AppPreferences.getInstance().getTranslateLanguage();
        String name = (String) ((LinkedHashMap) LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).first).get(key);
        languageText.setText(name);
        // Loads the list only once. Later resumes keep the data already loaded.
        if (controller != null && !((LoadableController) controller).isLoaded()) ((LoadableController) controller).load();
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
        InsetsUtils.applyInsets(root);

        // statsViewModel is set in onCreate, so the card is built whenever onCreate completed.
        // createDataLoader then attaches statsContainer as the header.
        if (statsViewModel != null) {
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            statsContainer = new LinearLayout(requireContext());
            statsContainer.setOrientation(LinearLayout.VERTICAL);
            statsContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            // Density converts dp to pixels, and the cast truncates. For example, 16 dp at density
            // 2.0 gives 32 px.
            int sidePaddingPx = (int) (16 * getResources().getDisplayMetrics().density);
            int bottomPaddingPx = (int) (8 * getResources().getDisplayMetrics().density);
            int topPaddingPx = (int) (12 * getResources().getDisplayMetrics().density);

            View statsCardRoot = inflater.inflate(R.layout.layout_vocab_stat_card_new, statsContainer, false);
            LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            cardLayoutParams.setMargins(sidePaddingPx, topPaddingPx, sidePaddingPx, bottomPaddingPx);
            statsCardRoot.setLayoutParams(cardLayoutParams);
            statsContainer.addView(statsCardRoot);
            VocabStatCardBinding binding = VocabStatCardBinding.bind(statsCardRoot);
            VocabStatCardController controller = new VocabStatCardController(
                    binding,
                    statsViewModel,
                    getViewLifecycleOwner(),
                    new StatCardCallback(this, 11));
            controller.setup();
        }

        emptyView = view.findViewById(R.id.msg_empty);
        downloadLayout = view.findViewById(R.id.layout_download);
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
        translationText.setMovementMethod(new ScrollingMovementMethod());
        translationBox.setOnTouchListener(new DragTouchListener(translationBox));
        // The loaders are created together with the view, so loadFolder must not run before this
        // point.
        cachedLoader = new CachedTranslationLoader(ApiServices.getCachedApi(), 11);
        cachedLoader.setResultListener(new TranslationResultListener(this, 0));
        cachedLoader.addStateListener(new TranslationErrorListener(this, 0));
        vocabLoader = new TranslationLoader(ApiServices.getTranslateApi());
        vocabLoader.setResultListener(new TranslationResultListener(this, 1));
        vocabLoader.addStateListener(new TranslationErrorListener(this, 1));
        downloadButton.setOnClickListener(new DownloadClickListener(this, 11));
    }

    public VocabStatsViewModel statsViewModel;
    public LinearLayout statsContainer;
}
