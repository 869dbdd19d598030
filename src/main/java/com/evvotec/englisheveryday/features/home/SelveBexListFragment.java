/*
 * Shows the vocabulary pack containers delivered to onDataLoaded in a RecyclerView, and keeps a
 * live count of downloaded packs from either Firestore or the Realtime Database, chosen by
 * App.useFirestore(). onCreate attaches one of two listeners and onDestroy removes it; a sign-in
 * event re-attaches it to freshly fetched references. Both listeners store the count in
 * localNumberList and set needReload when a later count differs from the first one seen. Taps on
 * adapter items, tags and the search box push detail or search fragments onto the back stack. A
 * back-stack listener and onResume log a screen_view event the first time the list shows and again
 * whenever it returns to the top.
 */
package com.evvotec.englisheveryday.features.home;

import unnamed.SignInSuccessEvent;

import app.vocab.ContainerItemAdapter;

import data.ApiDataModel;
import app.vocab.sync.RealtimeWordLoader;
import app.vocab.sync.VocabWordListLoader;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.DialogHelper;

import app.ui.list.RefreshPresenter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.SelveBexShort;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderLoader;
import com.evvotec.englisheveryday.features.vocabulary.SelveBexFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularySearchFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPacksFragment;
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;

import dagger.hilt.android.AndroidEntryPoint;


import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;

import util.EventTracker;
import util.KeyboardUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class SelveBexListFragment extends GenericListBaseFragment<ApiDataModel> {
    /**
     * Created in onViewCreated over vocabPacks; onDataLoaded notifies it after refilling that
     * list.
     */
    private ContainerItemAdapter adapter;
    /**
     * Created in onCreate and handed to the adapter, so it is only ever cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<SelveBexContainerItem> vocabPacks;
    private EditText searchInput;

    /**
     * Firestore collection watched by localListenter; replaced on sign-in.
     */
    private com.google.firebase.firestore.CollectionReference localRef;
    /**
     * Handle for the Firestore snapshot listener; calling remove() on it is the only way to detach
     * that listener.
     */
    private ListenerRegistration endListener;

    /**
     * Kept so the same realListener can be removed from it in onDestroy or on sign-in.
     */
    private com.google.firebase.database.DatabaseReference realDatabaseRef;

    /**
     * Last downloaded-pack count; -1 means no count has arrived yet. Example: -1, then a snapshot
     * counting 3 just stores 3; a later snapshot counting 4 sets needReload. Set to 0 when no
     * reference is available, so the first count after sign-in is compared against zero.
     */
    private long localNumberList = -1;
    private boolean needReload = false;
    private boolean screenViewLogged = false;
    /**
     * Whether this fragment was on top at the last check, so the back-stack listener only logs on
     * a change from hidden to top.
     */
    private boolean isFragmentVisible = false;
    private FragmentManager.OnBackStackChangedListener backStackChangedListener;

    /**
     * Counts downloaded packs in the Firestore snapshot: a document with a non-empty
     * vocabularyCollections list contributes its downloaded sub-packs instead of itself; any other
     * document counts if it is downloaded. Example: doc A with subs [downloaded, not downloaded]
     * and downloaded doc B without subs gives size 2. Every counted pack also calls
     * markDownloadVocabCompleted.
     */
    EventListener<QuerySnapshot> localListenter = new EventListener<QuerySnapshot>() {
        @Override
        public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException e) {
            // A null snapshot comes with an error; the count is then left untouched.
            if(snapshot != null) {
                int size = 0;
                for (DocumentSnapshot document : snapshot.getDocuments()) {
                    // A document that fails to convert is skipped and counting goes on with the
                    // rest.
                    try {
                        SelveBexShort pack = document.toObject(SelveBexShort.class);
                        if (pack != null) {
                            if (pack.getVocabularyCollections() != null && pack.getVocabularyCollections().size() > 0) {
                                for (SelveBexShort subPack : pack.getVocabularyCollections()) {
                                    if (subPack.isDownloaded()) {
                                        size++;
                                        AppPrefs.getInstance().markDownloadVocabCompleted();
                                    }
                                }
                            } else if (pack.isDownloaded()) {
                                size++;
                                AppPrefs.getInstance().markDownloadVocabCompleted();
                            }
                        }
                    } catch (Exception ex) {

                    }
                }

                // A changed count after the first one means the list has to be reloaded
                if (localNumberList != size && localNumberList >=0) {
                    needReload = true;
                }
                localNumberList = size;
            }
        }
    };

    /**
     * Realtime Database version of the same count: a child with a vocabularyCollections node
     * contributes the downloaded entries under that node, any other child is read as one SelveBex.
     */
    private ValueEventListener realListener = new ValueEventListener() {
        @Override
        public void onCancelled(DatabaseError error) {
            // Only reports the error message; the count and listener state are not changed.
            EventTracker.trackEvent("AAAAAAAA", error.getMessage());
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            try {
                // A missing or childless node leaves localNumberList as it was, so no reload is
                // flagged for it.
                if (snapshot.exists() && snapshot.hasChildren()) {
                    int size = 0;
                    for (DataSnapshot childData : snapshot.getChildren()) {
                        try {
                            if (childData.hasChild("vocabularyCollections")) {
                                // Walks all children to find the one keyed vocabularyCollections,
                                // then reads each of its entries as a SelveBex.
                                for (DataSnapshot grandChildData : childData.getChildren()) {
                                    if(grandChildData.getKey().equals("vocabularyCollections")) {
                                        for (DataSnapshot subGrandChildData : grandChildData.getChildren()) {
                                            SelveBex pack = subGrandChildData.getValue(SelveBex.class);
                                            if (pack != null && pack.isDownloaded()) {
                                                size++;
                                                AppPrefs.getInstance().markDownloadVocabCompleted();
                                            }
                                        }
                                    }
                                }
                            } else {
                                SelveBex pack = childData.getValue(SelveBex.class);
                                if (pack != null && pack.isDownloaded()) {
                                    size++;
                                    AppPrefs.getInstance().markDownloadVocabCompleted();
                                }
                            }
                        } catch (DatabaseException ex) {
                            try {
                                EventTracker.trackEvent("AAAAAAAA", ex.getMessage());
                            } catch (DatabaseException error) {
                                EventTracker.trackEvent("AAAAAAAA", error.getMessage());
                                return;
                            }
                        }
                    }
                    // A changed count after the first one means the list has to be reloaded
                    if (localNumberList != size && localNumberList >=0) {
                        needReload = true;
                    }
                    localNumberList = size;
                }

            } catch (DatabaseException e) {
                EventTracker.trackEvent("AAAAAAAA", e.getMessage());
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_selvebex_list;
    }

    @Override
    public void onDataLoaded(final ApiDataModel data) {
        super.onDataLoaded(data);
        if (data == null || data.getResponse() == null) {
            return;
        }

        LogoutDeviceInfo logoutInfo = data.getResponse().getLogoutDeviceInfo();
        if (data.getResponse().isLogout() && logoutInfo != null && logoutInfo.getLoggedInDevices() != null) {
            hideLoading();
            DialogHelper.showDeviceLimit(getActivity(), logoutInfo.getLoggedInDevices(),
                    logoutInfo.getMaxConcurrentLoginDeviceNumber(), true);
            return;
        }

        if (data.getResponse().getData() == null) {
            return;
        }

        List<SelveBexContainerItem> items = data.getResponse().getData().getVocabPacks();
        if( items != null && items.size()>0) {
            vocabPacks.clear();
            vocabPacks.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        vocabPacks = new ArrayList<>();

        if (App.getInstance().useFirestore()) {
            localRef = VocabWordListLoader.downloadedFoldersRef();
            if (localRef != null) {
                endListener = localRef.addSnapshotListener(localListenter);
            } else {
                localNumberList = 0;
            }
        } else {
            realDatabaseRef = RealtimeWordLoader.downloadedVocabInfoRef();
            if (realDatabaseRef != null) {
                realDatabaseRef.addValueEventListener(realListener);
            } else {
                localNumberList = 0;
            }
        }

        // EventBus rejects a second registration of the same subscriber, so it registers only when
        // not yet registered.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if(endListener != null) {
            endListener.remove();
        }
        if(realDatabaseRef !=null) {
            realDatabaseRef.removeEventListener(realListener);
        }
        super.onDestroy();

        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (backStackChangedListener != null) {
            getParentFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
            backStackChangedListener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!screenViewLogged) {
            trackFirstScreenView();
            screenViewLogged = true;
        }
        // Records the current top state so the back-stack listener only reacts to a change.
        isFragmentVisible = isTopOfBackStack();
    }

    @Subscribe
    public void onSignInSuccessEvent(SignInSuccessEvent authEvent) {
        if (App.getInstance().useFirestore()) {
            if (endListener != null) {
                endListener.remove();
                endListener = null;
            }
            localRef = VocabWordListLoader.downloadedFoldersRef();
            if (localRef != null) {
                endListener = localRef.addSnapshotListener(localListenter);
            }
        } else {
            if (realDatabaseRef != null) {
                realDatabaseRef.removeEventListener(realListener);
            }
            realDatabaseRef = RealtimeWordLoader.downloadedVocabInfoRef();
            if (realDatabaseRef != null) {
                realDatabaseRef.addValueEventListener(realListener);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a return only when the fragment moves from hidden to top and the first view has
        // already been logged.
        backStackChangedListener = () -> {
            boolean isNowVisible = isTopOfBackStack();
            if (isNowVisible && !isFragmentVisible && screenViewLogged) {
                trackScreenViewOnReturn();
            }
            isFragmentVisible = isNowVisible;
        };
        getParentFragmentManager().addOnBackStackChangedListener(backStackChangedListener);


        // Pops the activity's back stack, closing whatever transaction added this list.
        view.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                fm.popBackStack();
            }
        });
        LinearLayoutManager mRecyclerViewLayoutManager;
        RecyclerView mRecyclerView;

        mRecyclerViewLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
        // No item animations, since onDataLoaded swaps the whole list with notifyDataSetChanged.
        mRecyclerView.setItemAnimator(null);
        adapter = new ContainerItemAdapter(vocabPacks, new ContainerItemAdapter.SelveBexListener() {
            @Override
            public void onPackClick(SelveBex item) {
                // A pack with children opens SelveBexFragment. Any other pack is turned into a
                // VocabFolder flagged as a pack, which opens DownloadedVocabFragment if downloaded
                // or VocabFolderFragment if not. The parent id is copied only when it is
                // non-empty.
                if (item.hasChildrens()) {
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.trans_right_in, R.anim.trans_right_out)
                            .add(R.id.container, SelveBexFragment.newInstance(item), "ListVocabularyPreviewFragment")
                            .addToBackStack(null)
                            .commit();
                } else {
                    VocabFolder folder = new VocabFolder();
                    folder.setKey(item.getId());
                    folder.setIsPack(true);
                    if (item.getParentId() != null && !item.getParentId().isEmpty()) {
                        folder.setParentFolderID(item.getParentId());
                    }
                    folder.setName(item.getDisplayName());
                    folder.setBelongTeacher(item.isBelongTeacher());
                    folder.setDownloaded(item.isDownloaded());

                    if (item.isDownloaded()) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.trans_right_in, R.anim.trans_right_out)
                                .add(R.id.container, DownloadedVocabFragment.newInstance(folder), "ListVocabularyPreviewFragment")
                                .addToBackStack(null)
                                .commit();
                    } else {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.trans_right_in, R.anim.trans_right_out)
                                .add(R.id.container, VocabFolderFragment.newInstance(folder), "ListVocabularyPreviewFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                }
            }

            @Override
            public void onFolderKeyClick(String collectionKey) {
                // Folder-key and tag taps both open VocabularyPacksFragment for a collection id,
                // the key itself or the tag's id.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.trans_right_in, R.anim.trans_right_out)
                        .add(R.id.container, VocabularyPacksFragment.newInstanceForCollection(collectionKey), "ListSelveBexFragment")
                        .addToBackStack(null)
                        .commit();
            }

            @Override
            public void onTagClick(SelveBexTag tag) {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.trans_right_in, R.anim.trans_right_out)
                        .add(R.id.container, VocabularyPacksFragment.newInstanceForCollection(tag.getId()), "ListSelveBexFragment")
                        .addToBackStack(null)
                        .commit();
            }

            @Override
            public void onDownloadedPacksClick(ArrayList<SelveBex> listPacks) {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.trans_right_in, R.anim.trans_right_out)
                        .add(R.id.container, VocabularyPacksFragment.newInstanceForPacks(listPacks), "ListSelveBexFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        searchInput = view.findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, android.view.KeyEvent keyEvent) {
                // Triggers on the IME Done action or a hardware Enter key-down and consumes the
                // event. A blank query only hides the keyboard. Otherwise the box is cleared
                // before the search screen opens.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    KeyboardUtils.hideSoftKeyboard(getActivity());
                    String query = textView.getText().toString().trim();
                    if (!query.isEmpty()) {
                        searchInput.setText("");
                        showSearchResults(query);
                    }
                    return true;
                }
                return false;
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Scans fragments from the last added back to the first; the first added, visible fragment
     * with a view decides. Example: [this, SelveBexFragment] both visible finds SelveBexFragment
     * first and returns false. Not added, or nothing visible, gives false.
     */
    private boolean isTopOfBackStack() {
        if (!isAdded()) {
            return false;
        }

        FragmentManager fm = getParentFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && fragment.isVisible() && fragment.getView() != null) {
                return fragment == this;
            }
        }
        return false;
    }

    private void trackFirstScreenView() {
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "selvebex_list");
    }

    /**
     * Logs the same event as the first view, keeping returns and first visits under one screen
     * name.
     */
    private void trackScreenViewOnReturn() {
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "selvebex_list");
    }

    /**
     * Uses container_all, unlike the detail screens that go into container, and goes on the back
     * stack so Back closes the search.
     */
    private void showSearchResults(String query) {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.trans_right_in, R.anim.trans_right_out)
                .add(R.id.container_all, VocabularySearchFragment.newInstance(query), "SearchSelveBexFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public RefreshPresenter<ApiDataModel> createPresenter() {
        return new VocabFolderLoader(getContext(), this);
    }
}
