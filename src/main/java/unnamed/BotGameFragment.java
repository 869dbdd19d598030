/*
 * Shows a fixed list of six bot opponents in a RecyclerView and wires the fragment into Hilt's
 * generated fragment component. On attach it builds a component context wrapper once and injects
 * once. getContext, the layout inflater and the default ViewModel factory then all go through that
 * wrapper or the component manager, so views and ViewModels can reach the component's bindings.
 * The component manager is created lazily on first use. onViewCreated builds the list, hands it to
 * the adapter and lays it out.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.bot.BotGame;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class BotGameFragment extends Fragment implements GeneratedComponentManagerHolder {
    public RecyclerView botListView;
    public ArrayList<BotGame> botGames;

    public MultiViewTypeAdapter adapter;
    /**
     * Wrapper around the attach-time context that carries the component; null until
     * initContextWrapper first runs, and never cleared afterwards in this class, including after
     * detach.
     */
    public ContextWrapper componentContext;
    /**
     * Copied from the platform flag on the first wrap; when true, getContext keeps returning the
     * wrapper even after the fragment has lost its base context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built object
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Shared by both onAttach overloads so that, between them, injection runs at most once.
     */
    public boolean injected;

    public BotGameFragment() {
        super();
        contextFixDisabled = false;
        lock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only with the same activity the wrapper was built for;
        // otherwise a reattached fragment would keep a wrapper around the old activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    public final void initContextWrapper() {
        // Only the first call wraps; later calls, including those from getContext, reuse the
        // stored wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the base context is null, and unless the fix is disabled
        // this returns null, as a plain fragment would.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }


    protected void injectIfNecessary() {
        if (!injected) {
            // Set before the component is fetched, so a repeated attach does not run this block
            // again.
            injected = true;
            // The fragment has no members to inject; only the component type is checked.
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            BotGameFragment fragment = UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels requested from this fragment can be created from
        // the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_bot_game, container, false);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned with a component wrapper so that views inflated through this inflater get a
        // context that can reach the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        // Rebuilt each time the view is created: six bots with ids 1 to 6, shown in that order.
        botGames = new ArrayList<>();
        BotGame bot1 = new BotGame(1);
        BotGame bot2 = new BotGame(2);
        BotGame bot3 = new BotGame(3);
        BotGame bot4 = new BotGame(4);
        BotGame bot5 = new BotGame(5);
        BotGame bot6 = new BotGame(6);
        botGames.add(bot1);
        botGames.add(bot2);
        botGames.add(bot3);
        botGames.add(bot4);
        botGames.add(bot5);
        botGames.add((bot6));
        // A tapped bot opens its rule list: the row click reads this fragment from extra.
        adapter = new MultiViewTypeAdapter(0);
        adapter.data = botGames;
        adapter.extra = this;

        // The layout manager, spacing decoration and adapter are all applied to the list from the
        // inflated layout.
        botListView = view.findViewById(R.id.bot_list_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        int divider = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(divider, 2);
        botListView.addItemDecoration(itemDecoration);
        botListView.setLayoutManager(layoutManager);
        botListView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so each return to this screen is reported as a new screen view.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name",
                "vbattle_offline");
    }
}
