/*
 * Shows a filterable list of vocabulary packs, either handed in by newInstanceForPacks or, when
 * that list is empty and a collection id is given, loaded by id through PacksPresenter. The one
 * packs list is passed to SelveBexFilterAdapter in onViewCreated, and later loads clear and refill
 * that same list, so the field must not be replaced. Opening a pack adds a child screen on
 * R.id.mainFrame. The download action runs after a confirmation dialog, and a later
 * VocabFolderEvent from the EventBus marks the pack in the adapter. The fragment registers on the
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.resources2.ToastUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.vocab.sync.PacksPresenter;
import app.vocab.sync.SelveBexDownloader;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class VocabularyPacksFragment extends HiltFragmentBaseH {
    private FrameLayout adContainer;
    private RecyclerView recyclerView;
    private TextView titleView;
    private View emptyView, loadingView;
    private ArrayList<SelveBex> packs;
    private SelveBexFilterAdapter adapter;
    private PacksPresenter presenter;
    private String collectionId;

    /**
     * Collection mode: packs starts empty, so onViewCreated loads the collection with this id.
     */
    public static VocabularyPacksFragment newInstanceForCollection(String collectionId) {
        Bundle args = new Bundle();
        args.putString("extra_vocab_pack_collection_id", collectionId);
        VocabularyPacksFragment fragment = new VocabularyPacksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * List mode: collectionId stays null, so no load is started and the given packs are shown as
     * they are.
     */
    public static VocabularyPacksFragment newInstanceForPacks(ArrayList<SelveBex> packs) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_vocab_pack", packs);
        VocabularyPacksFragment fragment = new VocabularyPacksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a banner only while App.isTrialAllowed() is false and the fragment is attached and not
     * being removed; adContainer is null until onViewCreated sets it, so earlier calls do nothing.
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
        // Saved state wins over arguments because onSaveInstanceState writes both keys; a
        // collection that was loaded is saved in packs, so after recreation packs is non-empty and
        // onViewCreated does not load it again.
        if (savedInstanceState != null){
            data = savedInstanceState;
        } else {
            data = getArguments();
        }
        if (data != null) {
            packs = data.getParcelableArrayList("extra_vocab_pack");
            collectionId = data.getString("extra_vocab_pack_collection_id");
        }
        // A missing key gives null; an empty list keeps the adapter and the size checks in
        // onViewCreated safe.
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
        // A presenter exists only in collection mode; clearing its listeners stops callbacks that
        // would touch views of this fragment.
        if (presenter != null) {
            presenter.clearListeners();
        }
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("extra_vocab_pack", packs);
        outState.putString("extra_vocab_pack_collection_id", collectionId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // top bar back button
        view.findViewById(R.id.back_button).setOnClickListener(view1 -> {
            // Back pops the activity's back stack, which removes this screen when it was added
            // with addToBackStack.
            this.requireActivity().getSupportFragmentManager().popBackStack();
        });

        emptyView = view.findViewById(R.id.empty_layout);
        loadingView = view.findViewById(R.id.loadingLayout);
        // The loading view starts hidden and is shown only while a collection is being loaded.
        loadingView.setVisibility(View.GONE);
        adContainer = view.findViewById(R.id.ad_container);
        titleView = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Called only after adContainer is assigned, since loadAd skips the banner while it is
        // null.
        loadAd();

        adapter = new SelveBexFilterAdapter(packs, new SelveBexFilterAdapter.SelveBexActionListener() {
            @Override
            public void onPackOpen(SelveBex pack) {
                // Packs with children open SelveBexFragment to list them; a leaf pack is wrapped
                // in a VocabFolder marked as a pack.
                if (pack.hasChildrens()) {
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_bottom, R.anim.exit_left_slide, R.anim.slide_in_top, R.anim.exit_right_slide)
                            .add(R.id.mainFrame, SelveBexFragment.newInstance(pack), "ListVocabularyPreviewFragment").addToBackStack(null).commit();
                } else {
                    VocabFolder folder = new VocabFolder();
                    folder.setKey(pack.getId());
                    folder.setIsPack(true);
                    // The parent id is copied only when it is non-empty, so an empty id leaves the
                    // folder's own default.
                    if (pack.getParentId() != null && !pack.getParentId().isEmpty()) {
                        folder.setParentFolderID(pack.getParentId());
                    }
                    folder.setName(pack.getDisplayName());
                    folder.setDownloaded(pack.isDownloaded());
                    folder.setBelongTeacher(pack.isBelongTeacher());
                    // Downloaded packs open DownloadedVocabFragment, others VocabFolderFragment;
                    // the screen is added rather than replaced, so this list stays beneath it and
                    // reappears on back.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_bottom, R.anim.exit_left_slide, R.anim.slide_in_top, R.anim.exit_right_slide)
                            .add(R.id.mainFrame, pack.isDownloaded() ? DownloadedVocabFragment.newInstance(folder) : VocabFolderFragment.newInstance(folder), "ListVocabularyPreviewFragment").addToBackStack(null).commit();
                }
            }

            @Override
            public void onPackDownload(SelveBex m) {
                // The download work runs only inside the confirm click of this dialog.
                DialogHelper.showMessageDialog(getContext(), R.string.r_u_sure_delete_this_pack, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(adapter != null) {
                            // isUseFirestoreDb picks between loading the folder words through
                            // FirestoreFolderRepository and downloading through
                            // SelveBexDownloader.
                            if (App.getInstance().isUseFirestoreDb()) {
                                VocabFolder folder = new VocabFolder();
                                folder.setIsPack(true);
                                folder.setKey(m.getId());
                                folder.setParentId(m.getParentId());
                                // The callbacks show the progress dialog on onLoading and dismiss
                                // it on onSynced or onError, where the error text is also shown in
                                // a toast.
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
                            // The row gets false as soon as the work is started, without waiting
                            // for a callback; true arrives later through syncVocabSuccessEvent.
                            adapter.updateDownloadState(m, false);
                        }
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
        ((EditText) view.findViewById(R.id.autoCompleteTextView)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Each keystroke passes the whole text to the adapter's Filter, which filters
                    // on a worker thread and publishes the result to the list.
                    adapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The "collection" title applies to packs passed in or restored; a loaded collection sets
        // the tag name instead.
        if (packs != null && packs.size() > 0) {
            titleView.setText(R.string.collection);
        }

        // no packs were passed in: load the collection by its id
        if (packs.size() == 0 && collectionId != null && !collectionId.isEmpty()){
            // Both views stay visible until the presenter reports data or a state change.
            emptyView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            presenter = new PacksPresenter(ApiFactory.getApi());
            presenter.addDataListener(new DataChangeListener() {
                @Override
                public void onDataChanged() {
                    // Both views are hidden on every data callback, even when the result holds no
                    // data.
                    emptyView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    if (presenter.getResult2() != null && presenter.getResult2().getData() != null) {
                        // Refilled in place because the adapter holds this same list; the loaded
                        // packs are also what onSaveInstanceState will save.
                        packs.clear();
                        packs.addAll(presenter.getResult2().getData().getPacks());
                        // The title becomes the name of the collection's tag.
                        titleView.setText(presenter.getResult2().getData().getTag().getName());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            presenter.addStateListener(new StateListener() {
                @Override
                public void onStateChanged(AppException data) {
                    // A state change carrying an AppException only hides the views; packs stays
                    // empty and no message is shown.
                    emptyView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                }
            });
            // The load is keyed by collectionId; results come back through the listeners above.
            presenter.search(collectionId);
        }
    }

    @Subscribe
    public void syncVocabSuccessEvent(VocabFolderEvent event) {
        // Events without a folder are ignored; otherwise a SelveBex carrying only the folder key
        // as id is passed to the adapter with true.
        if (event.folder != null) {
            SelveBex pack = new SelveBex();
            pack.setId(event.folder.getKey());
            if (adapter != null) {
                adapter.updateDownloadState(pack, true);
            }
        }
    }
}
