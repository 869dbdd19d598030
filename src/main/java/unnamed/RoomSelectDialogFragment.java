/*
 * Full-screen, non-cancelable dialog that lists room entries in a RecyclerView, with Hilt wiring
 * for its context, component and view-model factory. In onCreate the room list is taken from saved
 * state first, then from the arguments, and otherwise is an empty list. onCreateView then binds
 * that list to a MultiViewTypeAdapter whose item callback is a TargetAdapter. The component
 * manager is created lazily under a lock, and the wrapped component context is created once and
 * returned by getContext.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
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

public class RoomSelectDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Parcelable room entries stored under "EXTRA_ROOM_DATA"; never null once onCreate has run.
     */
    public ArrayList data;
    /**
     * Hilt context wrapper around the host context; created once by initializeComponentContext and
     * returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext returns the wrapper even after the
     * base context is gone.
     */
    public boolean contextAttached = false;
    public View btnCancel;
    public PayloadHolder2 callback;
    public RecyclerView listView;
    public MultiViewTypeAdapter adapter;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager manager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads so their injection block runs only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Fragment's onAttach(Context) can also lead to onAttach(Activity), so this flag stops the
        // block from running twice.
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent roomSelectDialogFragment_GeneratedInjector = (AppFragmentComponent) generatedComponent();
            RoomSelectDialogFragment roomSelectDialogFragment = (RoomSelectDialogFragment) UnsafeCasts.unsafeCast(this);
            // Only null-checks the generated component.
            roomSelectDialogFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a wrapper already exists for a different activity, which happens when the
        // fragment is attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent roomSelectDialogFragment_GeneratedInjector = (AppFragmentComponent) generatedComponent();
            RoomSelectDialogFragment roomSelectDialogFragment = (RoomSelectDialogFragment) UnsafeCasts.unsafeCast(this);
            roomSelectDialogFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment, and when the fix flag is off, this reports no context rather than
        // creating a wrapper with a null base.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models are created
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is changed.
        setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // Saved state wins over the arguments, so a recreated dialog keeps the list it saved. With
        // neither present, the list is left empty and the dialog shows no rows.
        if (bundle != null) {
            this.data = bundle.getParcelableArrayList("EXTRA_ROOM_DATA");
        }
        if (this.data == null && getArguments() != null) {
            this.data = (ArrayList) getArguments().getParcelableArrayList("EXTRA_ROOM_DATA");
        }
        if (this.data == null) {
            this.data = new ArrayList();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
        onCreateDialog.getWindow().setLayout(-1, -1);
        onCreateDialog.getWindow().setBackgroundDrawableResource(17170445);
        // Neither back presses nor outside touches dismiss the dialog; BackKeyListener receives
        // key events instead.
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        onCreateDialog.setOnKeyListener(new BackKeyListener(7));
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_game_room, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.btn_cancel);
        this.btnCancel = findViewById;
        findViewById.setOnClickListener(new ClickHandler7(this, 25));
        TargetAdapter targetAdapter = new TargetAdapter(this);
        ArrayList arrayList = this.data;
        MultiViewTypeAdapter multiViewTypeAdapter = new MultiViewTypeAdapter(2);
        // The adapter is given this same list object, not a copy, so changes to data reach the
        // adapter.
        multiViewTypeAdapter.data = arrayList;
        multiViewTypeAdapter.extra = targetAdapter;
        this.adapter = multiViewTypeAdapter;
        this.listView = (RecyclerView) inflate.findViewById(R.id.room_list_view);
        Context context = getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        // Gap between rows comes from the list_divider_height dimension.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(dimensionPixelSize, 2);
        this.listView.addItemDecoration(spacingItemDecoration);
        this.listView.setLayoutManager(linearLayoutManager);
        this.listView.setAdapter(this.adapter);
        return inflate;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt wrapper, so views inflated in this fragment receive
        // the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check keeps two threads from creating two managers.
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new FragmentComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    public final void initializeComponentContext() {
        // Created on the first call only; later calls keep the same wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
