/*
 * Shows one bucket of saved words alongside a floating translation panel. Words come from the
 * activity-scoped WordViewModel, and the observer filters them into the list shared with
 * WordListAdapter. That is either the skipLearn words (the titled "recently added" mode) or the
 * words at the spaced-repetition level from the arguments. search() translates a keyword through
 * an online repository or a cache-backed translator, chosen by App.translationTimestamp, and the
 * listeners attached in onViewCreated write results or errors into the panel. The views, sources
 * and adapter are assigned only in onViewCreated, so search and the click handlers rely on it
 * having run. onDestroy cancels the calls and drops the listeners.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.LanguageManager;
import retrofit2.Call;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.UserLevel2;
import com.evvotec.englisheveryday.entities.Word;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import app.error.AppException;
import app.error.NetworkException;
import app.vocab.WordListAdapter;
import util.ErrorMessages;
import com.afollestad.materialdialogs.MaterialDialog;
import app.translation.NetworkTranslationRepository;
import app.translation.WordTranslator;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import unnamed.DragTouchListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class WordListFragment extends InjectableAppFragment
        implements View.OnClickListener {

    /**
     * The adapter is given this same list. The observer clears and refills it in place, then
     * notifies the adapter.
     */
    private ArrayList<Word> words = new ArrayList<>();
    WordListAdapter adapter;
    TextView titleText, levelText;
    private View loadingView;
    private TextView statusText;
    private WordViewModel viewModel;
    /**
     * True in the recently-added mode. WordListActionListener reads it to choose how deletion
     * works.
     */
    boolean needShowTitle = false;
    private NetworkTranslationRepository onlineSearchSource;
    private WordTranslator cacheSearchSource;
    private Call<TranslatedText> onlineSearchCall;
    private Call<CachedTranslation> cacheSearchCall;
    /**
     * The last keyword searched. It is reused when the language changes and when an online failure
     * falls back to the cache.
     */
    private String currentKeyword = "";
    /**
     * The spaced-repetition level this list shows. Level 0 also takes words that have no
     * repetition data.
     */
    private int level = 0;
    private RecyclerView recyclerView;

    public static WordListFragment newInstance(int level) {
        Bundle args = new Bundle();
        args.putInt("extra_level", level);
        WordListFragment fragment = new WordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static WordListFragment newInstanceWithTitle() {
        Bundle args = new Bundle();
        args.putBoolean("extra_need_show_title", true);
        WordListFragment fragment = new WordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showFolderPicker() {
        String currentCode = AppPrefs.getInstance().getPrimaryLanguage();
        List<String> langCodes = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getKeys();
        List<String> langNames = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getValues();
        // If the saved language is not in the list, the first entry is checked instead, so the
        // dialog still opens with a selection.
        int currentPos = langCodes.indexOf(currentCode);
        if (currentPos == -1) {
            currentPos = 0;
        }
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.pick_your_section_title)
                .items(langNames)
                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(currentPos, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // alwaysCallSingleChoiceCallback makes this run on every tap. The new
                        // language is stored and the last keyword is translated again right away;
                        // if nothing has been searched yet, search returns early.
                        AppPrefs.getInstance().setManualPrimaryLanguage(langCodes.get(which));
                        levelText.setText(langNames.get(which));
                        search(currentKeyword);
                        return false;
                    }
                });
        materialDialog.show();
    }

    private final Observer<List<Word>> wordsObserver = new Observer<List<Word>>() {
        @Override
        public void onChanged(@Nullable List<Word> n) {
            // The list is rebuilt from scratch on each emission, so rows from an earlier value
            // don't linger.
            words.clear();
            for (Word word : n) {
                if (needShowTitle) {
                    if (word.isSkipLearn()) {
                        words.add(word);
                    }
                } else {
                    // Words marked skipLearn appear only in the recently-added list and are kept
                    // out of every level list.
                    if (word.isSkipLearn()) {
                        // ignore
                    } else {
                        SpacedRepetition repetition = word.getSrTime();
                        if (repetition != null) {
                            if (repetition.getState() == level) {
                                words.add(word);
                            } else {
                                // The LEVEL6 list also takes any word whose state is above
                                // LEVEL6's id, so words past that level still show there. Every
                                // other level needs an exact state match.
                                if (repetition.getState() > UserLevel2.LEVEL6.getId()
                                        && level == UserLevel2.LEVEL6.getId()) {
                                    words.add(word);
                                }
                            }
                        } else {
                            // A word with no repetition data belongs only to the level 0 list.
                            if (level == 0) {
                                words.add(word);
                            }
                        }
                    }
                }
            }
            if (titleText != null) {
                if (needShowTitle) {
                    titleText.setText(getString(R.string.recently_added_words) + " (" + words.size() + ")");
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.currentKeyword = keyword;
        loadingView.setVisibility(View.VISIBLE);
        statusText.setText(R.string.loading_meaning);

        // Both pending calls are cancelled first, so only the newest keyword's lookup stays in
        // flight.
        if (onlineSearchCall != null) onlineSearchCall.cancel();
        if (cacheSearchCall != null) cacheSearchCall.cancel();

        // Within 30 minutes of an online failure, translations go through the cache source
        if (App.translationTimestamp == 0 || System.currentTimeMillis() - App.translationTimestamp >= 1800000L) {
            // For example, with a failure stamped at time T, a search at T+600000 ms goes to the
            // cache. A search at T+1800000 ms or later clears the stamp and tries online again,
            // and a new failure can then restamp it.
            App.translationTimestamp = 0;
            onlineSearchCall = onlineSearchSource.translate(currentKeyword);
        } else {
            cacheSearchCall = cacheSearchSource.translate(currentKeyword);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK brings back an edited word under extra_word, and the
        // adapter swaps in the new copy.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Word word = data.getParcelableExtra("extra_word");
                if (word != null && adapter != null) {
                    adapter.updateWord(word);
                }
            }
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.iv_wiki:
                DialogHelper.showAlert(getContext(), R.string.guidance_title, getString(R.string.vocab_wiki), R.string.ok_underlined, null);
                break;
            case R.id.iv_close:
                // Closing cancels both lookups as well as hiding the panel.
                if (onlineSearchCall != null) onlineSearchCall.cancel();
                if (cacheSearchCall != null) cacheSearchCall.cancel();
                if (loadingView != null) loadingView.setVisibility(View.GONE);
                break;
            case R.id.tv_toggle_learn_language:
                showFolderPicker();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over arguments; onSaveInstanceState writes both keys.
        if (savedInstanceState != null) {
            level = savedInstanceState.getInt("extra_level", 0);
            needShowTitle = savedInstanceState.getBoolean("extra_need_show_title", false);
        } else {
            if (getArguments() != null) {
                if (getArguments().containsKey("extra_level")) {
                    level = getArguments().getInt("extra_level", 0);
                }
            }
            if (getArguments() != null) {
                if (getArguments().containsKey("extra_need_show_title")) {
                    needShowTitle = getArguments().getBoolean("extra_need_show_title", false);
                }
            }
        }

        // The flags are set before super.onCreate. The view model is scoped to the activity, so
        // every list fragment there shares one word source and filters it by its own level.
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_word_list, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("extra_level", level);
        outState.putBoolean("extra_need_show_title", needShowTitle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleText = view.findViewById(R.id.tv_frag_title);
        loadingView = view.findViewById(R.id.loading_view);
        statusText = view.findViewById(R.id.status_text);

        levelText = view.findViewById(R.id.tv_toggle_learn_language);
        levelText.setOnClickListener(this);

        View iv_wiki = view.findViewById(R.id.iv_wiki);
        iv_wiki.setOnClickListener(this);

        View iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        statusText.setMovementMethod(new ScrollingMovementMethod());
        loadingView.setOnTouchListener(new DragTouchListener(loadingView));

        cacheSearchSource = new WordTranslator(ApiFactory.getApi());
        // Cache-source errors and results both force the panel visible, so they appear even if the
        // panel was closed.
        cacheSearchSource.addStateListener(new app.presenter.StateListener() {
            @Override
            public void onStateChanged(AppException state) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    statusText.setText(ErrorMessages.getErrorMessage(state));
                }
            }
        });

        cacheSearchSource.addDataListener(new app.presenter.DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    statusText.setText(cacheSearchSource.getResult2().getTranslatedText());
                }
            }
        });

        onlineSearchSource = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        onlineSearchSource.addStateListener(new app.presenter.StateListener() {
            @Override
            public void onStateChanged(AppException state) {
                // Any failure other than a NetworkException stamps the time of the first failure,
                // keeping an existing stamp, and retries the same keyword through the cache
                // source. A NetworkException is shown as an error instead of falling back.
                if (!(state instanceof NetworkException)) {
                    if (App.translationTimestamp == 0) {
                        App.translationTimestamp = System.currentTimeMillis();
                    }

                    if (cacheSearchCall != null) cacheSearchCall.cancel();
                    cacheSearchCall = cacheSearchSource.translate(currentKeyword);

                } else {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                        statusText.setText(ErrorMessages.getErrorMessage(state));
                    }
                }
            }
        });

        onlineSearchSource.addDataListener(new app.presenter.DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    if (onlineSearchSource.getResult2() != null) {
                        // The translated text arrives through a JsCallback, and an error string
                        // from it is shown as is.
                        onlineSearchSource.getResult2().getTranslatedText(
                                new JsCallback() {
                                    @Override
                                    public void onError(String error) {
                                        statusText.setText(error);
                                    }

                                    @Override
                                    public void onResult(String result) {
                                        statusText.setText(result);
                                    }
                                }
                        );
                    }
                }
            }
        });

        if (needShowTitle) {
            View recentTitle = view.findViewById(R.id.ll_frag_title);
            recentTitle.setVisibility(View.VISIBLE);
            // The count is written here only if words have already arrived; otherwise the observer
            // writes it.
            if (words.size() > 0) {
                titleText.setText(getString(R.string.recently_added_words) + " (" + words.size() + ")");
            }
        }

        View backButton = view.findViewById(R.id.bt_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        recyclerView = view.findViewById(R.id.rv_statuses);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WordListAdapter(words, new WordListActionListener(this));
        recyclerView.setAdapter(adapter);
        // The observer is bound to the activity's lifecycle rather than the view's, so onDestroy
        // has to remove it explicitly.
        viewModel.getWords().observe(requireActivity(), wordsObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        String langCode = AppPrefs.getInstance().getPrimaryLanguage();
        // The language map's first element is read as a code-to-name map. A code missing from it
        // gives null, and the label shows empty.
        String langName = ((java.util.Map<String, String>) LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).first).get(langCode);
        levelText.setText(langName);
        AppUtils.applyDefaultStatusBar(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.getWords().removeObserver(wordsObserver);
        if (onlineSearchCall != null) onlineSearchCall.cancel();
        if (cacheSearchCall != null) cacheSearchCall.cancel();
        // Clearing the listeners means later callbacks from either source no longer reach this
        // fragment's views.
        if (onlineSearchSource != null) onlineSearchSource.clearListeners();
        if (cacheSearchSource != null) cacheSearchSource.clearListeners();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
