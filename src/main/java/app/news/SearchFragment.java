/*
 * Search screen that combines a dictionary-suggestion search box in the inherited toolbar with a
 * pager of news lists. Typing is debounced and passed to a WordSearchViewModel, whose data
 * listener turns results into a cursor for the dropdown. Choosing a word or pressing search goes
 * through FeatureLockManager and may end at the upgrade dialog or open HistoryActivity for that
 * word. SelectionEvents from the default EventBus, and the see-all button, push topic, newspaper
 * or topic-list fragments onto the parent fragment manager's back stack. The bus registration
 * spans onCreate to onDestroy, when the view model's listeners are also cleared.
 */
package app.news;

import android.content.res.Resources;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AppPrefs;
import app.feature.FeatureLockManager;
import app.feature.UpgradeProHelper;
import app.news.pager.WordSearchViewModel;
import app.presenter.DataChangeListener;
import events.SelectionEvent;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.DictWord;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.features.brief.NewsPaperPagerFragment;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictionaryCursorAdapter;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.home.TopicDetailFragment;
import com.evvotec.englisheveryday.features.home.TopicListFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class SearchFragment extends HiltFragmentCompat {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AutoCompleteTextView searchInput;
    /**
     * Exists only when the toolbar is present, so each use below checks it for null first.
     */
    private WordSearchViewModel topicsController;
    /**
     * Visible only while the pager is on its first page; see the page-change listener below.
     */
    private View seeAllView;

    /**
     * Full system screen width in pixels minus twice the card_margin_top dimension; for example a
     * 1080 px screen and a 16 px margin give a 1048 px dropdown.
     */
    protected int getDropDownWidth() {
        return (int) (Resources.getSystem().getDisplayMetrics().widthPixels - getResources()
                .getDimension(R.dimen.card_margin_top) * 2);
    }

    /**
     * Bound to the main looper so debounced searches run on the UI thread, where they touch views
     * and the adapter.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The debounced search still waiting to run; each text change cancels it and posts a new one.
     */
    private Runnable pendingSearch;
    /**
     * Trimmed text of the last query that passed the debounce; used to skip a repeat and to check
     * that results still match the input.
     */
    private String searchQuery;
    private DictionaryCursorAdapter floatDictAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, hence the check; the matching
        // unregister is in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search, container, false);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's listeners, including the one added in onViewCreated, so it stops
        // calling into this fragment.
        if(topicsController != null) {
            topicsController.clearListeners();
        }
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A selected topic takes precedence and opens TopicDetailFragment; otherwise a newspaper opens
     * NewsPaperPagerFragment; with both null nothing happens.
     */
    @Subscribe
    public void onSeeAllClick(SelectionEvent selectionEvent) {
        SelectedTopic selectedTopic = selectionEvent.selectedTopic;
        NewsPaper newsPaper = selectionEvent.newsPaper;
        if(selectedTopic != null) {
            // Adds over the current fragment instead of replacing it and records the step on the
            // back stack, so Back returns here; the four animations are enter, exit, pop-enter and
            // pop-exit.
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.slide_in_right, R.anim.slide_out_right)
                    .add(getContainerId(), TopicDetailFragment.newInstance(selectedTopic), "NewsByTopicFragment")
                    .addToBackStack(null).commit();
        } else if(newsPaper != null){
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.slide_in_right, R.anim.slide_out_right)
                    .add(getContainerId(), NewsPaperPagerFragment.newInstance(newsPaper), "NewsPaperDetailFragment")
                    .addToBackStack(null).commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All search-box setup depends on the toolbar; without it only the pager, back and see-all
        // buttons are wired.
        if(toolbar != null) {
            topicsController = new WordSearchViewModel();
            // Runs when the view model reports new data; null results leave the dropdown as it is.
            topicsController.addDataListener(new DataChangeListener() {
                @Override
                public void onDataChanged() {
                    if(topicsController.getResults() != null) {
                        showSuggestions(topicsController.getResults());
                    }
                }
            });
            toolbar.inflateMenu(R.menu.float_dict_menu);
            // The SearchView is the action view of the search item from float_dict_menu, so the
            // menu is inflated first.
            SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();

            ImageView searchButton = searchView.findViewById(R.id.search_button);
            searchButton.setColorFilter(getResources().getColor(R.color.colorPrimary));

            searchInput = searchView.findViewById(R.id.search_src_text);
            searchInput.setHint(R.string.word_or_phrase);
            searchInput.setHintTextColor(getResources().getColor(R.color.secondary_text));
            searchInput.setTextColor(getResources().getColor(R.color.primary_text));

            String[] from = new String[]{"title"};
            int[] to = new int[]{R.id.meanText};
            // Starts with no cursor; rows appear only when showSuggestions swaps one in, using its
            // title column for meanText.
            floatDictAdapter = new DictionaryCursorAdapter(getContext(), R.layout.item_dict_suggestion,
                    null, from, to, 2, new DictionaryCursorAdapter.WordClickListener() {
                @Override
                public void onWordClick(String str, String meaning, String pronuce) {
                    // Clears and closes the suggestions before searching so the list does not stay
                    // open.
                    floatDictAdapter.changeCursor(null);
                    searchInput.dismissDropDown();
                    runSearch(str);
                }
            });

            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {

                    // Each change cancels the search still waiting, so only text left unchanged
                    // for 300 ms is searched.
                    if (pendingSearch != null) {
                        handler.removeCallbacks(pendingSearch);
                    }

                    pendingSearch = new Runnable() {
                        @Override
                        public void run() {
                            // Skips the search when the raw text equals the last stored query.
                            if (text.toString().equals(searchQuery)) {
                                return;
                            }

                            searchQuery = text.toString().trim();

                            // A blank query or a missing view model clears the suggestions instead
                            // of searching.
                            if (topicsController != null && !TextUtils.isEmpty(searchQuery)) {
                                topicsController.search(text.toString());
                            } else {
                                floatDictAdapter.changeCursor(null);
                            }
                        }
                    };

                    // For example typing c, ca and cat 100 ms apart cancels the first two
                    // runnables and searches once, 300 ms after the last key.
                    handler.postDelayed(pendingSearch, 300);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            searchInput.setAdapter(floatDictAdapter);
            searchInput.setThreshold(1);
            searchInput.setDropDownWidth(getDropDownWidth());
            searchInput.setDropDownVerticalOffset(10);
            searchInput.setDropDownBackgroundDrawable(getResources()
                    .getDrawable(R.drawable.word_suggestion_bg));
            searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        dismissSuggestions();
                    }
                }
            });

            // The keyboard's search key closes suggestions and runs the trimmed text as a search.
            searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        floatDictAdapter.changeCursor(null);
                        searchInput.dismissDropDown();
                        runSearch(searchInput.getText().toString().trim());
                    }
                    // Returns true for every action, not just search, so each editor action is
                    // reported as handled.
                    return true;
                }
            });
        }

        seeAllView = view.findViewById(R.id.seeAllBtn);
        seeAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.slide_in_right, R.anim.slide_out_right)
                        .add(getContainerId(), new TopicListFragment(), "SeeAllTopicFragment")
                        .addToBackStack(null).commit();
            }

        });

        view.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the activity's own fragment back stack, not the parent fragment manager
                // used for the pushes above.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        setupPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // Uses the same check as setupPager, so the tab strip is hidden when there is only one
        // page.
        if(AppPrefs.getInstance().canOpenWebsite()) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position here is the left page of the current scroll, so see-all shows on
                // the first page, even while dragging from it, and hides from page one onward.
                if(position > 0) {
                    seeAllView.setVisibility(View.GONE);
                } else {
                    seeAllView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Last step of the upgrade-dialog path: grants three free uses under new_search, the key and
     * count runSearch uses, then opens history.
     */
    private void searchWithTracking(final String str) {
        FeatureLockManager.getInstance().grantFreeUses("new_search", 3);
        openHistory(str);
    }

    /**
     * Shows the upgrade dialog with the tertiary runnable, which leads to searchWithTracking.
     */
    private void searchNetwork(final String str) {
        UpgradeProHelper.getInstance()
                .showUpgradeDialogSimple(getActivity(), TertiaryActionRunner(str));
    }

    private void dismissSuggestions() {
        if (floatDictAdapter != null) {
            floatDictAdapter.changeCursor(null);
        }
    }

    private void openHistory(final String str) {
        HistoryActivity.startWithWord(getActivity(), str);
    }

    /**
     * Empty input is ignored, as is any call while the fragment has no activity.
     */
    private void runSearch(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (getActivity() != null) {
            // Passes the new_search key, a null argument, a count of three and two runnables: the
            // primary one leads to the upgrade dialog, the secondary opens history directly.
            FeatureLockManager.getInstance().handleUniqueClick("new_search",
                    null, 3, PrimaryActionInvoker(str),
                    SecondaryActionInvoker(str));
        }
    }

    /**
     * Recent topics is always added and recent papers only when websites may be opened, so the
     * pager has one or two pages.
     */
    private void setupPager(ViewPager viewPager) {
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());
        Fragment myTopic = new NewsListFragment();
        Fragment recentTopic = new RecentPapersFragment();
        adapter.addFragment(myTopic, getString(R.string.recent_topics));
        if(AppPrefs.getInstance().canOpenWebsite()) {
            adapter.addFragment(recentTopic, getString(R.string.recent_papers));
        }

        viewPager.setAdapter(adapter);
        // A limit of two keeps every page alive, since there are at most two.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Shows the results when the list is empty or its first word contains the current query,
     * otherwise clears the suggestions; for example query app with first result apple shows the
     * rows, while banana clears them.
     */
    private void showSuggestions(List<DictWord> list) {
        if (list == null || list.size() <= 0 || list.get(0).getWord().contains(searchQuery)) {
            // CursorAdapter needs an _id column; the row index serves as the id, with title and
            // mean taken from each DictWord.
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "title", "mean"});
            for (int x = 0; x < list.size(); x++) {
                matrixCursor.addRow(new Object[]{Integer.valueOf(x), list.get(x).getWord(),
                        list.get(x).getMean()});
            }
            floatDictAdapter.changeCursor(matrixCursor);
            return;
        }
        dismissSuggestions();
    }

    @NonNull
    private Runnable SecondaryActionInvoker(final String str) {
        return new Runnable() {
            @Override
            public void run() {
                openHistory(str);
            }
        };
    }

    @NonNull
    private Runnable PrimaryActionInvoker(final String str) {
        return new Runnable() {
            @Override
            public void run() {
                searchNetwork(str);
            }
        };
    }

    @NonNull
    private Runnable TertiaryActionRunner(final String str) {
        return new Runnable() {
            @Override
            public void run() {
                searchWithTracking(str);
            }
        };
    }

    /**
     * Pager adapter over parallel lists: addFragment appends to both, so index i in each refers to
     * the same page; pages are added before the adapter is set.
     */
    private class TabsAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList();
        private final List<String> titles = new ArrayList();

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        /**
         * Sets the states entry of the parent's bundle to null; FragmentStatePagerAdapter keeps
         * the pages' saved fragment states there, so they are not carried into the saved state.
         */
        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

    }

}
