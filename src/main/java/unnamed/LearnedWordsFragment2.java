/*
 * Shows the user's learned words in six level tabs, each a LearnedWordsFragment, with a back
 * button that pops the activity's back stack. onCreate reads the scope flag and the per-level
 * counts from the arguments, takes the activity-scoped StudyEventsViewModel and registers with the
 * default EventBus; onDestroy undoes the observer and the bus registration. In global scope
 * onViewCreated builds the tabs at once; otherwise it observes the view model's wordEvents list
 * through mLearnedWordsObserver. The remaining members wire in Hilt: a lazily made context wrapper
 * is returned from getContext and used for inflation, and inject runs once per instance.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import androidx.recyclerview.widget.RecyclerView;

public class LearnedWordsFragment2 extends HiltBaseFragment6 implements View.OnClickListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public StudyEventsViewModel viewModel;
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean getContextFixDisabled = false;
    /**
     * Word counts per level, read from the arguments in onCreate and shown in the tab titles; 0
     * when absent.
     */
    public int mLv1Count = 0;
    public int mLv2Count = 0;
    public int mLv3Count = 0;
    public int mLv4Count = 0;
    public int mLv5Count = 0;
    public int mDeepCount = 0;
    /**
     * One title per tab, in the same order as the adapter's fragments, so the mediator can look a
     * title up by position.
     */
    public final ArrayList<String> mTabTitles = new ArrayList<>();
    /**
     * Chooses between building the tabs directly in onViewCreated and observing the view model's
     * word list instead.
     */
    public boolean mIsGlobalScope = false;
    public boolean mTabsInitialized = false;
    public boolean mHasRegisteredEventBus = false;
    /**
     * Kept in a field so that the same observer instance can be removed in onDestroy.
     */
    public final androidx.lifecycle.Observer<java.util.List<com.evvotec.englisheveryday.entities.Word>> mLearnedWordsObserver = new ListenerDispatcher(0, this)::accept;

    /**
     * Required by the page change interface; the three callbacks do nothing here.
     */
    @Override
    public final void onPageScrolled(int i, float v, int i1) { }

    @Override
    public final void onPageSelected(int i) { }

    @Override
    public final void onPageScrollStateChanged(int i) { }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper34();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Once the wrapper exists it is tied to the first activity, so attaching to a different
        // activity fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper34();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, and the flag turns every call after the first into a
        // no-op.
        if (!injected) {
            injected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            LearnedWordsFragment2 fragment = (LearnedWordsFragment2) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    public final void ensureContextWrapper34() {
        // Built once from the first host context; later calls reuse it, which is why
        // onAttach(Activity) checks that the activity matches.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless getContextFixDisabled is set, in which
        // case the wrapper is still returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper34();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater get a context wrapped for this fragment instead of the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_learned_word, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // Global scope already has every count from the arguments. The other path observes with
        // the activity as lifecycle owner, so the observer outlives this view and is removed
        // explicitly in onDestroy.
        if (mIsGlobalScope) {
            mTabsInitialized = true;
            setupTabs(viewPager);
        } else {
            viewModel.wordEvents.observe(requireActivity(), mLearnedWordsObserver);
        }
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail_learned_list");
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public final void setupTabs(ViewPager2 viewPager) {
        app.vocab.FragmentListAdapter adapter = new app.vocab.FragmentListAdapter(this);
        LearnedWordsFragment lv1 = LearnedWordsFragment.newInstanceForLevel(UserLevel2.LEVEL1.getId(), mLv1Count, mIsGlobalScope);
        LearnedWordsFragment lv2 = LearnedWordsFragment.newInstanceForLevel(UserLevel2.LEVEL2.getId(), mLv2Count, mIsGlobalScope);
        LearnedWordsFragment lv3 = LearnedWordsFragment.newInstanceForLevel(UserLevel2.LEVEL3.getId(), mLv3Count, mIsGlobalScope);
        LearnedWordsFragment lv4 = LearnedWordsFragment.newInstanceForLevel(UserLevel2.LEVEL4.getId(), mLv4Count, mIsGlobalScope);
        LearnedWordsFragment lv5 = LearnedWordsFragment.newInstanceForLevel(UserLevel2.LEVEL5.getId(), mLv5Count, mIsGlobalScope);
        LearnedWordsFragment lv6 = LearnedWordsFragment.newInstanceForLevel(UserLevel2.LEVEL6.getId(), mDeepCount, mIsGlobalScope);
        // Cleared so that a second call rebuilds six titles instead of appending six more.
        mTabTitles.clear();
        // Each title is the level name plus its count; a count of 12 gives the level-1 string
        // followed by " (12)".
        mTabTitles.add(getString(R.string.word_level_1) + " (" + mLv1Count + ")");
        adapter.addFragment(lv1);
        mTabTitles.add(getString(R.string.word_level_2) + " (" + mLv2Count + ")");
        adapter.addFragment(lv2);
        mTabTitles.add(getString(R.string.word_level_3) + " (" + mLv3Count + ")");
        adapter.addFragment(lv3);
        mTabTitles.add(getString(R.string.word_level_4) + " (" + mLv4Count + ")");
        adapter.addFragment(lv4);
        mTabTitles.add(getString(R.string.word_level_5) + " (" + mLv5Count + ")");
        adapter.addFragment(lv5);
        mTabTitles.add(getString(R.string.word_level_max) + " (" + mDeepCount + ")");
        adapter.addFragment(lv6);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        // Attach the tab mediator: sync page changes to tabs, tab clicks to pages, and adapter changes to tab titles.
        new com.google.android.material.tabs.TabLayoutMediator(this.tabLayout, viewPager, (tab, position) -> tab.setText(mTabTitles.get(position))).attach();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(StudyEventsViewModel.class);
        // Without arguments the fragment stays non-global, with every count at 0.
        if (getArguments() != null) {
            mIsGlobalScope = getArguments().getBoolean("arg_global_scope", false);
            mLv1Count = getArguments().getInt("arg_lv1", 0);
            mLv2Count = getArguments().getInt("arg_lv2", 0);
            mLv3Count = getArguments().getInt("arg_lv3", 0);
            this.mLv4Count = getArguments().getInt("arg_lv4", 0);
            this.mLv5Count = getArguments().getInt("arg_lv5", 0);
            mDeepCount = getArguments().getInt("arg_deep", 0);
        }
        // Guarded so that a second onCreate on the same instance does not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the non-global path added the observer. The list is then emptied because the view
        // model belongs to the activity and would otherwise keep holding it after this fragment is
        // gone.
        if (!mIsGlobalScope) {
            viewModel.wordEvents.removeObserver(mLearnedWordsObserver);
            viewModel.wordEvents.setValue(new ArrayList<>());
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
