/*
 * Shows a ranking list along with the player's own name, rank, word count and reset time, loading
 * data through an ApiRequestHelper whose data and state listeners are attached in onViewCreated.
 * loadRanking starts a request for a room and may only be called after onViewCreated, because the
 * loading view and the helper are created there. The fragment also wraps its context for Hilt:
 * onAttach creates the component context once and injects once, and getContext and
 * onGetLayoutInflater hand out that wrapper. onDestroyView clears the helper's listeners.
 */
package com.evvotec.englisheveryday.features.game;

import unnamed.AppFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

import unnamed.ApiClients;
import unnamed.ApiRequestHelper;
import unnamed.ApiService;
import unnamed.Analytics4;
import unnamed.BaseFragment;
import unnamed.MultiViewTypeAdapter;
import com.evvotec.englisheveryday.entities.RankingItem;
import unnamed.RankingDataChangeListener;
import unnamed.SdkHelpers;
import unnamed.SpacingItemDecoration;
import unnamed.UiActionRunner;

public class RankingGameFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    /**
     * Hilt wrapper around the host context, created on the first attach and returned by
     * getContext.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment has lost its host
     * context.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public TextView nameView;
    public TextView wordNumView;
    public TextView resetTimeView;
    public ImageView avatarView;
    public TextView rankView;
    public View closeButton;
    public View loadingView;

    public RecyclerView rankingList;
    public ArrayList rankings;
    public MultiViewTypeAdapter adapter;
    public RankingItem currentPlayer;
    public String rankingTitle;

    public ApiRequestHelper presenter;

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
        // Re-attaching is allowed only to the same activity; attaching to a different one fails
        // this check with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so later attaches reuse it; the flag is read
        // from the same base context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports null: after onDetach,
        // super.getContext() is null and this returns null rather than the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for this fragment instead of the
        // plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // Set before the lookup, so the two onAttach overloads cannot inject twice; no field is
        // assigned here.
        if (!injected) {
            injected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            RankingGameFragment fragment = (RankingGameFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the listeners stops a late response from reaching the listeners built around
        // this fragment after its views are gone.
        if (presenter != null) {
            presenter.clearListeners();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Analytics4.setStatusBarColorOnly(getActivity(), getActivity().getColor(R.color.bg_welcome_game));

        loadingView = view.findViewById(R.id.loading);

        nameView = view.findViewById(R.id.my_name);
        resetTimeView = view.findViewById(R.id.reset_time);
        avatarView = view.findViewById(R.id.my_avatar);
        wordNumView = view.findViewById(R.id.my_word_num);
        rankView = view.findViewById(R.id.my_rank);
        closeButton = view.findViewById(R.id.btn_close);
        rankingList = view.findViewById(R.id.list_ranking);

        int space = getResources().getDimensionPixelSize(R.dimen.list_divider_height);

        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(space, 2);
        rankingList.addItemDecoration(itemDecoration);
        rankingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // adapter.data is this same list object, so whatever is put into rankings is what the
        // adapter shows.
        rankings = new ArrayList<>();
        adapter = new MultiViewTypeAdapter(10);
        adapter.data = rankings;
        adapter.extra = SdkHelpers.appendTimestamp(new StringBuilder(), "");
        rankingList.setAdapter(adapter);
        rankingTitle = SdkHelpers.appendTimestamp(new StringBuilder(), "");

        ApiService apiService = ApiClients.getApi();
        presenter = new ApiRequestHelper(23);
        // The helper gets its API client before the listeners, and both are in place before
        // loadRanking can be called.
        presenter.api = apiService;
        presenter.addDataListener(new RankingDataChangeListener(this));
        presenter.addStateListener(new UiActionRunner(this, 19));
        // The ranking sits in its game screen's end drawer: close shuts that drawer.
        closeButton.setOnClickListener(v -> {
            ViewParent parent = view.getParent();
            // Walks up the view tree to the nearest DrawerLayout; if there is none, the click does
            // nothing.
            while (parent != null && !(parent instanceof DrawerLayout)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                ((DrawerLayout) parent).closeDrawer(GravityCompat.END);
            }
        });
    }

    /** Loads the ranking of the room (the game screen calls it when its drawer opens). */
    public final void loadRanking(String roomId) {
        // Requires onViewCreated to have run, because loadingView and presenter are null before
        // it.
        loadingView.setVisibility(View.VISIBLE);
        presenter.loadRanking(roomId);
    }
}
