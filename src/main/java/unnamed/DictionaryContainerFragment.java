/*
 * Hosts a tabbed pager of dictionary pages for one looked-up word, with an optional
 * paragraph-translation page in front and a settings page at the end. onViewCreated reads the word
 * and flags from the arguments and saved state, loads the stored dictionary order, merges in the
 * remote dictionary config on first run or when its version rises, saves the merged list and
 * version, then fills the fragments and titles lists that feed the pager adapter. buildTabs
 * repeats the page building from the stored order alone. Hilt injection is wired by hand through
 * onAttach and inject, and onDestroy cancels the search-history writes started at the end of
 * onViewCreated.
 */
package unnamed;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import timber.log.Timber;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.resources2.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.entities.DictionaryConfig;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerFragment_MembersInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPage;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingsFragment;
import com.evvotec.englisheveryday.features.dictionary.GlosbeFragment;
import com.evvotec.englisheveryday.features.dictionary.GoogleSearchFragment;
import com.evvotec.englisheveryday.features.dictionary.ParagraphTranslateFragment;

import app.dictionary.AnhVietFragment;
import app.pager2.DictionaryPagerAdapter;
import app.translation.TranslationResultFragment;
import app.dictionary.lookup.ShortDictRequest;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DictionaryContainerFragment extends HiltBaseFragment6 {

    /**
     * Bundle keys shared by the arguments written in newInstance and the state written in
     * onSaveInstanceState, so onViewCreated reads either bundle with the same names.
     */
    private static final String EXTRA_WORD = "extra_word";

    private static final String EXTRA_EXAMPLE = "extra_example";

    private static final String EXTRA_HAS_PARAGRAPH = "extra_has_paragraph";

    private static final String EXTRA_NEED_SAVE = "extra_need_save";
    private static final String EXTRA_SIMPLE = "extra_simple";
    /**
     * Bound in onViewCreated; buildTabs uses both without a null check, so it needs the view to
     * exist.
     */
    public ViewPager viewPager;

    public TabLayout tabLayout;

    public DictionaryPagerAdapter pagerAdapter;

    /**
     * Parallel lists: the page at index i gets the tab title at index i, so every insert into one
     * is paired with an insert at the same index into the other.
     */
    public ArrayList fragments;

    public ArrayList<String> titles;

    /**
     * Dictionary sources in their stored order; onViewCreated may rewrite it from the remote
     * config and save it back, and its size sets the pager's offscreen limit.
     */
    public ArrayList<DictionarySource> dictionarySources;

    public String word;

    public String example;

    public boolean hasParagraph;

    /**
     * True only when example equals one fixed marker string. When true, the glosbe and
     * google_translate pages are skipped in the loop over sources, a google_search source there
     * falls through to the generic URL page, and dedicated pages for all three are inserted at the
     * front afterwards.
     */
    public final boolean hasGlosbeKey() {
        if ("GLOSBE_KEY_sample_1122".equals(example)) {
            return true;
        }
        return false;
    }
    /**
     * Rebuilds the pages from the stored order only: no remote-config merge, the settings page is
     * always appended, and no offscreen limit or page listener is set. It returns early, leaving
     * the pager as it was, when the store is empty or onViewCreated has not yet created the lists.
     */
    public final void buildTabs(){
        // blockingGet waits on the calling thread until the repository emits.
        dictionarySources = new ArrayList<>((Collection<DictionarySource>) getDictionaryOrderUseCase.repository.observe().blockingGet());
        if (dictionarySources == null || dictionarySources.isEmpty()) {
            return;
        }
        if (fragments == null || titles == null) {
            return;
        }
        fragments.clear();
        titles.clear();

        // Collects glosbe (only with the web flag on), google_search and google_translate in
        // source order, enabled or not; used below only when the marker is present.
        ArrayList<DictionarySource> temp = new ArrayList<>();

        for (DictionarySource source : dictionarySources) {
            if (AppPreferences.getInstance().isWebOxEnabled() && source.getUniqueName().equals("glosbe")) {
                temp.add(source);
            }

            if (source.getUniqueName().equals("google_search")) {
                temp.add(source);
            }

            if (source.getUniqueName().equals("google_translate")) {
                temp.add(source);
            }

            if (source.isEnable()) {
                // The factory is typed as DictionaryPage, so the result is cast to whichever
                // concrete fragment it is before being stored; continue skips the other branches
                // for this source.
                if (source.getUniqueName().equals("anhviet")) {
                    titles.add(source.getDisplayName());
                    DictionaryPage fm = DictionaryFragment.newInstance(word);
                    if (fm instanceof DictionaryFragment) {
                        fragments.add((DictionaryFragment) fm);
                    } else {
                        fragments.add((AnhVietFragment) fm);
                    }
                    continue;
                }
                // With the marker present the translation page is inserted at the front later
                // instead, so nothing is added here.
                if (source.getUniqueName().equals("google_translate")) {
                    if (!hasGlosbeKey()) {
                        titles.add(source.getDisplayName());
                        fragments.add(TranslationResultFragment.newInstance(word));
                    }
                    continue;
                }
                // Web flag on: every enabled source gets a page, oxford its own fragment type and
                // the rest chosen by unique name.
                if (AppPreferences.getInstance().isWebOxEnabled()) {
                    if (source.getUniqueName().equals("oxford")) {
                        // oxfordFragment keeps the last oxford page built. When the factory
                        // returns something other than OxfordDictionaryFragment, the tab takes a
                        // fixed English title instead of the source's display name.
                        DictionaryPage fm = OxfordDictionaryFragment.newInstance(word);
                        oxfordFragment = (Fragment) fm;
                        if (fm instanceof OxfordDictionaryFragment) {
                            titles.add(source.getDisplayName());
                            fragments.add((OxfordDictionaryFragment) oxfordFragment);
                        } else {
                            titles.add("English Dictionary");
                            fragments.add((OxfordDictionaryFragment2) oxfordFragment);
                        }
                    } else {
                        if (source.getUniqueName().equals("glosbe")) {
                            if (!hasGlosbeKey()) {
                                titles.add(source.getDisplayName());
                                fragments.add(GlosbeFragment.newInstance(word));
                            }
                        } else if (!hasGlosbeKey() && source.getUniqueName().equals("google_search")) {
                            titles.add(source.getDisplayName());
                            fragments.add(GoogleSearchFragment.newInstance(word));
                            // Records the index just filled, e.g. with two pages already listed
                            // google search lands at 2, so the page listener can pause it later.
                            googleSearchIndex = fragments.size() - 1;
                        } else {
                            titles.add(source.getDisplayName());
                            fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
                        }
                    }
                } else {
                    if (source.isDefaultDict()) {
                        if (!hasGlosbeKey() && source.getUniqueName().equals("google_search")) {
                            titles.add(source.getDisplayName());
                            fragments.add(GoogleSearchFragment.newInstance(word));
                            googleSearchIndex = fragments.size() - 1;
                        } else {
                            titles.add(source.getDisplayName());
                            fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
                        }
                    }
                }
            }
        }

        // Marker present: each page from temp is inserted at its own index i, so the front of the
        // lists follows temp's order, e.g. temp [google_search, google_translate] gives tabs
        // Google search then Google Translate ahead of the rest. When temp is empty the three
        // pages go in at fixed positions 0 to 2.
        if (hasGlosbeKey()) {
            if (temp.size() > 0) {
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).getUniqueName().equals("glosbe")) {
                        titles.add(i, "Glosbe");
                        fragments.add(i, GlosbeFragment.newInstance(word));
                    } else if (temp.get(i).getUniqueName().equals("google_search")) {
                        titles.add(i, "Google search");
                        fragments.add(i, GoogleSearchFragment.newInstance(word));
                        googleSearchIndex = 2;
                    } else if (temp.get(i).getUniqueName().equals("google_translate")) {
                        titles.add(i, "Google Translate");
                        fragments.add(i, TranslationResultFragment.newInstance(word));
                    }
                }
            } else {
                titles.add(0, "Glosbe");
                fragments.add(0, GlosbeFragment.newInstance(word));
                titles.add(1, "Google Translate");
                fragments.add(1, TranslationResultFragment.newInstance(word));
                titles.add(2, "Google search");
                fragments.add(2, GoogleSearchFragment.newInstance(word));
                googleSearchIndex = 2;
            }
        }

        // Inserted after every other page so the paragraph page takes index 0 and pushes each
        // dictionary page one place right.
        if (hasParagraph) {
            titles.add(0, getString(R.string.trans_para));
            fragments.add(0, ParagraphTranslateFragment.newInstance(example, word));
        }

        // The settings page always goes last, with an empty arguments bundle.
        titles.add(getString(R.string.title_setting_dict));
        Fragment settingFragment = new DictionarySettingsFragment();
        settingFragment.setArguments(new Bundle());
        fragments.add(settingFragment);

        // A fresh adapter over the rebuilt lists replaces the old one.
        pagerAdapter = new DictionaryPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Opens on the first dictionary page rather than the paragraph page; the size check keeps
        // index 1 in range.
        if (hasParagraph) {
            if (fragments.size() > 1) {
                viewPager.setCurrentItem(1, true);
            }
        }
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * Index the page listener treats as the Google search page; starts at 3 and is overwritten
     * whenever that page is placed.
     */
    public int googleSearchIndex = 3;

    /**
     * needSave defaults to true and simpleMode to false when the arguments lack them; both survive
     * recreation through onSaveInstanceState.
     */
    public boolean needSave = true;

    public boolean simpleMode = false;

    public Fragment oxfordFragment;

    /**
     * Trims the word and turns null into an empty string, which later skips the history save;
     * example is stored as given. hasParagraph and simple mode are not put in the bundle, so a
     * fragment made here starts with both false.
     */
    public static DictionaryContainerFragment newInstance(String word, String example, boolean needSave) {
        Bundle args = new Bundle();
        args.putString(EXTRA_WORD, word == null ? "" : word.trim());
        args.putString(EXTRA_EXAMPLE, example);
        args.putBoolean(EXTRA_NEED_SAVE, needSave);
        DictionaryContainerFragment fragment = new DictionaryContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled in by inject, which runs from onAttach; they stay null until then, so onViewCreated
     * relies on attach having happened first.
     */
    public RepoViewModel3 addSearchHistoryUseCase;

    public UpdateSearchHistoryMeanUseCase updateSearchHistoryMeanUseCase;

    public GetDictionaryOrderUseCase getDictionaryOrderUseCase;

    public SaveDictionaryOrderUseCase saveDictionaryOrderUseCase;

    /**
     * Holds the history-save subscriptions; cleared in onDestroy.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Hilt's context wrapper for this fragment, copied from the base class once by
     * ensureContextWrapper; null until the first attach or getContext call.
     */
    public ContextWrapper componentContextWrapper;
    public boolean disableContextFix = false;
    /**
     * Guards inject so that when both onAttach overloads run, injection still happens only once.
     */
    public boolean injected = false;

    /**
     * Returns null while the base has no context and the fix flag is off; otherwise returns the
     * wrapper, creating it on first use.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException if the fragment is attached again to a different activity
        // from the one its wrapper came from.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // The base builds the wrapper from the fragment's own context (its getContext builds it, through its own private ensureContextWrapper).
            super.getContext();
            // Reads the fields the base call just filled; the null check above means they are
            // copied only once.
            componentContextWrapper = componentContext;
            disableContextFix = fragmentContextFixDisabled;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper context so views inflated through it see this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dict_container, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels any history writes still running so they do not outlive the fragment.
        compositeDisposable.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only the first.
        app.analytics.AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_full_meaning");
    }

    @Override
    public final void inject() {
        // Builds the four use cases from the singleton component: both history use cases share
        // searchHistoryRepositoryProvider, and both order use cases share provider48, the save one
        // reached through the activity component's singleton component.
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = ((AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            Object unsafeCast = UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            AppComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            DictionaryContainerFragment_MembersInjector.injectAddSearchHistoryUseCase((DictionaryContainerFragment) unsafeCast, new RepoViewModel3(singletonComponent.searchHistoryRepositoryProvider.get()));
            DictionaryContainerFragment_MembersInjector.injectUpdateSearchHistoryMeanUseCase((DictionaryContainerFragment) unsafeCast, new UpdateSearchHistoryMeanUseCase(singletonComponent.searchHistoryRepositoryProvider.get()));
            DictionaryContainerFragment_MembersInjector.injectGetDictionaryOrderUseCase((DictionaryContainerFragment) unsafeCast, new GetDictionaryOrderUseCase((ConversationRepository) singletonComponent.provider48.get()));
            ViewModelKeysComponent activityComponent = fragmentComponent.activityComponent;
            DictionaryContainerFragment_MembersInjector.injectSaveDictionaryOrderUseCase((DictionaryContainerFragment) unsafeCast, new SaveDictionaryOrderUseCase((ConversationRepository) activityComponent.singletonComponent.provider48.get()));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the current values; onViewCreated reads them after the arguments, so they win on
        // recreation.
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_WORD, word);
        outState.putString(EXTRA_EXAMPLE, example);
        outState.putBoolean(EXTRA_HAS_PARAGRAPH, hasParagraph);
        outState.putBoolean(EXTRA_NEED_SAVE, needSave);
        outState.putBoolean(EXTRA_SIMPLE, simpleMode);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments first; each containsKey check keeps the field default when a key is absent.
        Bundle args = getArguments();
        if (args != null) {
            word = args.getString(EXTRA_WORD);
            example = args.getString(EXTRA_EXAMPLE);
            if (args.containsKey(EXTRA_HAS_PARAGRAPH)) {
                hasParagraph = args.getBoolean(EXTRA_HAS_PARAGRAPH, false);
            }
            if (args.containsKey(EXTRA_NEED_SAVE)) {
                needSave = args.getBoolean(EXTRA_NEED_SAVE, true);
            }

            if (args.containsKey(EXTRA_SIMPLE)) {
                simpleMode = args.getBoolean(EXTRA_SIMPLE, false);
            }
        }

        // Saved state, when present, overrides what the arguments gave.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_WORD)) {
                word = savedInstanceState.getString(EXTRA_WORD);
            }

            if (savedInstanceState.containsKey(EXTRA_EXAMPLE)) {
                example = savedInstanceState.getString(EXTRA_EXAMPLE);
            }

            if (savedInstanceState.containsKey(EXTRA_HAS_PARAGRAPH)) {
                hasParagraph = savedInstanceState.getBoolean(EXTRA_HAS_PARAGRAPH);
            }

            if (savedInstanceState.containsKey(EXTRA_NEED_SAVE)) {
                needSave = savedInstanceState.getBoolean(EXTRA_NEED_SAVE);
            }

            if (savedInstanceState.containsKey(EXTRA_SIMPLE)) {
                simpleMode = savedInstanceState.getBoolean(EXTRA_SIMPLE);
            }
        }

        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);

        // New lists on every view creation, so pages from an earlier view are not carried over.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Blocks until the stored order is read; an empty result means first run.
        dictionarySources = new ArrayList<>((Collection<DictionarySource>) getDictionaryOrderUseCase.repository.observe().blockingGet());
        Gson gson = new Gson();
        // Version of the remote dictionary config last merged, 0 if none was ever saved.
        int getVerDict = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getVerDict", 0);
        // Parses the remote config; when this yields null a toast is shown but the method goes on,
        // and both merge branches then skip their work.
        DictionaryConfig modelResp = gson.fromJson(RemoteConfigManager.getInstance().getAndroidDictionariesV2(), DictionaryConfig.class);

        if (modelResp == null) {
            ToastUtils.makeText(App.instance, R.string.something_wrong, Toast.LENGTH_LONG).show();
        }


        ArrayList<DictionarySource> temp = new ArrayList<>();
        // First run: with no stored order, pages are built straight from the remote list, and
        // every source, enabled or not, is saved as the new order along with the config version.
        // Without a remote config the list stays empty and nothing is saved.
        if (dictionarySources == null || dictionarySources.size() == 0) {

            dictionarySources = new ArrayList<>();
            if (modelResp != null && modelResp.getDictionaries() != null) {
                for (DictionarySource source : modelResp.getDictionaries()) {
                    if (AppPreferences.getInstance().isWebOxEnabled() && source.getUniqueName().equals("glosbe")) {
                        temp.add(source);
                    }

                    if (source.getUniqueName().equals("google_search")) {
                        temp.add(source);
                    }

                    if (source.getUniqueName().equals("google_translate")) {
                        temp.add(source);
                    }

                    if (source.isEnable()) {
                        // anhviet is kept only for Vietnamese users; otherwise it is disabled in
                        // the object that gets saved, so later runs skip it too.
                        if (source.getUniqueName().equals("anhviet")) {
                            if (AppPreferences.getInstance().isVietnamese()) {
                                titles.add(source.getDisplayName());
                                DictionaryPage fm = DictionaryFragment.newInstance(word);
                                if (fm instanceof DictionaryFragment) {
                                    fragments.add((DictionaryFragment) fm);
                                } else {
                                    fragments.add((AnhVietFragment) fm);
                                }
                            } else {
                                source.setEnable(false);
                            }
                        } else {
                            if (source.getUniqueName().equals("google_translate")) {
                                if (!hasGlosbeKey()) {
                                    titles.add(source.getDisplayName());
                                    fragments.add(TranslationResultFragment.newInstance(word));
                                }
                            } else if (AppPreferences.getInstance().isWebOxEnabled()) {
                                if (source.getUniqueName().equals("oxford")) {
                                    DictionaryPage fm = OxfordDictionaryFragment.newInstance(word);
                                    oxfordFragment = (Fragment) fm;
                                    if (fm instanceof OxfordDictionaryFragment) {
                                        titles.add(source.getDisplayName());
                                        fragments.add((OxfordDictionaryFragment) oxfordFragment);
                                    } else {
                                        titles.add("English Dictionary");
                                        fragments.add((OxfordDictionaryFragment2) oxfordFragment);
                                    }
                                } else {
                                    if (source.getUniqueName().equals("glosbe")) {
                                        if (!hasGlosbeKey()) {
                                            titles.add(source.getDisplayName());
                                            fragments.add(GlosbeFragment.newInstance(word));
                                        }
                                    } else if (!hasGlosbeKey() && source.getUniqueName().equals("google_search")) {
                                        titles.add(source.getDisplayName());
                                        fragments.add(GoogleSearchFragment.newInstance(word));
                                        googleSearchIndex = fragments.size() - 1;
                                    } else {
                                        titles.add(source.getDisplayName());
                                        fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
                                    }
                                }
                            } else {
                                if (source.isDefaultDict()) {
                                    if (!hasGlosbeKey() && source.getUniqueName().equals("google_search")) {
                                        titles.add(source.getDisplayName());
                                        fragments.add(GoogleSearchFragment.newInstance(word));
                                        googleSearchIndex = fragments.size() - 1;
                                    } else {
                                        titles.add(source.getDisplayName());
                                        fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
                                    }
                                }
                            }
                        }
                    }
                    // Added whichever branch ran above, so disabled sources stay in the saved
                    // order.
                    dictionarySources.add(source);
                }

                if (hasGlosbeKey()) {
                    if (temp.size() > 0) {
                        for (int i = 0; i < temp.size(); i++) {
                            if (temp.get(i).getUniqueName().equals("glosbe")) {
                                titles.add(i, "Glosbe");
                                fragments.add(i, GlosbeFragment.newInstance(word));
                            } else if (temp.get(i).getUniqueName().equals("google_search")) {
                                titles.add(i, "Google search");
                                fragments.add(i, GoogleSearchFragment.newInstance(word));
                                googleSearchIndex = 2;
                            } else if (temp.get(i).getUniqueName().equals("google_translate")) {
                                titles.add(i, "Google Translate");
                                fragments.add(i, TranslationResultFragment.newInstance(word));
                            }
                        }
                    } else {
                        titles.add(0, "Glosbe");
                        fragments.add(0, GlosbeFragment.newInstance(word));
                        titles.add(1, "Google Translate");
                        fragments.add(1, TranslationResultFragment.newInstance(word));
                        titles.add(2, "Google search");
                        fragments.add(2, GoogleSearchFragment.newInstance(word));
                        googleSearchIndex = 2;
                    }
                }

                // Records the version so later runs merge again only when the remote version
                // rises.
                AppPreferences prefs = AppPreferences.getInstance();
                int version = modelResp.getVersion();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
                editor.putInt("getVerDict", version);
                editor.apply();
                saveDictionaryOrderUseCase.execute(new ArrayList<>(dictionarySources)).subscribe();
            }
        } else {
            // Update branch, run only when the remote version is newer than the stored one. Local
            // sources keep their order but take default, enable and URL from the remote entry with
            // the same unique name; unmatched remote entries are appended, then local ones the
            // remote no longer lists are dropped. E.g. local [a, b], remote [b, c]: b is updated,
            // c appended giving [a, b, c], then a removed giving [b, c].
            if (modelResp != null && getVerDict < modelResp.getVersion()) {
                List<DictionarySource> sources = modelResp.getDictionaries();
                List<DictionarySource> newSources = new ArrayList<>();
                for (DictionarySource source : sources) {
                    boolean isNew = true;
                    for (DictionarySource s : dictionarySources) {
                        if (source.getUniqueName().equals(s.getUniqueName())) {
                            isNew = false;
                            s.setDefaultDict(source.isDefaultDict());
                            s.setEnable(source.isEnable());
                            s.setFormatUrl(source.getFormatUrl());
                        }
                    }
                    if (isNew) {
                        newSources.add(source);
                    }
                }
                if (newSources.size() > 0) {
                    dictionarySources.addAll(newSources);
                }

                // Drop local sources that the remote config no longer lists
                Iterator iterator = dictionarySources.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (obj instanceof DictionarySource) {
                        DictionarySource source = (DictionarySource) obj;
                        boolean isExist = false;
                        for (DictionarySource s : sources) {
                            if (source.getUniqueName().equals(s.getUniqueName())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException a remove inside a for-each loop
                            // would throw.
                            iterator.remove();
                        }
                    }
                }

                // Saves the merged order and the new version; with an equal or older remote
                // version none of this runs and the stored list is used as is.
                saveDictionaryOrderUseCase.execute(new ArrayList<>(dictionarySources)).subscribe();
                AppPreferences prefs = AppPreferences.getInstance();
                int version = modelResp.getVersion();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
                editor.putInt("getVerDict", version);
                editor.apply();
            }

            // Builds pages from the stored, possibly merged, list with the same rules as
            // buildTabs.
            temp = new ArrayList<>();
            for (DictionarySource source : dictionarySources) {
                if (AppPreferences.getInstance().isWebOxEnabled() && source.getUniqueName().equals("glosbe")) {
                    temp.add(source);
                }

                if (source.getUniqueName().equals("google_search")) {
                    temp.add(source);
                }

                if (source.getUniqueName().equals("google_translate")) {
                    temp.add(source);
                }

                if (source.isEnable()) {
                    if (source.getUniqueName().equals("anhviet")) {
                        titles.add(source.getDisplayName());
                        DictionaryPage fm = DictionaryFragment.newInstance(word);
                        if (fm instanceof DictionaryFragment) {
                            fragments.add((DictionaryFragment) fm);
                        } else {
                            fragments.add((AnhVietFragment) fm);
                        }
                        continue;
                    }
                    if (source.getUniqueName().equals("google_translate")) {
                        if (!hasGlosbeKey()) {
                            titles.add(source.getDisplayName());
                            fragments.add(TranslationResultFragment.newInstance(word));
                        }
                        continue;
                    }
                    if (AppPreferences.getInstance().isWebOxEnabled()) {
                        if (source.getUniqueName().equals("oxford")) {
                            DictionaryPage fm = OxfordDictionaryFragment.newInstance(word);
                            oxfordFragment = (Fragment) fm;
                            if (fm instanceof OxfordDictionaryFragment) {
                                titles.add(source.getDisplayName());
                                fragments.add((OxfordDictionaryFragment) oxfordFragment);
                            } else {
                                titles.add("English Dictionary");
                                fragments.add((OxfordDictionaryFragment2) oxfordFragment);
                            }
                        } else {
                            if (source.getUniqueName().equals("glosbe")) {
                                if (!hasGlosbeKey()) {
                                    titles.add(source.getDisplayName());
                                    fragments.add(GlosbeFragment.newInstance(word));
                                }
                            } else if (!hasGlosbeKey() && source.getUniqueName().equals("google_search")) {
                                titles.add(source.getDisplayName());
                                fragments.add(GoogleSearchFragment.newInstance(word));
                                googleSearchIndex = fragments.size() - 1;
                            } else {
                                titles.add(source.getDisplayName());
                                fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
                            }
                        }
                    } else {
                        if (source.isDefaultDict()) {
                            if (!hasGlosbeKey() && source.getUniqueName().equals("google_search")) {
                                titles.add(source.getDisplayName());
                                fragments.add(GoogleSearchFragment.newInstance(word));
                                googleSearchIndex = fragments.size() - 1;
                            } else {
                                titles.add(source.getDisplayName());
                                fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
                            }
                        }
                    }
                }
            }

            // Same front insertion for the marker case as in buildTabs.
            if (hasGlosbeKey()) {
                if (temp.size() > 0) {
                    for (int i = 0; i < temp.size(); i++) {
                        if (temp.get(i).getUniqueName().equals("glosbe")) {
                            titles.add(i, "Glosbe");
                            fragments.add(i, GlosbeFragment.newInstance(word));
                        } else if (temp.get(i).getUniqueName().equals("google_search")) {
                            titles.add(i, "Google search");
                            fragments.add(i, GoogleSearchFragment.newInstance(word));
                            googleSearchIndex = 2;
                        } else if (temp.get(i).getUniqueName().equals("google_translate")) {
                            titles.add(i, "Google Translate");
                            fragments.add(i, TranslationResultFragment.newInstance(word));
                        }
                    }
                } else {
                    titles.add(0, "Glosbe");
                    fragments.add(0, GlosbeFragment.newInstance(word));
                    titles.add(1, "Google Translate");
                    fragments.add(1, TranslationResultFragment.newInstance(word));
                    titles.add(2, "Google search");
                    fragments.add(2, GoogleSearchFragment.newInstance(word));
                    googleSearchIndex = 2;
                }
            }
        }

        // Here the settings page is appended only with the web flag on, whereas buildTabs always
        // appends it.
        if (AppPreferences.getInstance().isWebOxEnabled()) {
            titles.add(getString(R.string.title_setting_dict));
            Fragment settingFragment = new DictionarySettingsFragment();
            settingFragment.setArguments(new Bundle());
            fragments.add(settingFragment);
        }

        // Inserted last so it takes index 0 ahead of every dictionary page.
        if (hasParagraph) {
            titles.add(0, getString(R.string.trans_para));
            fragments.add(0, ParagraphTranslateFragment.newInstance(example, word));
        }

        pagerAdapter = new DictionaryPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to one page per source alive on each side of the current one, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(dictionarySources != null ? dictionarySources.size() : 1);
        if (hasParagraph) {
            if (fragments.size() > 1) {
                viewPager.setCurrentItem(1, true);
            }
        }
        // Resumes the search page's web view when its tab is selected and pauses the one at
        // googleSearchIndex when any other tab is.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The search page's web view runs only while its tab is shown.
                if (position < pagerAdapter.getCount() && pagerAdapter.getItem(position) instanceof GoogleSearchFragment) {
                    ((GoogleSearchFragment) pagerAdapter.getItem(position)).resumeWebView();
                }
                // Both bounds and type are checked because googleSearchIndex may lie past the end
                // or point at another kind of page, e.g. the default 3 with only two pages.
                if (position != googleSearchIndex && googleSearchIndex < pagerAdapter.getCount()
                        && pagerAdapter.getItem(googleSearchIndex) instanceof GoogleSearchFragment) {
                    ((GoogleSearchFragment) pagerAdapter.getItem(googleSearchIndex)).pauseWebView();
                }
            }
        });
        tabLayout.setupWithViewPager(viewPager);



        // History is saved only when requested and the word is non-empty; a null word became an
        // empty string in newInstance and so is skipped.
        if (needSave && !TextUtils.isEmpty(word)) {
            // The search write runs on the io scheduler; errors go to Timber and completion does
            // nothing.
            Completable operation = addSearchHistoryUseCase.repo.search(word, "en", word).subscribeOn(Schedulers.io());
            CallbackCompletableObserver observer = new CallbackCompletableObserver(Timber::e, Functions.EMPTY_ACTION);
            operation.subscribeWith(observer);
            // Tracked so onDestroy can cancel it.
            compositeDisposable.add(observer);
            ShortDictRequest.saveHistoryMean(word, updateSearchHistoryMeanUseCase, compositeDisposable);
        }
    }
}
