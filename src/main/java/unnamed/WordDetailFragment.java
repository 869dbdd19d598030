/*
 * Grid list screen for a single word, with Hilt-style injection wiring. onCreate takes the word
 * from saved state or arguments, onSaveInstanceState stores it back, and it feeds the presenter
 * keyword and the toolbar title. getContext hands out a context wrapper created once, and inject
 * runs its body at most once even though both onAttach overloads call it.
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

public class WordDetailFragment extends BaseListFragment {

    public String word;

    @Override
    public final ContextPresenter createPresenter() {
        Context context = getContext();
        TypedListPresenter presenter = new TypedListPresenter(context, this, 3);
        // A null word is passed on to the presenter as a null keyword.
        presenter.keyword = word;
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_with_back_for_book;
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource loader) {
        return new MultiTypeAdapter(getContext(), loader, 1);
    }

    @Override
    public final boolean useGridLayout() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.checkNotNull(view.findViewById(R.id.refresh_layout));

        TextView toolbarTitleTxt = view.findViewById(R.id.toolbar_title);
        toolbarTitleTxt.setText(word);

        view.findViewById(R.id.btn_back)
                .setOnClickListener(new ClickHandler2(WordDetailFragment.this, 20));
    }


    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("extra_word", word);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over arguments, so a restored screen keeps its word. With no
        // saved state, a fragment created without arguments makes getArguments return null and
        // this line throws.
        if (savedInstanceState != null) {
            word = savedInstanceState.getString("extra_word");
        } else {
            word = getArguments().getString("extra_word");
        }
        // The word is read before super.onCreate, so it is already set during the base class's
        // creation work.
        super.onCreate(savedInstanceState);
    }

    public boolean contextFixDisabled12 = false;
    public ContextWrapper contextWrapper12;

    @Override
    public final Context getContext() {
        // Before attach, the plain context is null and null is returned, unless the context fix
        // was found disabled, in which case the wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled12) {
            return null;
        }
        ensureContextWrapper36();
        return contextWrapper12;
    }

    public final void ensureContextWrapper36() {
        // The wrapper and the fix flag are computed once, from the first context seen, and reused
        // afterwards.
        if (contextWrapper12 == null) {
            contextWrapper12 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled12 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper36();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = contextWrapper12;
        // Attaching again to a different activity fails this check, because the cached wrapper
        // still points at the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper36();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public boolean injected73 = false;

    @Override
    public final void inject() {
        if (!injected73) {
            // The flag is set before the component lookup, so a failure there is not retried on a
            // later attach.
            injected73 = true;
            WordDetailFragmentInjector component = ((WordDetailFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            WordDetailFragment fragment = UnsafeCasts.<WordDetailFragment>unsafeCast(this);
            component.getClass();
        }
    }
}
