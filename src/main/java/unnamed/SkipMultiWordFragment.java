/*
 * Fragment that shows a searchable word list fed by the activity-wide StudyEventsViewModel. Hilt
 * setup runs on attach: a context wrapper is built, then injection runs once. onCreate links an
 * optional parent QuizSessionFragment, gets the view model and registers with EventBus.
 * onViewCreated wires the back, skip and search views, builds the list, and starts observing
 * wordEvents. onDestroy removes the observer and the EventBus registration.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class SkipMultiWordFragment
extends HiltBaseFragment6 {
    public WordListAdapter adapter;
    public boolean contextFixDisabled = false;
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final ArrayList items = new ArrayList<>();
    public final androidx.lifecycle.Observer<java.util.List<com.evvotec.englisheveryday.entities.Word>> observer = new ListenerDispatcher(6, this)::accept;
    public QuizSessionFragment parentListener;
    public RecyclerView recyclerView;
    public StudyEventsViewModel viewModel;

    public final void initContextWrapper() {
        // Built once on first need and then reused, and the fix flag is read from the same base
        // context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With a null base context, the fragment reports no context unless the fix is disabled, in
        // which case the wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component context wrapper, so views inflated through it
        // see this fragment's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The injected flag keeps injection to one run even though both onAttach overloads call
        // it.
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
            SkipMultiWordFragment skipMultiWordFragment = (SkipMultiWordFragment)UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check, because the wrapper built on
        // the first attach is tied to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getParentFragment() instanceof QuizSessionFragment) {
            this.parentListener = (QuizSessionFragment)this.getParentFragment();
        }
        // The view model is scoped to the activity, so other fragments of that activity share its
        // wordEvents.
        this.viewModel = new ViewModelProvider(requireActivity()).get(StudyEventsViewModel.class);
        // EventBus rejects a second register of the same subscriber, so registration is checked
        // first, and onDestroy makes the matching check before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_skip_multi_word, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The observer is bound to the activity's lifecycle rather than the fragment's, so it must
        // be removed here or it would keep delivering to this destroyed fragment.
        this.viewModel.wordEvents.removeObserver(this.observer);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics4.setStatusBarColor(this.getActivity(), R.color.status_bar_color_default);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.back).setOnClickListener(new SkipWordClickListener(this, 0));
        view.findViewById(R.id.btn_skip).setOnClickListener(new SkipWordClickListener(this, 1));
        ((EditText)view.findViewById(R.id.edt_search)).addTextChangedListener(new TypedTextWatcher(this, 26));
        this.recyclerView = (RecyclerView)view.findViewById(R.id.content_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        WordListAdapter wordListAdapter = new WordListAdapter();
        // The adapter's full list and displayed list are both the fragment's own items list, so
        // changes to items reach the adapter without copying.
        wordListAdapter.displayedItems = wordListAdapter.allItems = this.items;
        this.adapter = wordListAdapter;
        this.recyclerView.setAdapter(wordListAdapter);
        this.viewModel.wordEvents.observe(this.requireActivity(), this.observer);
    }
}
