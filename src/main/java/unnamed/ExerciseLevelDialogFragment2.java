/*
 * A Hilt dialog fragment that lists exercise levels in a full-screen, cancelable dialog. onCreate
 * takes the level list and title from the arguments on first creation, or from the saved state
 * after that, and onSaveInstanceState writes them back under the same keys. onCreateView binds the
 * list to a MultiViewTypeAdapter together with levelListener and shows the title as a subtitle
 * only when it has text. Each context and inflater it hands out is wrapped by
 * FragmentComponentManager. The wrapper is built once on attach, and the component manager is
 * built lazily under a lock.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

public class ExerciseLevelDialogFragment2 extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by initializeComponentContext and returned by getContext, so every caller sees
     * the same wrapped context.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the double-checked lock in componentManager() never publishes a half-built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public TextView titleView;
    public TextView subTitleView;
    /**
     * Stays null when the fragment is created with no arguments and no saved state. The adapter
     * then receives a null item list.
     */
    public ArrayList levels;
    public String title;
    /**
     * Read only when onCreateView builds the adapter, so it must be set before the view is created
     * for the adapter to get it.
     */
    public ExerciseLevelListener levelListener;
    public boolean getContextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup runs once even when both are
     * called.
     */
    public boolean injected = false;

    public ExerciseLevelDialogFragment2() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // One-time Hilt injection.
            ExerciseLevelInjector injector = (ExerciseLevelInjector) generatedComponent();
            ExerciseLevelDialogFragment2 fragment = (ExerciseLevelDialogFragment2) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only to the same activity the existing wrapper came from.
        // Retaining the fragment across activities fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // One-time Hilt injection.
            ExerciseLevelInjector injector = (ExerciseLevelInjector) generatedComponent();
            ExerciseLevelDialogFragment2 fragment = (ExerciseLevelDialogFragment2) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled (flag false), a detached fragment reports no context. With the fix
        // disabled, it keeps returning the earlier wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // -1 is MATCH_PARENT on both axes, so the window fills the screen. The transparent
        // background lets only the inflated layout's own background show.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, paired with the AppCompat light alert-dialog theme.
        int style = 0, theme = R.style.Theme_AppCompat_Light_Dialog_Alert;
        setStyle(style, theme);
        // Saved state takes priority over the arguments. When neither exists, both fields stay
        // null.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                this.levels = getArguments().getParcelableArrayList("extra_list_level");
                this.title = getArguments().getString("extra_title");
            }
        } else {
            this.title = savedInstanceState.getString("extra_title");
            this.levels = savedInstanceState.getParcelableArrayList("extra_list_level");
        }
    }

    @androidx.annotation.Nullable
    @Override
    public final View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_list_exercise_level, container, false);
        RecyclerView recyclerFilter = (RecyclerView) rootView.findViewById(R.id.list_example);
        Context context = this.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerFilter.setLayoutManager(layoutManager);
        ArrayList filters = this.levels;
        ExerciseLevelListener mOnExerciseLevelListener = this.levelListener;
        // The adapter is built with kind 4, and its items and listener are assigned directly,
        // without a setter.
        MultiViewTypeAdapter filterAdapter = new MultiViewTypeAdapter(4);
        filterAdapter.items = filters;
        filterAdapter.listener = mOnExerciseLevelListener;
        recyclerFilter.setAdapter(filterAdapter);
        this.titleView = (TextView) rootView.findViewById(R.id.title);
        this.subTitleView = (TextView) rootView.findViewById(R.id.sub_title);
        this.titleView.setText(R.string.title_dialog_select_exercise_level);
        // Both null and empty titles hide the subtitle entirely instead of showing a blank line.
        if (TextUtils.isEmpty(this.title)) {
            this.subTitleView.setVisibility(View.GONE);
        } else {
            this.subTitleView.setText(this.title);
            this.subTitleView.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt wrapper means views inflated from it receive the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys onCreate reads, so the list and title survive recreation.
        outState.putParcelableArrayList("extra_list_level", this.levels);
        outState.putString("extra_title", this.title);
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // A null manager makes show a no-op, and a null tag is replaced with an empty string.
        // Container id 0 adds the fragment without placing it in any view. commitAllowingStateLoss
        // lets this run after state is saved, at the cost of losing the transaction if state is
        // restored.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        int containerId = 0;
        if (tag == null) tag = "";
        ft.add(containerId, this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Runs only while no wrapper exists, so the fix flag is read once, from the same base
        // context the wrapper wraps.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
