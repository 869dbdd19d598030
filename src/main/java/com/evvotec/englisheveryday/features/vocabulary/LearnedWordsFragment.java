/*
 * Shows learned words in six tabs by spaced-repetition level, each backed by a WordListFragment,
 * with the number of words at that level in the tab title. Words come from the activity-scoped
 * WordViewModel. Each time its list changes, the observer recounts the levels and rebuilds the
 * adapter, the titles and the TabLayoutMediator. TabTitleBinder reads the titles back through
 * bindTabTitle, so tabTitles has to be filled before a mediator is attached. When the fragment is
 * destroyed, the shared word list is reset to empty.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.UserLevel2;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AppUtils;
import app.vocab.FragmentListAdapter;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class LearnedWordsFragment extends HiltInjectedFragmentA implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Per-tab totals written by countWordLevels and read by setupTabs into the titles.
     */
    private int level1Count = 0, level2Count = 0, level3Count = 0, level4Count = 0, level5Count = 0, masteredCount = 0;
    /**
     * Entry i is the title of tab i, kept in the same order as the fragments added to the adapter.
     */
    private List<String> tabTitles = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private WordViewModel viewModel;
    /**
     * Kept so the previous mediator can be detached before a new one is attached on each rebuild.
     */
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Lets TabTitleBinder reach the private applyTabTitle.
     */
    public static void bindTabTitle(LearnedWordsFragment fragment, TabLayout.Tab tab, int position) {
        fragment.applyTabTitle(tab, position);
    }

    /**
     * Counts are reset at the start of each call, so the totals reflect only the given list.
     * Skipped words and words without spaced-repetition data are not counted.
     */
    private void countWordLevels(List<Word> words) {
        level1Count = level2Count = level3Count = level4Count = level5Count = masteredCount = 0;
        for (Word word : words) {
            if (word.isSkipLearn()) continue;
            SpacedRepetition sr = word.getSrTime();
            if (sr == null) continue;
            // LEVEL6 through LEVEL11 all count as mastered. For example, a word in state LEVEL8
            // adds one to masteredCount, and a state outside these cases is counted nowhere.
            switch (sr.getObjectState()) {
                case LEVEL1:
                    level1Count++;
                    break;

                case LEVEL2:
                    level2Count++;
                    break;

                case LEVEL3:
                    level3Count++;
                    break;

                case LEVEL4:
                    level4Count++;
                    break;

                case LEVEL5:
                    level5Count++;
                    break;

                case LEVEL6:
                case LEVEL7:
                case LEVEL8:
                case LEVEL9:
                case LEVEL10:
                case LEVEL11:
                    masteredCount++;
                    break;
            }
        }

    }


    /**
     * Runs for every new word list. Instead of changing the titles in place, it builds a fresh
     * adapter with new child fragments each time.
     */
    private androidx.lifecycle.Observer<List<Word>> wordsObserver = new androidx.lifecycle.Observer<List<Word>>() {
        @Override
        public void onChanged(List<Word> words) {
            countWordLevels(words);
            setupTabs(viewPager);

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void applyTabTitle(TabLayout.Tab tab, int position) {
        // position has to fall within tabTitles, which holds six entries after setupTabs.
        tab.setText(tabTitles.get(position));
    }

    private void setupTabs(ViewPager2 viewPager) {
        FragmentListAdapter adapter = new FragmentListAdapter(this);
        WordListFragment levelOneFragment = WordListFragment.newInstance(UserLevel2.LEVEL1.getId());
        WordListFragment levelTwoFragment = WordListFragment.newInstance(UserLevel2.LEVEL2.getId());
        WordListFragment levelThreeFragment = WordListFragment.newInstance(UserLevel2.LEVEL3.getId());
        WordListFragment levelFourFragment = WordListFragment.newInstance(UserLevel2.LEVEL4.getId());
        WordListFragment levelFiveFragment = WordListFragment.newInstance(UserLevel2.LEVEL5.getId());
        // The mastered tab is keyed by LEVEL6, the first of the levels grouped as mastered above.
        WordListFragment masteredFragment = WordListFragment.newInstance(UserLevel2.LEVEL6.getId());
        tabTitles.clear();
        // Each title is a label followed by its count in brackets; 12 new words give the new_label
        // text followed by " (12)".
        tabTitles.add(getString(R.string.new_label) + " (" + level1Count + ")");
        adapter.addFragment(levelOneFragment);
        tabTitles.add(getString(R.string.level2) + " (" + level2Count + ")");
        adapter.addFragment(levelTwoFragment);
        tabTitles.add(getString(R.string.level3) + " (" + level3Count + ")");
        adapter.addFragment(levelThreeFragment);
        tabTitles.add(getString(R.string.level4) + " (" + level4Count + ")");
        adapter.addFragment(levelFourFragment);
        tabTitles.add(getString(R.string.level5) + " (" + level5Count + ")");
        adapter.addFragment(levelFiveFragment);
        tabTitles.add(getString(R.string.level6) + " (" + masteredCount + ")");
        adapter.addFragment(masteredFragment);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(3);
        // Only one mediator is attached at a time; the old one is unhooked first.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Attaching configures every tab through TabTitleBinder, which reads the titles filled in
        // above.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabTitleBinder(this));
        tabLayoutMediator.attach();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it pops the activity's fragment back stack.
        switch (v.getId()) {
            case R.id.button_back: //back
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares the word list with the activity's other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learned_words, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.getWords().removeObserver(wordsObserver);
        // Setting an empty list clears the shared data, so the next screen observing it does not
        // see this screen's words.
        viewModel.getWords().setValue(new ArrayList<>());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Clearing the bundle after the superclass has written to it means this fragment keeps no
        // saved state.
        state.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.button_back).setOnClickListener(this);

        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // setupTabs, which the observer calls, reads these two fields, so they are set before
        // observing begins.
        viewPager = (ViewPager2) view.findViewById(R.id.pager_layout);


        // Observed with the view's lifecycle as owner; the observer is removed when the view is destroyed.
        viewModel.getWords().observe(getViewLifecycleOwner(), wordsObserver);

        // Logged each time the view is created, not only once per fragment.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail_learned_list");

    }


}
