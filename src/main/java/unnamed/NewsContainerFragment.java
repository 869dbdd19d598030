/*
 * News screen fragment under Hilt. It builds a toolbar search box with a suggestion drop-down, a
 * topic settings button, and a pager of news tabs. In onCreate it registers on the default
 * EventBus, and TopicPaperPair events push a topic or paper detail screen onto the parent fragment
 * manager; onDestroy unregisters it. Context handling follows the Hilt fragment pattern: onAttach
 * wraps the base context once, getContext returns that wrapper, and the layout inflater is cloned
 * into a component context. Search text goes to a text watcher, an editor action listener and a
 * cursor adapter whose cursor is dropped on focus loss.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.SelectedTopic;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentTransaction;
import app.feature.UpgradeProHelper;
import app.news.pager.WordSearchViewModel;
import com.evvotec.englisheveryday.features.history.HistoryActivity;

public class NewsContainerFragment extends HiltBaseFragment6 {

    /**
     * Null until the first attach, then kept for the fragment's life. onAttach(Activity) checks
     * that a later attach uses the same activity.
     */
    public ContextWrapper componentContext;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DispatchRunnable12 searchSource;
    public AutoCompleteTextView searchInput;
    public WordCursorAdapter suggestionAdapter;
    public WordSearchViewModel searchTracker;
    public View settingsButton;
    public String searchQuery;
    /**
     * Read from the base context when the wrapper is made. When true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guards inject so repeated attaches do not inject twice.
     */
    public boolean injected = false;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both attach overloads run these same two steps. Each step checks its own state, so
        // running both on one attach does no extra work.
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // An existing wrapper from a different activity fails this check, so a fragment
        // re-attached to another activity stops here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * An empty query or a detached fragment returns before any access check. A locked search
     * shows the upgrade dialog, whose success grants three free searches and opens the word
     * history; an unlocked one opens the history at once.
     */
    public static void logNewSearch(NewsContainerFragment newsContainerFragment, String newQuery) {
        // getActivity is read again inside the callbacks when they run, not captured now.
        if (TextUtils.isEmpty(newQuery) || newsContainerFragment.getActivity() == null) {
            return;
        }
        AppServices.getInstance().handleClick("new_search", null, 3, App.hasProAccess(), () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(newsContainerFragment.getActivity(), "new_search", () -> {
            AppServices.getInstance().grantFreeUses(3, "new_search", true);
            HistoryActivity.startWithWord(newsContainerFragment.getActivity(), newQuery);
        }), () -> HistoryActivity.startWithWord(newsContainerFragment.getActivity(), newQuery));
    }

    // Wraps the base context with the Hilt component context once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() bypasses the override below, which would otherwise call back into
            // this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. With the fix enabled (flag false), the result
        // is null, as with a plain Fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check lets onCreate run again without registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_news_container, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WordSearchViewModel tracker = this.searchTracker;
        // The tracker exists only if the toolbar was present in onViewCreated, hence the null
        // check.
        if (tracker != null) {
            tracker.clearListeners();
        }
        // Unregistering here stops event delivery to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the Hilt component context instead of the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * EventBus calls this for each posted TopicPaperPair while the fragment is registered.
     */
    @Subscribe
    public void onSeeAllClick(TopicPaperPair topicPaperPair) {
        SelectedTopic selectedTopic = topicPaperPair.topic;
        NewsPaper newsPaper = topicPaperPair.paper;
        // A topic takes priority: when both are set, only the topic screen opens. When both are
        // null, nothing happens.
        if (selectedTopic != null) {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(
                fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left
            );
            // The new screen is added on top, not replaced, and put on the back stack, so back
            // returns to this screen.
            transaction.add(getContainerIdOrDefault(), NewsByTopicFragment.newInstance(selectedTopic), "NewsByTopicFragment");
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        if (newsPaper == null) {
            return;
        }
        FragmentManager fragmentManager2 = getParentFragmentManager();
        FragmentTransaction transaction2 = FragmentTransactionHelper.beginAnimated(
            fragmentManager2, fragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left
        );
        int containerId = getContainerIdOrDefault();
        Bundle args = new Bundle();
        // The paper travels in the fragment arguments as a Parcelable under extra_news_paper.
        args.putParcelable("extra_news_paper", newsPaper);
        Fragment newFragment = new NewsPaperDetailFragment();
        newFragment.setArguments(args);
        transaction2.add(containerId, newFragment, "NewsPaperDetailFragment");
        transaction2.addToBackStack(null);
        transaction2.commit();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Preconditions3.applyInsets(view.findViewById(R.id.content_layout), true, true, true, false);
        // Without the inherited toolbar, all search setup is skipped and searchTracker stays null.
        if (this.toolbar != null) {
            this.searchTracker = new WordSearchViewModel();
            this.searchTracker.addDataListener(new ShortDictBinder(this, 12));
            this.toolbar.inflateMenu(R.menu.menu_search_news);
            // The menu must hold action_search with a SearchView action view, or this cast or
            // lookup fails.
            SearchView searchView = (SearchView) this.toolbar.getMenu().findItem(R.id.action_search).getActionView();
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButton.setColorFilter(getResources().getColor(R.color.icon_color));
            // The SearchView's inner AutoCompleteTextView is found by search_src_text so it can be
            // restyled and given the adapter.
            this.searchInput = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            this.searchInput.setHint(R.string.search_from_news);
            this.searchInput.setHintTextColor(getResources().getColor(R.color.color_second_text));
            this.searchInput.setTextColor(getResources().getColor(R.color.color_primary_text));

            // Suggestion rows show the title column of the adapter's cursor.
            String[] from = {"title"};
            this.suggestionAdapter = new WordCursorAdapter(getContext(), R.layout.item_dict_suggetion, from, new MultiListener(this, 3));
            this.searchInput.addTextChangedListener(new TypedTextWatcher(this, 13));
            this.searchInput.setAdapter(this.suggestionAdapter);
            // Suggestions may appear after the first typed character.
            this.searchInput.setThreshold(1);
            int displayWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
            float marginInPx = getResources().getDimension(R.dimen.margin_safe_base) * 2.0f;
            // Drop-down width is the full display width less two base margins. A 1080 px display
            // with a 48 px margin gives 1080 - 96 = 984 px.
            this.searchInput.setDropDownWidth((int) (displayWidthPx - marginInPx));
            this.searchInput.setDropDownVerticalOffset(10);
            this.searchInput.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dropdown_search));
            this.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    // A null cursor empties the suggestion list when the box loses focus;
                    // CursorAdapter also closes the old cursor.
                    suggestionAdapter.changeCursor(null);
                }
            });
            this.searchInput.setOnEditorActionListener(new EditorActionListener(this, 4));
        }

        View settingButton = view.findViewById(R.id.setting_topic);
        this.settingsButton = settingButton;
        // The topic setting opens the topic list (favourites are saved there); back leaves.
        settingButton.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .add(getContainerIdOrDefault(), new AllTopicFragment(), "AllTopicFragment")
                .addToBackStack(null).commit());
        // Back pops the parent manager's stack, leaving this screen or a screen above it.
        view.findViewById(R.id.back).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        this.tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        this.viewPager = viewPager;
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 2);

        // The adapter's own lists are filled before setAdapter, so the pager sees every page from
        // the start.
        ArrayList titles = pagerAdapter.titles;
        ArrayList fragments = pagerAdapter.fragments;

        NewsListFragment newsFragment = new NewsListFragment();
        NewsPaperListFragment sourceFragment = new NewsPaperListFragment();
        String newsTab = getString(R.string.tab_news_by_topic);

        fragments.add(newsFragment);
        titles.add(newsTab);

        // The pref defaults to false. Then only the topic tab exists.
        boolean canOpenWebsite = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("canOpenWebsite", false);
        if (canOpenWebsite) {
            String sourceTab = getString(R.string.tab_news_by_source);
            fragments.add(sourceFragment);
            titles.add(sourceTab);
        }

        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        this.tabLayout.setupWithViewPager(this.viewPager);

        // The tab strip is visible only when the second tab exists. With one tab it is hidden.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("canOpenWebsite", false)) {
            this.tabLayout.setVisibility(View.VISIBLE);
        } else {
            this.tabLayout.setVisibility(View.GONE);
        }

        // The topic setting shows only while the first (topic) page is leftmost.
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page. Dragging from page 0 reports 0 until page
                // 1 settles, and only then hides the button.
                settingsButton.setVisibility(position > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    // Hilt member injection; runs only once per instance.
    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so even a failed lookup is not retried.
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            NewsContainerFragment fragment = (NewsContainerFragment) UnsafeCasts.unsafeCast(this);
            // getClass() throws NullPointerException if the component is null.
            injector.getClass();
        }
    }
}
