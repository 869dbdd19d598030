/*
 * Shows a paged history list as either the podcast list or the news list, chosen by a boolean
 * argument. newInstance stores the flag, onCreate reads it into isAudio, createPresenter passes it
 * to the presenter, and onViewCreated uses it to pick the toolbar title. Hilt support wraps the
 * host context once in a component context and runs injection once, whichever onAttach overload
 * fires first.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class HistoryListFragment extends BaseListFragment
{

    /**
     * Read from Hilt's flag when the wrapper is built; it decides whether getContext may return
     * the wrapper after detach.
     */
    public boolean contextFixDisabled;
    public ContextWrapper componentContext;
    /**
     * Keeps injection from running twice when both onAttach overloads are called.
     */
    public boolean injected;
    public boolean isAudio;

    public HistoryListFragment()
    {
        contextFixDisabled = false;
        injected = false;
    }

    public static HistoryListFragment newInstance(boolean flag)
    {
        HistoryListFragment historylistfragment = new HistoryListFragment();
        Bundle bundle = new Bundle();
        // The argument is read back in onCreate under the same key.
        bundle.putBoolean("extra_is_audio", flag);
        historylistfragment.setArguments(bundle);
        return historylistfragment;
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource loader)
    {
        // Uses this class's getContext, so the adapter receives the Hilt wrapper rather than the
        // raw host context.
        return new MultiTypeAdapter(getContext(), loader, 6);
    }

    @Override
    public final ContextPresenter createPresenter()
    {
        Context context = getContext();
        boolean flag = isAudio;
        ProviderEngineFactory providerenginefactory = new ProviderEngineFactory(context, this);
        // The flag is copied now; changing isAudio later does not reach an existing factory.
        providerenginefactory.isAudio = flag;
        return providerenginefactory;
    }

    public final void ensureComponentContext()
    {
        // Built only once; later calls reuse the same wrapper.
        if (componentContext == null)
        {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // When detached with the fix enabled, it returns null, as a plain fragment would;
        // otherwise it returns the wrapper, building it if needed.
        if (super.getContext() == null && !contextFixDisabled)
        {
            return null;
        } else
        {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.fragment_history;
    }

    @Override
    public final void inject()
    {
        // Running only once matters because the component would otherwise be queried again on each
        // attach.
        if (!injected)
        {
            injected = true;
            ComponentBuilder injector = (ComponentBuilder)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
            HistoryListFragment fragment = (HistoryListFragment)UnsafeCasts.unsafeCast(this);
            // Calling getClass throws NullPointerException if the generated component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped by Hilt's component manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextwrapper = componentContext;
        boolean flag;
        // Passes when no wrapper exists yet or when the wrapper belongs to the same activity;
        // reattaching to a different activity fails the check.
        if (contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity)
            flag = true;
        else
            flag = false;
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // Reading the flag before super.onCreate makes isAudio available to anything the base
        // class does during creation.
        if (getArguments() != null)
            isAudio = getArguments().getBoolean("extra_is_audio");
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        Preconditions3.applyTo(view.findViewById(R.id.content_layout));
        if (isAudio)
            ((TextView)view.findViewById(R.id.toolbar_title)).setText(R.string.podcast);
        else
            ((TextView)view.findViewById(R.id.toolbar_title)).setText(R.string.news);
        view.findViewById(R.id.ab_left).setOnClickListener(new ActionClickListener8(this, 11));
    }
}
