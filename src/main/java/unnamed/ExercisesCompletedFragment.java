/*
 * Hilt-injected fragment that shows a grid of completed exercise packs. The pack list comes from
 * the "extra_data" key, read from saved state or else from the arguments in onCreate, and written
 * back in onSaveInstanceState. onViewCreated sizes the grid from the screen width and binds an
 * adapter whose item clicks open a pack. Both onAttach overloads build the component context
 * wrapper before injecting, and getContext hands out that wrapper. The fragment registers with the
 * default EventBus in onCreate and unregisters in onDestroy.
 */
package unnamed;

import com.evvotec.englisheveryday.features.exercise.ExercisePackContract;

import org.greenrobot.eventbus.EventBus;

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

public class ExercisesCompletedFragment extends HiltBaseFragment6 {
    public ArrayList vocabPacks;

    public ExercisesCompletedFragment() {
    }

    /**
     * The packs travel in the arguments bundle under "extra_data", the same key onCreate reads and
     * onSaveInstanceState writes.
     */
    public static ExercisesCompletedFragment newInstance(ArrayList packs) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_data", packs);

        ExercisesCompletedFragment fragment = new ExercisesCompletedFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View back = view.findViewById(R.id.back);
        back.setOnClickListener(new ClickHandler2(this, 17));

        // findViewById result is cast to RecyclerView, so the layout's app_packs_list view must be
        // one.
        Object listView = view.findViewById(R.id.app_packs_list);

        RecyclerView recyclerView = (RecyclerView) listView;
        Preconditions3.checkNotNull(recyclerView);

        recyclerView.setItemAnimator(null);

        Context context = this.getContext();

        recyclerView.addItemDecoration(new SpacingItemDecoration(context, R.dimen.margin_grid_item_book));


        // getContext here returns the Hilt component wrapper, not the raw host context.
        Context layoutContext = this.getContext();
        // Width comes from the system display metrics, while density comes from this fragment's
        // resources.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = this.getResources().getDisplayMetrics().density;
        float columnSize = (float) displayMetrics.widthPixels / density;

        // Span count: screen width in dp divided by the item width plus its margins.
        float columnWidth = this.getResources().getDimension(R.dimen.size_image_vocab_pack) / density;
        float safeMargin = this.getResources().getDimension(R.dimen.margin_safe_for_book_grid) / density;
        float gridMargin = this.getResources().getDimension(R.dimen.margin_grid_item_book) / density;

        // Worked example: 1080 px at density 3 is 360 dp; item 100 dp plus safe margin 8 dp plus
        // grid margin 8 dp is 116 dp; 360 / 116 = 3.10, and the cast truncates it to 3 columns.
        recyclerView.setLayoutManager(
                new GridLayoutManager(layoutContext, (int) (columnSize / (gridMargin + columnWidth + safeMargin)))
        );

        // The list is null when there was neither saved state nor arguments; an empty list lets
        // the adapter show no items.
        if (this.vocabPacks == null) {
            this.vocabPacks = new ArrayList();
        }

        ArrayList list = this.vocabPacks;
        // A tapped pack opens its own detail screen (MultiListener 17 picks it by pack type).
        MultiListener packListener = new MultiListener(this, 17);
        recyclerView.setAdapter(new ExercisePackContract(list, packListener::openPackDetail));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exercises_completed, container, false);
    }

    /**
     * Saved state takes priority over arguments, so packs saved before recreation win over the
     * ones passed to newInstance.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.vocabPacks = savedInstanceState.getParcelableArrayList("extra_data");
        } else if (this.getArguments() != null) {
            this.vocabPacks = this.getArguments().getParcelableArrayList("extra_data");
        }

        super.onCreate(savedInstanceState);

        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArrayList("extra_data", this.vocabPacks);
    }

    /**
     * Clears the list and undoes the EventBus registration made in onCreate.
     */
    public void onDestroy() {
        super.onDestroy();

        this.vocabPacks = null;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The context wrapper must exist before inject runs, since inject reads the generated
     * component from this fragment.
     */
    public void onAttach(Context context) {
        super.onAttach(context);

        this.initContextWrapper();
        this.inject();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.componentContext;

        // Fails when this fragment already has a wrapper whose activity differs from the new one,
        // i.e. when an instance is attached to another activity.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        this.initContextWrapper();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component context wrapper makes views inflated for this
        // fragment use the Hilt context.
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

        return cloned;
    }

    @Override
    public final void inject() {
        // The injected flag makes injection run at most once, even though both onAttach overloads
        // call this method.
        if (!this.injected) {
            this.injected = true;
            ExercisesCompletedInjector injector = (ExercisesCompletedInjector)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ExercisesCompletedFragment fragment = (ExercisesCompletedFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    /**
     * Created once by initContextWrapper and then reused; getContext returns it.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled = false;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();

            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read at the same moment the wrapper is first built, so it stays fixed until
            // componentContext is cleared.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * With the fix enabled, a null super context (fragment not attached) gives null. With the fix
     * disabled, the wrapper is returned even when the fragment is detached.
     */
    public Context getContext() {
        Context context = this.contextFixDisabled ? null : super.getContext();
        if (context == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }
}
