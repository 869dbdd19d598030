/*
 * Shows a paged news list for one selected source, under a header holding an optional cover image
 * and a fair-use disclaimer. onCreate reads the source from saved state or from the "extra_data"
 * argument before super.onCreate runs. The presenter, the adapter and onViewCreated all read that
 * source. The fragment also carries Hilt wiring: it wraps its context and layout inflater through
 * FragmentComponentManager and marks itself injected on the first attach.
 */
package unnamed;

import app.presenter.PagedDataSource;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.SelectedWebsite;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import com.evvotec.englisheveryday.widgets.SeeMoreTextView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class NewsPaperFragment extends BaseListFragment {
    public AppCompatImageView coverImage;
    public SeeMoreTextView disclaimerView;
    public SelectedSource selectedSource;
    /**
     * Built lazily by initContextWrapper and then reused.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is built. While it is false, getContext
     * returns null once the host context is gone. While it is true, getContext keeps returning the
     * wrapper.
     */
    public boolean contextFixDisabled = false;

    /**
     * Guards inject so that repeated attach calls do the work only once.
     */
    public boolean injected = false;

    @Override
    public final ContextPresenter createPresenter() {
        // getContext here is the override, so the presenter receives the wrapper built by
        // initContextWrapper.
        return new NewsPaperAdapter2((ContextWrapper) getContext(), this, selectedSource);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_news_paper_by_category;
    }

    @Override
    public final int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.list_divider_height_none);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource pagingRequestHelper) {
        // The adapter's last flag is true only when the source is a SelectedTopic.
        return new TopicAdapter2((ContextWrapper) getContext(), pagingRequestHelper, selectedSource instanceof SelectedTopic);
    }

    public final void initContextWrapper() {
        // Both values are computed once, from the context the fragment is first attached to.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detaching with the fix enabled, super.getContext() is null and
        // contextFixDisabled is false, so the method returns null instead of the old wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The default inflater is cloned into a component-wrapped context, so views inflated for
        // this fragment see the same wrapper.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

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
        // If a wrapper already exists, its activity must be the one now attaching; a second attach
        // to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments, so after recreation the source saved in
        // onSaveInstanceState is used. If neither bundle exists, selectedSource stays null.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            this.selectedSource = (SelectedSource) args.getParcelable("extra_data");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads, so the source survives recreation.
        outState.putParcelable("extra_data", selectedSource);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerViewHeader) view.findViewById(R.id.header)).attachTo(recyclerView);
        disclaimerView = view.findViewById(R.id.fair_use_disclaimer);
        coverImage = view.findViewById(R.id.img_cover);
        // The cover shows only for a website source that has a non-empty cover URL and whose
        // isAllItem is true. Every other case hides it.
        if (selectedSource instanceof SelectedWebsite) {
            SelectedWebsite website = ((SelectedWebsite) selectedSource);
            if (!TextUtils.isEmpty(website.getImgCover()) && website.isAllItem()) {
                Context context = getContext();
                // Glide loads the cover into coverImage and shows ic_no_image_rec until the image
                // arrives.
                RequestBuilder<Drawable> request = Glide.with(context).load(((SelectedWebsite) selectedSource).getImgCover());
                request.placeholder(R.drawable.ic_no_image_rec);
                request.into(coverImage);
                coverImage.setVisibility(View.VISIBLE);
            } else {
                coverImage.setVisibility(View.GONE);
            }
        } else {
            coverImage.setVisibility(View.GONE);
        }
        disclaimerView.setTextMaxLength(200);
        // A new, empty array is created each time the view is created, so nothing in it is kept
        // across views.
        SparseBooleanArray expandState = new SparseBooleanArray();
        disclaimerView.setText(selectedSource.getMsgFairUse(), expandState, 0);
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so a lookup that throws is not
            // attempted again.
            injected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // The component has nothing to inject here; only its presence is checked.
            component.getClass();
        }
    }
}
