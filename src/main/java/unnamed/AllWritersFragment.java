/*
 * A list fragment that shows writers with a search box. It supplies its layout, a WritersPresenter
 * that starts with an empty query, a MultiTypeAdapter, no divider height and no refresh control.
 * Both onAttach overloads build one context wrapper from the component manager and run inject,
 * which `injected` guards so it runs only once; getContext then returns that wrapper. The fragment
 * registers with the default EventBus in onCreate and unregisters in onDestroy. onViewCreated sets
 * up the toolbar, the search view and the click listeners, then logs a screen view.
 */
package unnamed;

import app.presenter.PagedDataSource;
import app.resources2.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.widget.Toast;

public class AllWritersFragment extends BaseListFragment {
    /**
     * Built lazily on the first attach and reused after that; getContext hands this out instead of
     * the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built. When true, getContext keeps
     * returning the old wrapper even after the fragment loses its host context.
     */
    public boolean contextFixDisabled = false;
    /**
     * Set before the component is fetched, so a second onAttach call (both overloads can fire)
     * skips the body.
     */
    public boolean injected = false;
    public WritersPresenter presenter;
    public SearchView searchView;
    public TextView titleView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper already built must
        // belong to this same activity, because reattaching to a different activity would leave it
        // pointing at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_writer;
    }

    @Override
    public final ContextPresenter createPresenter() {
        // The presenter is kept in a field as well as returned, so it stays reachable from the
        // fragment.
        WritersPresenter writersPresenter = new WritersPresenter(getContext(), this, 0);
        writersPresenter.searchQuery = "";
        this.presenter = writersPresenter;
        return writersPresenter;
    }

    @Override
    public final int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.list_divider_height_none);
    }

    @Override
    public final boolean shouldShowRefresh() {
        return false;
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource pagedListLoader) {
        return new MultiTypeAdapter(getContext(), pagedListLoader, 0);
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts need this fragment to be a GeneratedComponentManagerHolder whose
            // component is an AppFragmentComponent; otherwise this throws ClassCastException.
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            AllWritersFragment fragment = (AllWritersFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached (no host context) and the fix is not disabled, this returns null rather
        // than the stale wrapper. With the fix disabled, the old wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        // Does nothing once the wrapper exists, so repeated calls return the same object.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sign-in toast is shown only for request 100 finishing with RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.makeText(getActivity(), R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so a repeated onCreate is
        // guarded here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component context wrapper, so views inflated for this
        // fragment see the wrapped context and not the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checks that the inflated layout contains content_layout before the other views are
        // looked up.
        Preconditions3.checkNotNull(view.findViewById(R.id.content_layout));
        // The same listener class is created with tags 0, 1 and 2 for the back button, search-open
        // and add button; the tag tells the instances apart.
        view.findViewById(R.id.btn_back).setOnClickListener(new AddWriterClickListener(this, 0));
        this.titleView = (TextView) view.findViewById(R.id.toolbar_title);
        this.titleView.setText(R.string.short_writers);
        this.searchView = (SearchView) view.findViewById(R.id.search_view);
        // search_src_text is the SearchView's inner text field, looked up directly so its size and
        // hint can be set.
        AutoCompleteTextView searchAutoCompleteTextView = (AutoCompleteTextView) this.searchView.findViewById(R.id.search_src_text);
        searchAutoCompleteTextView.setTextSize(14.0f);
        searchAutoCompleteTextView.setHint(R.string.hint_search_writer);
        // A threshold of 1 lets the drop-down of suggestions appear after a single typed
        // character.
        searchAutoCompleteTextView.setThreshold(1);
        this.searchView.setOnCloseListener(new TaggedDispatcher(this, 10));
        this.searchView.setOnSearchClickListener(new AddWriterClickListener(this, 1));
        this.searchView.setOnQueryTextListener(new ObjectHolder(this, 11));
        view.findViewById(R.id.add).setOnClickListener(new AddWriterClickListener(this, 2));
        // Recorded on each view creation, so returning to this screen logs it again.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "socialnetwork_main");
    }
}
