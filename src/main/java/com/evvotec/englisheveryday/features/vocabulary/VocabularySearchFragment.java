/*
 * Searches vocabulary packs by keyword and shows the results in the same filterable list layout
 * and with the same pack actions as VocabularyPacksFragment. The first keyword comes from the
 * arguments or saved state, fills the search box and, when non-empty, is searched at once.
 * Pressing Done or Enter searches the trimmed box text again through the same SearchPresenter.
 * Results refill the one packs list held by SelveBexFilterAdapter in place, and a VocabFolderEvent
 * from the EventBus marks a pack in the adapter.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.resources2.ToastUtils;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdView;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.AdManager;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;

import app.vocab.SelveBexFilterAdapter;
import app.analytics.DialogHelper;
import events.VocabFolderEvent;
import app.error.AppException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.vocab.sync.FirestoreFolderRepository;
import app.vocab.sync.SearchPresenter;
import app.vocab.sync.SelveBexDownloader;
import util.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class VocabularySearchFragment extends WordHiltFragment {
    private FrameLayout adContainer;
    private EditText searchInput;
    private RecyclerView recyclerView;
    private TextView titleView;
    private View emptyView, loadingView;
    private ArrayList<SelveBex> packs;
    private SelveBexFilterAdapter adapter;
    private SearchPresenter searchPresenter;
    private String keyWord;

    public static VocabularySearchFragment newInstance(String keyWord) {
        Bundle args = new Bundle();
        args.putString("extra_key_word", keyWord);
        VocabularySearchFragment fragment = new VocabularySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a banner only while App.isTrialAllowed() is false and the fragment is attached and not
     * being removed; before onViewCreated adContainer is null and nothing happens.
     */
    public void loadAd() {
        if (!App.isTrialAllowed() && !isDetached() && !isRemoving()) {
            if (adContainer != null && !App.isTrialAllowed()) {
                AdView adView = AdManager.getInstance().getBannerAd();
                adContainer.addView(adView);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle data;
        if (savedInstanceState != null){
            data = savedInstanceState;
        } else {
            data = getArguments();
        }
        if (data != null) {
            // Only the keyword is read; results are never restored and always come from a new
            // search.
            keyWord = data.getString("extra_key_word");
        }
        // packs starts null, so this gives the adapter an empty list to hold until results arrive.
        if (packs == null) {
            packs = new ArrayList<>();
        }
        super.onCreate(savedInstanceState);
        // The guard keeps the fragment from registering twice, which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_list_vocabulary_preview_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created in onViewCreated, so it is null if the view was never built.
        if (searchPresenter != null) {
            searchPresenter.clearListeners();
        }
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // keyWord is never changed by searches typed in the box, so after recreation the first
        // keyword is searched again.
        outState.putString("extra_key_word", keyWord);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // top bar back button
        view.findViewById(R.id.back_button).setOnClickListener(view1 -> {
            this.requireActivity().getSupportFragmentManager().popBackStack();
        });

        emptyView = view.findViewById(R.id.empty_layout);
        loadingView = view.findViewById(R.id.loadingLayout);
        // The loading view is shown here and hidden again when the search reports data or a state
        // change, or at once when there is no keyword to search.
        loadingView.setVisibility(View.VISIBLE);
        adContainer = view.findViewById(R.id.ad_container);
        titleView = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        loadAd();

        // Pack opening and the confirmed download behave as in VocabularyPacksFragment, with the
        // same fragments, tags and download state updates.
        adapter = new SelveBexFilterAdapter(packs, new SelveBexFilterAdapter.SelveBexActionListener() {
            @Override
            public void onPackOpen(SelveBex pack) {
                if(pack.hasChildrens()) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_bottom, R.anim.exit_left_slide, R.anim.slide_in_top, R.anim.exit_right_slide)
                            .add(R.id.mainFrame, SelveBexFragment.newInstance(pack), "ListVocabularyPreviewFragment").addToBackStack(null).commit();
                } else {
                    VocabFolder folder = new VocabFolder();
                    // The parent id is copied only when it is non-empty.
                    if(pack.getParentId() != null && !pack.getParentId().isEmpty()) {
                        folder.setParentFolderID(pack.getParentId());
                    }
                    folder.setIsPack(true);
                    folder.setKey(pack.getId());
                    folder.setName(pack.getDisplayName());
                    folder.setDownloaded(pack.isDownloaded());
                    folder.setBelongTeacher(pack.isBelongTeacher());
                    // Downloaded packs open DownloadedVocabFragment, others VocabFolderFragment;
                    // add keeps this list beneath the new screen.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_bottom, R.anim.exit_left_slide, R.anim.slide_in_top, R.anim.exit_right_slide)
                            .add(R.id.mainFrame, pack.isDownloaded() ? DownloadedVocabFragment.newInstance(folder) : VocabFolderFragment.newInstance(folder), "ListVocabularyPreviewFragment").addToBackStack(null).commit();
                }
            }

            @Override
            public void onPackDownload(SelveBex m) {
                DialogHelper.showMessageDialog(getContext(), R.string.r_u_sure_delete_this_pack, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(adapter != null) {
                            // isUseFirestoreDb picks between the Firestore load with its progress
                            // dialog and the SelveBexDownloader download.
                            if (App.getInstance().isUseFirestoreDb()) {
                                VocabFolder folder = new VocabFolder();
                                folder.setIsPack(true);
                                folder.setKey(m.getId());
                                folder.setParentId(m.getParentId());
                                new FirestoreFolderRepository().loadFolderWords(folder, new FirestoreFolderRepository.FolderActionCallback() {
                                    @Override
                                    public void onSynced() {
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onLoading() {
                                        showProgressDialog();
                                    }

                                    @Override
                                    public void onError(String error) {
                                        dismissProgressDialog();
                                        ToastUtils.makeText(App.getInstance(), error, Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                new SelveBexDownloader().downloadPack(m);
                            }
                            // The row gets false at once; true arrives later through
                            // syncVocabSuccessEvent.
                            adapter.updateDownloadState(m, false);
                        }
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
        searchInput = view.findViewById(R.id.autoCompleteTextView);
        searchInput.setText(keyWord);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the Done action or to the key-down of a hardware Enter; the key-up of
                // Enter and other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    KeyboardUtils.hideSoftKeyboard(getActivity());
                    // Trimmed, so text of only spaces searches nothing, yet the action is still
                    // consumed by returning true.
                    String entry = v.getText().toString().trim();
                    if ( !entry.isEmpty()) {
                        // searchPresenter is created in onViewCreated whatever the keyword.
                        searchPresenter.search(entry);
                    }
                    return true;
                }
                return false;
            }
        });
        // The title is always the "result" string; search results do not change it.
        titleView.setText(R.string.result);

        {
            // Built after the editor listener is attached, but that listener runs only on a later
            // user action, by which time this field is set.
            searchPresenter = new SearchPresenter(ApiFactory.getApi());
            searchPresenter.addDataListener(new DataChangeListener() {
                @Override
                public void onDataChanged() {
                    // Both views are hidden on every data callback, even when the result holds no
                    // data.
                    emptyView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    if (searchPresenter.getResult2() != null && searchPresenter.getResult2().getData() != null) {
                        // Refilled in place because the adapter holds this same list; a new search
                        // replaces, not adds to, the old results.
                        packs.clear();
                        packs.addAll(searchPresenter.getResult2().getData().getVocabPacks());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            searchPresenter.addStateListener(new StateListener() {
                @Override
                public void onStateChanged(AppException data) {
                    // A state change carrying an AppException only hides the views and leaves the
                    // previous results in place.
                    emptyView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                }
            });
            // With a null or empty keyword no search starts, the loading view shown earlier is
            // hidden, and the list stays empty.
            if (keyWord != null && !keyWord.isEmpty()){
                // The empty layout is shown together with the loading view until the first
                // callback hides both.
                emptyView.setVisibility(View.VISIBLE);
                searchPresenter.search(keyWord);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void syncVocabSuccessEvent(VocabFolderEvent event) {
        // Events without a folder are ignored; otherwise a SelveBex carrying only the folder key
        // as id is passed to the adapter with true.
        if (event.folder != null) {
            SelveBex pack = new SelveBex();
            pack.setId(event.folder.getKey());
            if(adapter != null) {
                adapter.updateDownloadState(pack, true);
            }
        }
    }
}
