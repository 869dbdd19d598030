/*
 * Hilt-injected fragment that lists the shadowing paragraphs of one Exercise in a vertical
 * RecyclerView beneath a header and title. The Exercise comes from the "extra_data" entry of saved
 * state or arguments in onCreate, is written back under the same key in onSaveInstanceState, and
 * fills the items list that onViewCreated hands to the adapter. Attaching builds the Hilt context
 * wrapper once and runs inject once, and getContext and the layout inflater both hand out that
 * wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class FragmentContainer extends HiltBaseFragment6 {
    public ContextWrapper componentContext;
    public RecyclerView contentList;
    public MultiViewTypeAdapter adapter;
    public ArrayList items;
    public Exercise exercise;
    public TextView titleView;
    /**
     * Read from the host context when the wrapper is first built; while false, getContext returns
     * null once the framework context is gone instead of returning the kept wrapper.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guards inject so repeated onAttach calls inject only once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A second attach to a different activity than the one the existing wrapper was built from
        // is rejected, because componentContext would keep pointing at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Wraps the host context once so Hilt can resolve fragment-scoped bindings.
    public final void initializeComponentContext() {
        // The null check makes later calls no-ops, so the wrapper and the flag stay bound to the
        // first context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context, matching the plain
        // framework behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state is checked before arguments, so a recreated fragment restores its own copy;
        // with neither present, exercise stays null, and onViewCreated depends on it being set.
        if (savedInstanceState != null) {
            exercise = savedInstanceState.getParcelable("extra_data");
        } else if (getArguments() != null) {
            exercise = getArguments().getParcelable("extra_data");
        }
        super.onCreate(savedInstanceState);
        items = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exercise_shadowing, container, false);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt wrapper as their context, so they can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", exercise);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.applyInsets(view.findViewById(R.id.content_frame), true, true, true, false);
        titleView = view.findViewById(R.id.title);

        // Clearing first keeps paragraphs from piling up when the view is recreated while the
        // fragment instance survives.
        items.clear();
        items.addAll(exercise.getParagraphShadowing());
        TypedHolder3 itemListener = new TypedHolder3(this, 6);
        MultiViewTypeAdapter shadowingAdapter = new MultiViewTypeAdapter(5);
        // The adapter holds the fragment's items list itself, so later changes to items are what
        // it shows.
        shadowingAdapter.data = items;
        shadowingAdapter.extra = itemListener;
        adapter = shadowingAdapter;
        contentList = view.findViewById(R.id.content_layout);
        LinearLayoutManager llm = new WrapContentLinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        int px = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        // Row spacing comes from the list_divider_height dimension, already converted to pixels
        // for the screen density.
        contentList.addItemDecoration(new SpacingItemDecoration(px, 2));
        contentList.setLayoutManager(llm);
        RecyclerViewHeader header = view.findViewById(R.id.header);
        header.attachTo(contentList);
        contentList.setAdapter(adapter);
        titleView.setText(exercise.getRawTitle());
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Only the generated component is fetched; calling getClass on it acts as a null
            // check, and no fields of this fragment are set.
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            FragmentContainer fragment = (FragmentContainer) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
