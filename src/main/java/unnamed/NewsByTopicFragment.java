/*
 * Shows the list screen for one SelectedSource, with a toolbar title and, for topics, a follow
 * button whose state comes from the user's saved topic names. The source arrives through
 * newInstance arguments or saved state under "extra_data", is restored in onCreate and is then
 * handed to createPresenter and createAdapter. On attach it wraps its context through Hilt's
 * FragmentComponentManager once and runs injection once, and getContext and onGetLayoutInflater
 * both hand out that wrapped context. onViewCreated reads the settings, binds the views and
 * attaches TopicFollowClickListener instances for back and follow.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.Topic;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.List;

/**
 * Màn thông tin 1 chủ đề
 */
public class NewsByTopicFragment extends BaseListFragment {
    public TextView titleView;
    public Button followButton;
    public FrameLayout flashSaleView;
    public SettingEntity data;
    /**
     * Saved topic unique names from the user settings; the current topic counts as followed when
     * its unique name is in this list.
     */
    public List topics;
    /**
     * Read in onCreate and written back in onSaveInstanceState, so it survives recreation; stays
     * null when neither bundle holds it.
     */
    public SelectedSource source;
    /**
     * Created lazily once by initContextWrapper and reused for the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled = false;
    /**
     * Guards inject so a second onAttach call does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject runs, so the component lookup in inject happens after
        // the context exists.
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only to the same activity as the existing wrapper; a
        // different activity fails the check with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final ContextPresenter createPresenter() {
        // getContext here returns the component wrapper from initContextWrapper; source may be
        // null if no bundle held it.
        return new NewsPaperAdapter2((ContextWrapper) getContext(), this, source);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource viewHolderFactory) {
        // The last flag is true only for a SelectedTopic, not for other SelectedSource types.
        return new TopicAdapter2((ContextWrapper) getContext(), viewHolderFactory, source instanceof SelectedTopic);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_news_by_topic;
    }

    public static NewsByTopicFragment newInstance(SelectedSource source) {
        Bundle bundle = new Bundle();
        // The key must match the one onCreate and onSaveInstanceState use.
        bundle.putParcelable("extra_data", source);
        NewsByTopicFragment fragment = new NewsByTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Wraps the base context with the Hilt fragment component once
    public final void initContextWrapper() {
        // Only the first call captures the base context; later calls keep that wrapper even if the
        // base context changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and this returns null, unless the fix is
        // disabled, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle bundle;
        // Saved state wins over the arguments, since onSaveInstanceState writes the same key and
        // may hold a newer source.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }
        if (bundle != null) {
            source = bundle.getParcelable("extra_data");
        }
        // source is assigned before the base onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context carrying this fragment's component rather than the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", source);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        data = AppSettings.getInstance().getUserSetting();
        // With no stored settings an empty SettingEntity stands in, so the topic lookup below
        // never works on a null entity.
        if (data == null) {
            data = new SettingEntity("", "", "", "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        }
        topics = data.getTopics();
        if (topics == null) {
            topics = new ArrayList<>();
        }
        flashSaleView = view.findViewById(R.id.flash_sale_view);
        titleView = view.findViewById(R.id.toolbar_title);
        followButton = view.findViewById(R.id.btn_follow);
        // Tag 0 marks the back action and tag 1 the follow action for the same listener class.
        view.findViewById(R.id.back).setOnClickListener(new TopicFollowClickListener(this, 0));
        if (source != null) {
            // Only a SelectedTopic sets the follow button state; other sources leave the layout's
            // default state and text.
            if (source instanceof SelectedTopic) {
                Topic data = ((SelectedTopic) source).getTopic();
                if (topics != null && data != null) {
                    // The fav flag is recomputed from settings on each view creation, overriding
                    // the topic's stored value; with topics ["a","b"] and unique name "b" it
                    // becomes true, the button is selected and shows unfollow.
                    if (topics.contains(data.getUniqueName())) {
                        data.setFav(true);
                    } else {
                        data.setFav(false);
                    }
                }

                if (data != null && data.isFav()) {
                    followButton.setSelected(true);
                } else {
                    followButton.setSelected(false);
                }
                // The label follows the selected state set just above, so both always agree on
                // first display.
                if (followButton.isSelected()) {
                    followButton.setText(R.string.unfollow);
                } else {
                    followButton.setText(R.string.follow);
                }
            }
            // The title is set for every source type, not only topics.
            titleView.setText(source.getTitle());
            String name = source.getTitle();
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
        }
        followButton.setOnClickListener(new TopicFollowClickListener(this, 1));
    }

    // Hilt member injection, run once per instance
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            NewsByTopicFragment fragment = (NewsByTopicFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
