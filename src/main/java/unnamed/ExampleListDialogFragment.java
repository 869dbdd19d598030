/*
 * Shows a bottom sheet listing example sentences for one word. When the user taps one, the
 * sentence goes into the example field of the activity reached through exampleHelper, and the
 * sheet closes. The examples and word come from the fragment arguments on first creation and from
 * saved state after recreation, under the same two keys. Hilt wiring runs on attach: the context
 * wrapper is built once, the component manager is created lazily under a lock, and the injected
 * flag limits the injection step to the first attach.
 */
package unnamed;

import com.evvotec.englisheveryday.features.save.ClickableWordAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class ExampleListDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null when neither arguments nor saved state supplied a list.
     */
    public ArrayList examples;
    public String currentWord;
    /**
     * No code in this class assigns it; while it is null, picking an example only closes the
     * sheet.
     */
    public FolderLoadListener exampleHelper;
    /**
     * Hilt context wrapper around the host context, built once by ensureContextWrapper and
     * returned by getContext.
     */
    public ContextWrapper baseContext;
    public boolean contextFixDisabled = false;
    /**
     * Volatile so the double-checked locking in componentManager never hands out a partly built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Hilt injection, done once
        if (!this.injected) {
            // Set before requesting the component, so a second onAttach call skips this block.
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Calling getClass() throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because baseContext is still null; a later attach to a different
        // activity fails with IllegalStateException.
        Preconditions.checkState(this.baseContext == null || FragmentComponentManager.findActivity(this.baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a host context this returns null unless the fix flag is set, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means first creation, so values come from the arguments; otherwise saved
        // state wins and the arguments are ignored.
        if (bundle == null) {
            if (getArguments() != null) {
                this.examples = getArguments().getStringArrayList("extra_more_example");
                this.currentWord = getArguments().getString("extra_cur_word");
                return;
            }
            return;
        }
        this.examples = bundle.getStringArrayList("extra_more_example");
        this.currentWord = bundle.getString("extra_cur_word");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_fragment_list_other_example, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.list_example);
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList arrayList = this.examples;
        String str = this.currentWord;
        if (str == null) {
            // The adapter gets an empty string instead of a null word.
            str = "";
        }
        // A picked example goes into the save screen's example field, then the list closes.
        ClickableWordAdapter adapter = new ClickableWordAdapter(arrayList, str, example -> {
            if (exampleHelper != null) {
                exampleHelper.activity.exampleEditText.setText(example);
            }
            // Allowing state loss lets a pick close the sheet even after the host has saved its
            // state.
            dismissAllowingStateLoss();
        });
        recyclerView.setAdapter(adapter);
        return viewInflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get their context from a Hilt wrapper around this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Uses the same keys that onCreate reads, so a recreated sheet keeps its list and word.
        bundle.putStringArrayList("extra_more_example", this.examples);
        bundle.putString("extra_cur_word", this.currentWord);
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        // A null manager makes show a silent no-op.
        if (manager == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (str == null) {
            str = "";
        }
        // Container id 0 adds the fragment with no parent view, which suits a dialog. A null tag
        // is stored as an empty string, and commitAllowingStateLoss avoids the exception a plain
        // commit throws after state is saved.
        transaction.add(0, this, str);
        transaction.commitAllowingStateLoss();
    }

    public final void ensureContextWrapper() {
        if (this.baseContext == null) {
            // The wrapper and the flag are set together, once; later calls change nothing, even
            // after a new attach.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from both creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }
}
