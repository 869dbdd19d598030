/*
 * Shows a word list in a RecyclerView in one of two modes. In global scope it pages words from a
 * fragment-scoped view model, each query starting at the current list size; otherwise it follows
 * word events from an activity-scoped view model. A draggable box shows translations fetched by
 * one of two loaders, chosen by time since app startup. Edited words returned from another screen
 * are patched in place, and a dialog picks the primary language.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import retrofit2.Call;

public class LearnedWordsFragment extends HiltBaseFragment6 implements View.OnClickListener {
    /**
     * Request code that onActivityResult checks before reading an edited word from the
     * "extra_word" extra.
     */
    private static final int REQUEST_EDIT = 100;
    /**
     * The adapter uses this same list as its data, so every change here must be followed by an
     * adapter notify call.
     */
    public final ArrayList<Word> words = new ArrayList<>();
    public RecyclerView recyclerView;
    public MultiViewAdapter adapter;
    public StudyEventsViewModel viewModel;
    public SkippedWordsViewModel wordLoaderViewModel;
    public TextView skippedCountView;
    public boolean showTitle = false;
    public View translationBox;
    public TextView translationView;
    public String translation = "";
    public GoogleTranslator wordLoader;
    public UserApi translationLoader;
    public int level = 0;
    public boolean globalScope = false;
    public TextView languageView;
    public int totalCount = 0;
    /**
     * Stops a second page request while one is in flight; onPageLoaded clears it.
     */
    public boolean loading = false;
    /**
     * Set once a page comes back short; after that loadNextPage does nothing.
     */
    public boolean reachedEnd = false;
    /**
     * In-flight translation calls, cancelled before a new request, when the box is closed and in
     * onDestroy, so stale responses do not overwrite newer text.
     */
    public Call pendingLoad;
    public Call pendingTranslationLoad;
    /**
     * Kept as a field so onDestroy removes the same observer instance that onViewCreated
     * registered.
     */
    public final androidx.lifecycle.Observer<List<Word>> loadCallback = new ListenerDispatcher(7, this)::accept;

    public LearnedWordsFragment() {
    }

    /**
     * Factory for level browsing; without the title flag, loadNextPage queries by level.
     */
    public static LearnedWordsFragment newInstanceForLevel(int level, int totalCount, boolean globalScope) {
        Bundle args = new Bundle();
        args.putInt("extra_level", level);
        args.putBoolean("extra_global_scope", globalScope);
        args.putInt("extra_total_count", totalCount);
        LearnedWordsFragment fragment = new LearnedWordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the titled list; no level is stored, so level stays 0.
     */
    public static LearnedWordsFragment newInstanceWithTitle(boolean globalScope) {
        Bundle args = new Bundle();
        args.putBoolean("extra_need_show_title", true);
        args.putBoolean("extra_global_scope", globalScope);
        LearnedWordsFragment fragment = new LearnedWordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are read first, then saved state may override level and showTitle; globalScope
        // and totalCount come only from the arguments.
        if (getArguments() != null) {
            level = getArguments().getInt("extra_level", level);
            showTitle = getArguments().getBoolean("extra_need_show_title", showTitle);
            globalScope = getArguments().getBoolean("extra_global_scope", false);
            totalCount = getArguments().getInt("extra_total_count", 0);
        }

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("extra_level")) {
                level = savedInstanceState.getInt("extra_level", level);
            }
            if (savedInstanceState.containsKey("extra_need_show_title")) {
                showTitle = savedInstanceState.getBoolean("extra_need_show_title", showTitle);
            }
        }

        super.onCreate(savedInstanceState);
        // Activity-scoped, so it is shared with other fragments of the same activity. The paging
        // view model exists only in global scope, and loadNextPage checks that it is not null.
        viewModel = new ViewModelProvider(requireActivity()).get(StudyEventsViewModel.class);
        if (globalScope) {
            wordLoaderViewModel = new ViewModelProvider(this).get(SkippedWordsViewModel.class);
        }

        // EventBus throws if a subscriber registers twice, so the check guards against a repeated
        // onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle args) {
        return inflater.inflate(R.layout.fragment_learned_word, parent, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        skippedCountView = (TextView) view.findViewById(R.id.toolbar_title);
        translationBox = view.findViewById(R.id.translation_box);
        translationView = (TextView) view.findViewById(R.id.translation_view);
        languageView = (TextView) view.findViewById(R.id.language);
        languageView.setOnClickListener(this);
        view.findViewById(R.id.info).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        translationView.setMovementMethod(new ScrollingMovementMethod());
        translationBox.setOnTouchListener(new DragTouchListener(translationBox));
        // Both loaders report state and data back to this fragment through listeners that
        // onDestroy clears.
        translationLoader = new UserApi(ApiClients.getApi(), 11);
        translationLoader.addStateListener(new StatusCallback(this, 0));
        translationLoader.addDataListener(new TranslationTextCallback(this, 0));
        wordLoader = new GoogleTranslator(ApiClients.getLegacyApi());
        wordLoader.addStateListener(new StatusCallback(this, 1));
        wordLoader.addDataListener(new TranslationTextCallback(this, 1));
        if (showTitle) {
            view.findViewById(R.id.appBar).setVisibility(View.VISIBLE);
            // The title is only visible and updated in title mode.
            this.updateSkippedCount();
        }

        view.findViewById(R.id.back).setOnClickListener(new ViewClickHandler(this, 17));
        recyclerView = (RecyclerView) view.findViewById(R.id.content_layout);
        Context context = this.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CallbackRouter listener = new CallbackRouter(this, 13);
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(12);
        // The adapter is built with the fragment's own words list as its data.
        multiViewAdapter.extra = new HashSet<>();
        multiViewAdapter.listener = listener;
        multiViewAdapter.data = words;
        adapter = multiViewAdapter;
        recyclerView.setAdapter(multiViewAdapter);
        if (globalScope) {
            recyclerView.addOnScrollListener(new WordScrollListener(this));
            // The count query runs only when the title is shown and no total came from the
            // arguments.
            if (showTitle && totalCount == 0) {
                SkippedWordsViewModel model = wordLoaderViewModel;
                CountCallback countCallback = new CountCallback(this, 0);
                model.getClass();
                CompositeDisposable disposables = model.disposables;
                // The DAO query runs on the IO scheduler, and results are delivered on the main
                // thread for the views.
                Single countTask = model.skippedCountUseCase.dao.observeRecentWords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConsumerAdapter2 onCount = new ConsumerAdapter2(countCallback, 0);
                ResultMapper successConsumer = new ResultMapper(onCount, 27);
                ConsumerAdapter2 onFailure = new ConsumerAdapter2(countCallback, 1);
                ResultMapper failureConsumer = new ResultMapper(onFailure, 28);
                CallbackObserver observer = new CallbackObserver(successConsumer, failureConsumer);
                countTask.subscribe(observer);
                // The subscription is added to the view model's CompositeDisposable; the fragment
                // does not keep it.
                disposables.add(observer);
            }

            // The first page loads here, and the scroll listener requests the following ones.
            loadNextPage();
        } else {
            // Observed with the activity as lifecycle owner, which outlives this fragment, so
            // onDestroy removes the observer by hand.
            viewModel.wordEvents.observe(requireActivity(), loadCallback);
        }

    }

    public final void loadNextPage() {
        // Requests at most one page at a time and stops once the end is reached. offset is the
        // number of words already shown, so each page continues where the list ends.
        if (globalScope && !loading && !reachedEnd && wordLoaderViewModel != null) {
            loading = true;
            int offset = words.size();
            if (showTitle) {
                SkippedWordsViewModel model = wordLoaderViewModel;
                ListConsumer consumer = new ListConsumer(this, offset, 0);
                model.getClass();
                model.observeWords(model.skippedWordsUseCase.dao.observePackProgress(offset), consumer);
            } else {
                int maxLevel = level;
                // Below LEVEL6 the range is the single level (level 3 queries 3 to 3). At or above
                // it, the upper bound widens to LEVEL11's id.
                if (level >= UserLevel2.LEVEL6.getId()) {
                    maxLevel = UserLevel2.LEVEL11.getId();
                }

                SkippedWordsViewModel model = wordLoaderViewModel;
                ListConsumer consumer = new ListConsumer(this, offset, 1);
                model.getClass();
                model.observeWords(model.learnedWordsByLevelUseCase.dao.loadLevelWithCounts(level, maxLevel, offset), consumer);
            }

        }
    }

    /**
     * Clears loading before any view check, so a page arriving after the view is gone does not
     * block later loads.
     */
    public final void onPageLoaded(int offset, List<Word> page) {
        loading = false;
        if (this.isAdded() && this.getView() != null && adapter != null) {
            // A page whose offset no longer matches the list size is dropped, so a late or
            // repeated response cannot insert rows twice.
            if (offset == words.size()) {
                // A page shorter than 200 ends paging. 150 rows means no further requests; exactly
                // 200 triggers one more request, which may return nothing.
                if (page.size() < 200) {
                    reachedEnd = true;
                }

                // An empty page changes nothing and sends no notify.
                if (!page.isEmpty()) {
                    int startPosition = words.size();
                    words.addAll(page);
                    adapter.notifyItemRangeInserted(startPosition, page.size());
                    if (showTitle) {
                        this.updateSkippedCount();
                    }
                }

            }
        }
    }

    public final void updateSkippedCount() {
        if (showTitle && skippedCountView != null) {
            // Global scope shows totalCount, otherwise the current list size. A count of 0 leaves
            // the old text, and 12 appends " (12)" to the resource text.
            int count = globalScope ? totalCount : words.size();
            if (count > 0) {
                String text = this.getString(R.string.skipped_word) + " (" + count + ")";
                skippedCountView.setText(text);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Words are matched by id, and only the first match is updated; a word with a null id is
        // ignored.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            Word updatedWord = (Word) data.getParcelableExtra("extra_word");
            if (updatedWord != null && adapter != null) {
                ArrayList items = (ArrayList) adapter.data;
                if (items != null && items.size() != 0 && updatedWord.getId() != null) {
                    int position = 0;
                    for (Object item : items) {
                        if (item instanceof Word) {
                            Word word = (Word) item;
                            if (updatedWord.getId().equals(word.getId())) {
                                word.setWord(updatedWord.getWord());
                                word.setNote(updatedWord.getNoteForDisplay());
                                word.setImage(updatedWord.getImage());
                                word.setExample(updatedWord.getExampleDisplay());
                                word.setVietExample(updatedWord.getVietExample());
                                word.setVietNote(updatedWord.getVietNote());
                                word.setCreatedAt(updatedWord.getCreatedAt());
                                word.setUkAudio(updatedWord.getUkAudio());
                                word.setUsAudio(updatedWord.getUsAudio());
                                word.setUkPhonetics(updatedWord.getUkPhonetics());
                                word.setUsPhonetics(updatedWord.getUsPhonetics());
                                word.setLevel(updatedWord.getLevel());
                                word.setType(updatedWord.getType());
                                adapter.notifyItemChanged(position);
                                return;
                            }
                        }
                        // position also counts items that are not Words, so it equals the adapter
                        // position passed to notifyItemChanged.
                        ++position;
                    }
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.info) {
            ActivityUtils.showNotice(this.getContext(), R.string.info, this.getString(R.string.drag_to_move_not_vietnamese), R.string.ok, null);
        } else if (view.getId() == R.id.close) {
            // Closing cancels both in-flight calls before hiding the box, so neither can reshow
            // text.
            if (pendingLoad != null) {
                pendingLoad.cancel();
            }

            if (pendingTranslationLoad != null) {
                pendingTranslationLoad.cancel();
            }

            if (translationBox != null) {
                translationBox.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.language) {
            // Keys and values are parallel lists: the preselected index comes from the keys, and
            // the dialog shows the values. An unknown current language selects index 0.
            String currentLanguage = AppPreferences.getInstance().getPrimaryLanguage();
            List keys = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getKeys();
            List values = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getValues();
            ArrayList keyList = (ArrayList) keys;
            int initIdx = keyList.indexOf(currentLanguage);
            int index = initIdx == -1 ? 0 : initIdx;
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this.getContext());
            builder.title(R.string.select_your_language);
            builder.items(values);
            builder.autoDismiss(true);
            builder.itemsCallbackSingleChoice(index, new TypedHolder(23, this, keyList, values));
            builder.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the non-global mode registered loadCallback, so only that mode removes it.
        if (!this.globalScope) {
            viewModel.wordEvents.removeObserver(loadCallback);
        }

        if (pendingLoad != null) {
            pendingLoad.cancel();
        }

        if (pendingTranslationLoad != null) {
            pendingTranslationLoad.cancel();
        }

        if (wordLoader != null) {
            wordLoader.clearListeners();
        }

        if (translationLoader != null) {
            translationLoader.clearListeners();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        String languageCode = AppPreferences.getInstance().getPrimaryLanguage();
        // The shown name is looked up by language code in the first map of the language table.
        String name = (String) ((LinkedHashMap) LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).first).get(languageCode);
        languageView.setText(name);
        Analytics4.setStatusBarColor(this.getActivity(), R.color.status_bar_color_default);
    }

    /**
     * Static helper that shows the box with a loading text and starts a translation; a null or
     * empty word does nothing. Both pending calls are cancelled first, so only the newest request
     * updates the box.
     */
    public static void fetchTranslation(LearnedWordsFragment learnedWordsFragment, String word) {
        if (!TextUtils.isEmpty(word)) {
            learnedWordsFragment.translation = word;
            learnedWordsFragment.translationBox.setVisibility(View.VISIBLE);
            learnedWordsFragment.translationView.setText(R.string.loading);
            if (learnedWordsFragment.pendingLoad != null) {
                learnedWordsFragment.pendingLoad.cancel();
            }

            if (learnedWordsFragment.pendingTranslationLoad != null) {
                learnedWordsFragment.pendingTranslationLoad.cancel();
            }

            // A non-zero startup time less than 1,800,000 ms (30 minutes) old uses
            // translateParagraph. Once that has passed, the time is reset to 0, so later calls go
            // straight to the other loader.
            if (App.startupTimeMs != 0L) {
                if (System.currentTimeMillis() - App.startupTimeMs < 1800000L) {
                    learnedWordsFragment.pendingTranslationLoad = learnedWordsFragment.translationLoader.translateParagraph(learnedWordsFragment.translation, false);
                    return;
                }

                App.startupTimeMs = 0L;
            }

            learnedWordsFragment.pendingLoad = learnedWordsFragment.wordLoader.translate(learnedWordsFragment.translation, false);
        }
    }
}
