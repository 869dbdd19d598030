/*
 * A Hilt fragment that shows exercise packs in a grid and opens a pack's screen on tap. onAttach
 * wraps the context in a component context and runs inject once. onViewCreated sizes the grid from
 * the screen width, creates the pack lists and adapter, and sets up an ApiRequestHelper whose data
 * listener is showPacks. showPacks refills both lists in place from the response, and openPack
 * pushes the completed screen or the pack screen onto the back stack. onDestroy calls
 * clearListeners and nulls both lists, and showPacks returns early once packs is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

import com.evvotec.englisheveryday.entities.exercise.ExercisePack;
import com.evvotec.englisheveryday.features.exercise.ExercisePackContract;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;

/**
 * Shows exercise packs in a grid. It registers with EventBus.getDefault() in onCreate and unregisters in
 * onDestroy.
 */
public class HiltExerciseFragment extends HiltBaseFragment6 {

    /**
     * Built once by initComponentContext and then reused; getContext returns it instead of the
     * base context.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built. When true, getContext still
     * returns the wrapper after the base context is gone.
     */
    public boolean contextFixDisabled = false;
    /**
     * Set on the first inject, so later onAttach calls skip injection.
     */
    public boolean injected = false;
    public ExercisePackContract packAdapter;
    /**
     * The rows the adapter shows: an optional completed-summary tile followed by the learning
     * packs. It is null before onViewCreated and after onDestroy.
     */
    public ArrayList packs;
    public ApiRequestHelper presenter;
    /**
     * The completed packs from the last response. This same list object is refilled and passed to
     * the completed screen.
     */
    public ArrayList selectedPacks;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only with the activity the existing wrapper belongs to;
        // otherwise checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * Builds the wrapper once; later calls keep the first wrapper and the first flag value.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix is disabled; in that case it still
        // goes on to initComponentContext and returns the wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_exercises_container, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.presenter.clearListeners();
        // After the lists are nulled, any later showPacks call stops at its packs null check.
        this.selectedPacks = null;
        this.packs = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-context wrapper, so views it inflates see that
        // context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs screen_view with screen_name exercises_main on every resume.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "exercises_main");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 9));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.app_packs_list);
        Preconditions3.checkNotNull(recyclerView);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), R.dimen.margin_grid_item_book));
        final Object gridDefault = GridLayoutManager.DEFAULT_SPAN_COUNT;
        Context context = getContext();
        // The width comes from the system display metrics but the density comes from the
        // fragment's resources; dividing by density turns both pixels and dimensions into dp.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = getResources().getDisplayMetrics().density;
        float screenWidth = displayMetrics.widthPixels / density;
        float dimension = getResources().getDimension(R.dimen.size_image_vocab_pack) / density;
        float safeMargin = getResources().getDimension(R.dimen.margin_safe_for_book_grid) / density;
        // columns that fit the screen width, all sizes in dp
        int spanCount = (int) (screenWidth / (getResources().getDimension(R.dimen.margin_grid_item_book) / density + dimension + safeMargin));
        // For example, a 411 dp screen with an 8 dp margin, a 120 dp image and a 10 dp safe margin
        // gives 411 / 138 = 2.97, which truncates to 2 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        this.packs = new ArrayList();
        this.selectedPacks = new ArrayList();
        // The adapter holds this same packs list, which showPacks edits in place; the click lambda
        // sends each tapped pack to openPack.
        ExercisePackContract adapter = new ExercisePackContract(this.packs, pack -> openPack((ExercisePack) pack));
        this.packAdapter = adapter;
        recyclerView.setAdapter(adapter);
        ApiService api = ApiClients.getApi();
        ApiRequestHelper helper = new ApiRequestHelper(17);
        // The helper gets the shared API client before the listener is added and the request
        // starts.
        helper.api = api;
        this.presenter = helper;
        // The listener is set before dispatch so that the response reaches showPacks.
        helper.addDataListener(this::showPacks);
        this.presenter.onCleared();
    }

    @Override
    public final void inject() {
        // The flag makes injection run once, even though both onAttach overloads call inject.
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            HiltExerciseFragment fragment = (HiltExerciseFragment) UnsafeCasts.unsafeCast(this);
            // the component has no members to inject here
            component.getClass();
        }
    }

    /**
     * The exercise packs arrived: the grid shows a completed-summary tile (when packs are completed)
     * and then the packs being learned; both lists are refilled in place, as the adapter and the
     * completed screen hold them.
     */
    public final void showPacks() {
        ExerciseDataResponse response = (ExerciseDataResponse) this.presenter.getResult2();
        // A missing response, missing exercise data or a destroyed fragment (packs null) leaves
        // the grid unchanged.
        if (response == null || response.getExerciseData() == null || this.packs == null) {
            return;
        }
        this.packs.clear();
        this.selectedPacks.clear();
        this.selectedPacks.addAll(response.getExerciseData().getCompletedPacks());
        // The summary tile carries the completed count. For example, 3 completed and 5 learning
        // packs give 6 rows, with the tile first.
        if (!this.selectedPacks.isEmpty()) {
            this.packs.add(new ExercisePack(true, this.selectedPacks.size()));
        }
        this.packs.addAll(response.getExerciseData().getLearningPacks());
        // notifyDataSetChanged redraws every row, since both lists were rebuilt from scratch.
        this.packAdapter.notifyDataSetChanged();
    }

    /**
     * A tapped pack: the completed tile opens the completed-exercises screen for the completed
     * packs; otherwise the pack's detail screen opens.
     */
    public final void openPack(ExercisePack pack) {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager,
                parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        // The completed screen receives selectedPacks, the list the last showPacks filled; the
        // other screen receives only the pack's id.
        if (pack.isCompletedPack()) {
            transaction.add(getContainerIdOrDefault(), ExercisesCompletedFragment.newInstance(this.selectedPacks),
                    "ResourcePackCompletedFragment");
        } else {
            // The exercise pack's screen (v1/exercisepacks/{id}); ExercisePackDetailFragment2 is the podcast pack's.
            transaction.add(getContainerIdOrDefault(), app.exercise.ui.ExercisePackFragment.newInstance(pack.getId()),
                    "ExercisesPackDetailFragment");
        }
        // On the back stack, Back pops the added screen; since add is used and not replace, this
        // grid stays underneath.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
