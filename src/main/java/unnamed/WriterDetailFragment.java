/*
 * List screen for one writer. The writer id comes from saved state or arguments, and a
 * ChannelFactory presenter (mode 2) is built carrying that id. The list shows in a HomeFeedAdapter
 * under a header that holds a WriterInfoItemView. When list data arrives or refresh2 runs, the
 * writer info cached on the presenter's WriterFeedLoader is bound to that view. The fragment stays
 * registered with the default EventBus from onCreate to onDestroy, and wires Hilt context wrapping
 * and one-time injection through onAttach, getContext and onGetLayoutInflater.
 */
package unnamed;

import app.presenter.PagedDataSource;
import app.resources2.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import com.evvotec.englisheveryday.widgets.writer.WriterInfoItemView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import org.greenrobot.eventbus.EventBus;

public class WriterDetailFragment extends BaseListFragment {
    /**
     * Created on the first attach or getContext call and then kept; getContext returns it in place
     * of the base context.
     */
    public ContextWrapper contextWrapper;
    public String writerId;
    public ChannelFactory presenter;
    public WriterInfoItemView writerInfoView;
    /**
     * Read once, when the wrapper is created. While it is false, getContext returns null after the
     * fragment loses its base context.
     */
    public boolean contextFixDisabled = false;
    /**
     * Both onAttach overloads call inject, and this flag makes the body run only once.
     */
    public boolean injected = false;


    /**
     * The id is stored under "extra_writer_id", the same key that onCreate reads and
     * onSaveInstanceState writes.
     */
    public static WriterDetailFragment newInstance(String writerId) {
        Bundle args = CommonUtils2.createBundle(
                "extra_writer_id", writerId);
        WriterDetailFragment fragment = new WriterDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_writer_detail;
    }


    @Override
    public ContextPresenter createPresenter() {
        Context context = getContext();
        ChannelFactory channelFactory = new ChannelFactory(context, this, 2);
        channelFactory.itemId = writerId;
        // Kept in a field so setListData and refresh2 can reach its cachedFetcher.
        presenter = channelFactory;
        return channelFactory;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.setupContentLayout(view.findViewById(R.id.content_layout));
        RecyclerViewHeader header = view.findViewById(R.id.header);
        // recyclerView comes from BaseListFragment, which sets it up in super.onViewCreated first.
        header.attachTo(recyclerView);
        writerInfoView = view.findViewById(R.id.writer_info);
        view.findViewById(R.id.ab_left)
                .setOnClickListener(new ViewClickHandler(this, 18));
    }


    @Override
    public void setListData(PagedDataSource listData) {
        super.setListData(listData);
        // The cast throws ClassCastException if the presenter holds another fetcher type. A null
        // fetcher or null writer info leaves the header as it was.
        WriterFeedLoader cachedFetcher = (WriterFeedLoader) presenter.cachedFetcher;
        if (cachedFetcher != null && cachedFetcher.writerInfo != null) {
            writerInfoView.bindInfo((cachedFetcher != null) ? cachedFetcher.writerInfo : null);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseBundle extras;
        // Saved state takes priority over arguments, so a restored fragment keeps the id it saved.
        // The id is read before super.onCreate runs.
        if (savedInstanceState != null) extras = savedInstanceState;
        else extras = getArguments();
        if (extras != null) writerId = extras.getString("extra_writer_id");
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }


    @Override
    public int getDividerHeight() {
        // Uses the dimension meant for no visible divider between rows.
        return getResources().getDimensionPixelSize(R.dimen.list_divider_height_none);
    }


    @Override
    public boolean shouldShowRefresh() {
        return false;
    }


    @Override
    public void refresh2() {
        // Same binding as setListData, repeated on refresh with no new load.
        WriterFeedLoader cachedFetcher = (WriterFeedLoader) presenter.cachedFetcher;
        if (cachedFetcher != null && cachedFetcher.writerInfo != null) {
            writerInfoView.bindInfo((cachedFetcher != null) ? cachedFetcher.writerInfo : null);
        }
    }


    @Override
    public StateFooterAdapter createAdapter(PagedDataSource listLoader) {
        return new HomeFeedAdapter((ContextWrapper) getContext(), listLoader, false, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK shows the sign-in toast; all other results are left
        // to the superclass.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.makeText(getActivity(), R.string.sign_in_done, 0).show();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_writer_id", writerId);
    }


    @Override
    public void onResume() {
        super.onResume();
        getActivity();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached to a different activity while its old wrapper, built
        // for the first activity, is still kept.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        inject();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }


    @Override
    public void inject() {
        if (!injected) {
            this.injected = true;
            // The component is fetched only; getClass() throws NullPointerException if it is null,
            // and no members are assigned here.
            WriterDetailComponent component = (WriterDetailComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>
                    unsafeCast(this)).generatedComponent();
            WriterDetailFragment fragment = UnsafeCasts.<WriterDetailFragment>unsafeCast(this);
            component.getClass();
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context that FragmentComponentManager built
        // for this fragment.
        return parentInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }


    public void initContextWrapper() {
        if (contextWrapper == null) {
            // Both fields are set together the first time only, so the fix flag reflects the
            // context at first creation.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public Context getContext() {
        // With the fix enabled, a fragment without a base context reports null, like a plain
        // Fragment. With it disabled, the wrapper already created is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
