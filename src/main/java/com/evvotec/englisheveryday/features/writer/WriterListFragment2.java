/*
 * Lists writers in a searchable, paged recycler screen. The fragment creates a WriterListAdapter
 * presenter and a WriterResultsAdapter for the rows, keeping a reference to each. Text from the
 * search view is stored on the presenter, followed by a reload, and closing the search resets the
 * query to empty. A floating button opens a dialog whose text is sent as feedback tagged "writer".
 * The fragment also registers with the default EventBus from onCreate to onDestroy.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import app.presenter.PagedDataSource;
import app.resources2.ToastUtils;
import app.ui.list.RecyclerListPresenter;
import util.CommonUtils;
import app.adapter.AdAdapterBase;
import feedback.FeedbackRequest;
import writeradapter.WriterResultsAdapter;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class WriterListFragment2 extends HiltWriterListFragmentBase {
    /**
     * Set in createPresenter; the search listeners null-check it because they can fire before it
     * exists.
     */
    private WriterListAdapter listAdapter;
    private WriterResultsAdapter pagingAdapter;
    private TextView textViewEmpty;
    private SearchView searchView;

    @Override // app.ui.list.RecyclerListFragment
    protected boolean shouldHideListOnError() {
        return false;
    }

    /**
     * Keeps the adapter it builds in pagingAdapter before handing it to the base list fragment.
     */
    @Override // app.ui.list.RecyclerListFragment
    protected AdAdapterBase createAdapter(PagedDataSource<?> pagedDataSource) {
        WriterResultsAdapter writerResultsAdapter = new WriterResultsAdapter(getContext(), pagedDataSource);
        this.pagingAdapter = writerResultsAdapter;
        return writerResultsAdapter;
    }

    @Override // app.ui.list.RecyclerListFragment
    public RecyclerListPresenter createPresenter() {
        // Passes this fragment as the RecyclerListView the presenter drives.
        WriterListAdapter writerListAdapter = new WriterListAdapter(getContext(), this);
        this.listAdapter = writerListAdapter;
        return writerListAdapter;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int i10, int i11, Intent intent) {
        super.onActivityResult(i10, i11, intent);
        // Only request code 100 with result -1 (Activity.RESULT_OK) shows the success toast; other
        // results pass through silently.
        if (i10 == 100 && i11 == -1) {
            ToastUtils.makeToast(getActivity(), R.string.create_status_successful, 0, true).show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The isRegistered check stops a second registration for the same instance, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the bus drops its reference when the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        InsetsPadding.applyInsets(view.findViewById(R.id.list_container));
        view.findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Back returns to the previous fragment by popping the activity's fragment back
                // stack.
                WriterListFragment2.this.requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
        );
        this.textViewEmpty = (TextView) view.findViewById(R.id.empty_text);
        // The empty text doubles as a search hint and is shown until the search view is opened.
        this.textViewEmpty.setText(R.string.facebook_search_hint);

        this.searchView = (SearchView) view.findViewById(R.id.search_view);
        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) this.searchView.findViewById(R.id.search_src_text);
        autoCompleteTextView.setTextSize(14.0f);
        autoCompleteTextView.setHint(R.string.facebook_subtitle);
        // A threshold of 1 lets the search field offer completions after a single typed character.
        autoCompleteTextView.setThreshold(1);
        this.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search clears the query and reloads, so the list goes back to the
                // unfiltered result.
                if (WriterListFragment2.this.listAdapter != null) {
                    WriterListFragment2.this.listAdapter.setQuery("");
                    WriterListFragment2.this.listAdapter.reload();
                }
                WriterListFragment2.this.textViewEmpty.setVisibility(View.VISIBLE);
                // Returning false keeps the search view's default close handling.
                return false;
            }
        }
        );
        this.searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the search hides the hint text so it does not cover the results.
                WriterListFragment2.this.textViewEmpty.setVisibility(View.GONE);
            }
        }
        );
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean a(String str) {
                // Returns false and does nothing else, leaving the default behaviour for this
                // callback.
                return false;
            }

            @Override
            public boolean b(String str) {
                // Each new string replaces the stored query and triggers a reload; an empty string
                // resets the search.
                if (WriterListFragment2.this.listAdapter != null) {
                    WriterListFragment2.this.listAdapter.setQuery(str);
                    WriterListFragment2.this.listAdapter.reload();
                }
                return false;
            }
        }
        );
        view.findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showWriterDialog(WriterListFragment2.this.getContext(), new DialogHelper.InputCallback() {
                    @Override // app.analytics.DialogHelper.InputCallback
                    public void onCancel () {
                    }

                    @Override // app.analytics.DialogHelper.InputCallback
                    public void onSubmit(@NonNull String str) {
                        // Sends the submitted text with the device's Android ID, an empty third
                        // field and the tag "writer".
                        new FeedbackRequest(ApiFactory.getApi()).send(CommonUtils.getAndroidId(WriterListFragment2.this.getContext()), str, "", "writer");
                        // Uses the application instance rather than the fragment context, so the
                        // toast can show even if the fragment has detached by the time the dialog
                        // submits.
                        ToastUtils.makeToast(App.getInstance(), "Thanks you!", 0).show();
                    }
                }
                );
            }
        }
        );
        // Logs one screen_view event per view creation.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "socialnetwork_main");
    }

    @Override // app.ui.list.RecyclerListFragment
    public int getItemSpacing() {
        // Row spacing comes from the R.dimen.gap resource in pixels.
        return getResources().getDimensionPixelSize(R.dimen.gap);
    }

    @Override // app.ui.list.RecyclerListFragment
    protected int getLayoutId() {
        return R.layout.fragment_writer_list;
    }

}
