/*
 * Full-screen dialog fragment, injected by Hilt, that shows a voucher's message, an optional
 * thumbnail, and close and action buttons. The voucher is read under "extra_data" from the
 * arguments on first creation, or from the saved state after recreation, and saved back under the
 * same key. Hilt support works through one lazily built component manager and one ContextWrapper
 * made by initContextWrapper. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater into a new Hilt wrapper. show adds the fragment with a transaction that tolerates state
 * loss.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VoucherInfo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.fragment.app.FragmentTransaction;

public class VoucherDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first initContextWrapper call, and then kept for the life of this
     * fragment instance.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Holds whether FragmentGetContextFix is disabled for the context, recorded when the wrapper
     * is built.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component is looked up only once.
     */
    public boolean injected = false;
    public FieldChangeListener presenter;
    public TextView messageView;
    public ImageView thumbnail;
    /**
     * Must be non-null before onCreateView, which reads its message without a check.
     */
    public VoucherInfo voucher;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the generated component is not a VoucherDialogInjector,
            // and the getClass call below only checks it for null.
            VoucherDialogInjector injector = (VoucherDialogInjector) generatedComponent();
            VoucherDialogFragment fragment = (VoucherDialogFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again is allowed only to the same activity as the existing wrapper; a
        // different one fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            VoucherDialogInjector injector = (VoucherDialogInjector) generatedComponent();
            VoucherDialogFragment fragment = (VoucherDialogFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach this returns null. After detach, the wrapper built earlier is still
        // returned when contextReady was recorded as true.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so ViewModels obtained from this
        // fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, used with an AppCompat light alert theme.
        setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // Saved state takes priority, so a recreated dialog keeps its voucher even without
        // arguments.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                // A missing key leaves voucher null, and onCreateView would then throw.
                this.voucher = (VoucherInfo) getArguments().getParcelable("extra_data");
                return;
            }
            return;
        }
        this.voucher = (VoucherInfo) savedInstanceState.getParcelable("extra_data");
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        dialogOnCreateDialog.setCancelable(false);
        dialogOnCreateDialog.setCanceledOnTouchOutside(false);
        // Stretches the window to fill the screen both ways.
        dialogOnCreateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent window background lets the layout's own drawing show at full size.
        dialogOnCreateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialogOnCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View viewInflate = inflater.inflate(R.layout.dialog_sale_fragment, container, false);
        this.messageView = (TextView) viewInflate.findViewById(R.id.content);
        this.thumbnail = (ImageView) viewInflate.findViewById(R.id.thumb_only_one);
        // Kind 0 handles the close button and kind 1 handles the action button.
        viewInflate.findViewById(R.id.btn_close).setOnClickListener(new VoucherDialogClickListener(this, 0));
        viewInflate.findViewById(R.id.action_btn_view).setOnClickListener(new VoucherDialogClickListener(this, 1));
        this.messageView.setText(this.voucher.getMessage());
        // Without a URL the thumbnail is hidden. With one, the image is loaded through the
        // application-level Glide instance, with disk caching and a placeholder.
        if (this.voucher.getUrl() != null) {
            App app = App.instance;
            RequestBuilder<Drawable> builder = Glide.with(app).load(this.voucher.getUrl());
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.placeholder(R.drawable.ic_no_image_large);
            builder.into(this.thumbnail);
            this.thumbnail.setVisibility(View.VISIBLE);
        } else {
            this.thumbnail.setVisibility(View.GONE);
        }
        return viewInflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get a Hilt wrapper around the inflater's context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putParcelable("extra_data", this.voucher);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void show(FragmentManager manager, String tag) {
        // A null manager makes this do nothing, and a null tag is replaced with an empty string.
        if (manager != null) {
            FragmentTransaction aVar = manager.beginTransaction();
            if (tag == null) {
                tag = "";
            }
            // Container id 0 adds the fragment without putting it in a layout container.
            // commitAllowingStateLoss permits the commit after state is saved, at the risk of the
            // transaction being lost on restore.
            aVar.add(0, this, tag);
            aVar.commitAllowingStateLoss();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists, and the second check inside
        // the lock stops two threads from both creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and records contextReady, and later calls change
        // neither.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
