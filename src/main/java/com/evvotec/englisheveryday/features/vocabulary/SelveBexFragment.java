/*
 * Shows the child collections of one vocabulary pack in a list, marks which children the user has
 * downloaded, and opens a child or the downloaded list on tap. The pack is read from the arguments
 * or the saved state under "extra_vocab_pack". onViewCreated builds the views and the adapter,
 * then counts downloaded children. With Firestore this is a single read; with the Realtime
 * Database it is a listener that stays attached until onDestroyView. The result updates
 * downloadedCount, which shows the list button only when more than one child is downloaded.
 * EventBus is registered from onCreate to onDestroy, and VocabFolderEvent posts mark further
 * children as downloaded.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.resources2.ToastUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.AdManager;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.SelveBexShort;

import app.vocab.SelveBexFilterAdapter;
import app.vocab.sync.FirestoreFolderRepository;
import app.vocab.sync.RealtimeWordLoader;
import app.vocab.sync.SelveBexDownloader;
import app.vocab.sync.VocabWordListLoader;
import app.analytics.DialogHelper;

import dagger.hilt.android.AndroidEntryPoint;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import events.VocabFolderEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment needs a SelveBex in its arguments or saved state, because onViewCreated and the
 * click handlers dereference selveBex without checking it.
 */
@AndroidEntryPoint
public class SelveBexFragment extends HiltFragmentBaseG {
    /**
     * The pack whose children are listed. The children's downloaded flags are changed in place by
     * the query callbacks and by the event handler, and the adapter reads those flags.
     */
    private SelveBex selveBex;
    private RecyclerView recyclerView;
    private SelveBexFilterAdapter adapter;
    private TextView titleText;
    private View listButton;
    private FrameLayout adContainer;
    /**
     * Holds the number of children currently counted as downloaded. Every visibility check shows
     * listButton only when this is above 1, so 0 or 1 hides it.
     */
    private int downloadedCount = 0;
    /**
     * Held together with downloadedListener so onDestroyView can detach the Realtime Database
     * listener. Both stay null on the Firestore path.
     */
    private DatabaseReference downloadedRef;
    private ValueEventListener downloadedListener;

    /**
     * Stores the pack under the same "extra_vocab_pack" key that onCreate and onSaveInstanceState
     * use.
     */
    public static SelveBexFragment newInstance(SelveBex pack) {
        Bundle args = new Bundle();
        args.putParcelable("extra_vocab_pack", pack);
        SelveBexFragment fragment = new SelveBexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the shared banner only when the app is not ad-free, the fragment is neither detached
     * nor being removed, and the container view has been found. It runs from onViewCreated after
     * adContainer is assigned.
     */
    public void loadAd() {
        if (!App.isAdFree() && !isDetached() && !isRemoving()&& adContainer!= null) {
            if(App.isAdFree()) return;
            AdView adView = AdManager.getInstance().getBannerAd();
            adContainer.addView(adView);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state is checked before the arguments, so after recreation the pack written in
        // onSaveInstanceState is used. This pack keeps any downloaded flags set on its children.
        Bundle bundle = null;
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else if (getArguments() != null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            selveBex = bundle.getParcelable("extra_vocab_pack");
        }
        super.onCreate(savedInstanceState);
        // The isRegistered guard keeps the fragment to a single EventBus registration, even if
        // onCreate runs on an instance that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vocab_pack, container, false);
    }

    /**
     * Unregistering here pairs with the registration in onCreate. Events can therefore still
     * arrive between onDestroyView and onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        // Detaching the listener stops snapshots from reaching a destroyed view. Clearing both
        // fields lets the next onCreateView/onViewCreated cycle attach a new listener.
        if (downloadedRef != null && downloadedListener != null) {
            downloadedRef.removeEventListener(downloadedListener);
        }
        downloadedRef = null;
        downloadedListener = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_vocab_pack", selveBex);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View backView = view.findViewById(R.id.backView);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops the activity's fragment manager, not the parent fragment's.
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                fragmentManager.popBackStack();
            }
        });

        adContainer = view.findViewById(R.id.ad_container);
        listButton = view.findViewById(R.id.listButton);
        titleText = view.findViewById(R.id.titleText);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        loadAd();

        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of the children flagged downloaded at click time. For example,
                // children A (downloaded), B (not) and C (downloaded) give ["A","C"]. These ids go
                // to DownloadedVocabFragment with a folder for the whole pack marked downloaded.
                ArrayList<String> downloadedPackIds = new ArrayList<>();
                if (selveBex.hasChildrens()) {
                    for (SelveBex pack : selveBex.getVocabularyCollections()) {
                        if (pack.isDownloaded())
                            downloadedPackIds.add(pack.getId());
                    }
                }
                VocabFolder folder = new VocabFolder();
                folder.setKey(selveBex.getId());
                folder.setIsPack(true);
                folder.setName(selveBex.getDisplayName());
                folder.setDownloaded(true);
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left,
                                R.anim.slide_in_right,
                                R.anim.slide_out_right
                        )
                        .replace(R.id.containerView, DownloadedVocabFragment.newInstanceWithDownloaded(folder, downloadedPackIds), "ListVocabularyByFolderFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });
        // On the first view creation downloadedCount is still 0, so the button starts hidden until
        // a query result arrives. A recreated view reuses the last count.
        if (downloadedCount > 1) listButton.setVisibility(View.VISIBLE);
        else listButton.setVisibility(View.GONE);

        // The adapter wraps the pack's own child list, so flags changed in the callbacks below
        // appear after notifyDataSetChanged without a new list.
        adapter = new SelveBexFilterAdapter(selveBex.getVocabularyCollections(), new SelveBexFilterAdapter.SelveBexActionListener() {
            @Override
            public void onPackOpen(SelveBex pack) {
                // Builds a folder for the tapped child. A downloaded child opens
                // DownloadedVocabFragment, and any other child opens VocabFolderFragment.
                VocabFolder folder = new VocabFolder();
                folder.setKey(pack.getId());
                folder.setIsPack(true);
                folder.setName(pack.getDisplayName());
                folder.setDownloaded(pack.isDownloaded());
                folder.setParentFolderID(pack.getParentId());
                folder.setBelongTeacher(pack.isBelongTeacher());
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left,
                                R.anim.slide_in_right,
                                R.anim.slide_out_right
                        )
                        .replace(R.id.containerView, pack.isDownloaded() ? DownloadedVocabFragment.newInstance(folder) : VocabFolderFragment.newInstance(folder), "ListVocabularyPreviewFragment")
                        .addToBackStack(null)
                        .commit();
            }

            @Override
            public void onPackDownload(SelveBex pack) {
                // Runs only after the user confirms the message dialog. The count drops by one and
                // the adapter marks the pack not downloaded right away, without waiting for the
                // Firestore callbacks or the downloader to finish.
                DialogHelper.showMessageDialog(getContext(), R.string.alert_restore_vocab_folder, (v) -> {
                    if (adapter != null) {
                        downloadedCount--;
                        if (App.getInstance().isUseFirestoreDb()) {
                            VocabFolder folder = new VocabFolder();
                            folder.setIsPack(true);
                            folder.setKey(pack.getId());
                            folder.setParentId(pack.getParentId());
                            // The Firestore load drives the progress dialog through its callbacks.
                            // On error the dialog closes and the message is shown in a long toast.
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
                                public void onError(String message) {
                                    dismissProgressDialog();
                                    ToastUtils.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show();
                                }
                            });
                        } else {
                            new SelveBexDownloader().downloadPack(pack);
                        }
                        // The adapter is updated here synchronously, whichever backend branch ran
                        // above.
                        adapter.updateDownloadState(pack, false);
                        // Check show list button
                        if (downloadedCount <= 1)
                            listButton.setVisibility(View.GONE);
                    }
                });

            }
        });
        recyclerView.setAdapter(adapter);
        // selveBex is dereferenced without a null check here and above, so the fragment requires
        // a pack in its arguments or saved state.
        titleText.setText(selveBex.getDisplayName());

        // Get user downloaded packs
        if (App.getInstance().isUseFirestoreDb()) {
            if (VocabWordListLoader.downloadedFoldersRef() != null) {
                // Reads the user's document for this pack once. A child is counted only when its
                // id matches an entry in the document and that entry's isDownloaded is true. For
                // example, children A, B and C with entries A (true) and B (false) give a count of
                // 1, so the button stays hidden.
                VocabWordListLoader.downloadedFoldersRef().document(selveBex.getId()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // The count is reset before recounting so a repeated result replaces the
                        // total instead of adding to it.
                        downloadedCount = 0;
                        if (selveBex != null && selveBex.getVocabularyCollections() != null) {
                            SelveBexShort myPack = documentSnapshot.toObject(SelveBexShort.class);
                            if (myPack != null && myPack.getVocabularyCollections() != null) {
                                for (SelveBex pack : selveBex.getVocabularyCollections()) {
                                    boolean packDownloaded = false;
                                    for (SelveBexShort myPackChild : myPack.getVocabularyCollections()) {
                                        if (pack.getId().equals(myPackChild.getId())) {
                                            if (myPackChild.isDownloaded()) {
                                                downloadedCount++;
                                                packDownloaded = true;
                                            }
                                        }
                                    }
                                    // Every child gets an explicit value, so a child no longer
                                    // found in the document loses a stale true flag.
                                    pack.setDownloaded(packDownloaded);
                                }
                            }
                        }
                        // The adapter is checked for null before the refresh and the button
                        // update.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            // Check show list button
                            if (downloadedCount > 1)
                                listButton.setVisibility(View.VISIBLE);
                            else listButton.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else {
            if (RealtimeWordLoader.userDownloadedVocabRef() != null) {
                // Persistent listener: every change under the user's entry for this pack recounts
                // and redraws; it is removed in onDestroyView.
                downloadedRef = RealtimeWordLoader.userDownloadedVocabRef().child(selveBex.getId());
                // Each change under the user's node for this pack reruns the full recount.
                downloadedListener = downloadedRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Here the mere presence of a child key under the node counts as
                        // downloaded; no flag is read. For example, keys A and C for children A, B
                        // and C give a count of 2, which shows the button.
                        downloadedCount = 0;
                        if (selveBex != null && selveBex.getVocabularyCollections() != null) {
                            for (SelveBex pack : selveBex.getVocabularyCollections()) {
                                boolean packDownloaded = false;
                                for (DataSnapshot myPack : snapshot.getChildren()) {
                                    if (pack.getId().equals(myPack.getKey())) {
                                        downloadedCount++;
                                        packDownloaded = true;
                                    }
                                }
                                pack.setDownloaded(packDownloaded);
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            // Check show list button
                            if (downloadedCount > 1)
                                listButton.setVisibility(View.VISIBLE);
                            else listButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            }
        }
    }

    /**
     * Marks the child whose id matches event.folder's key as downloaded. The count rises only if
     * that child was not already downloaded, so a repeated event for the same folder adds nothing.
     * This handler can show the button but never hides it.
     */
    @Subscribe
    public void syncVocabSuccessEvent(VocabFolderEvent event) {
        if (event.folder != null) {
            // The adapter receives a new SelveBex that carries only the folder key as its id, not
            // the child object from the list.
            SelveBex pack = new SelveBex();
            pack.setId(event.folder.getKey());
            boolean counted = false;
            if (selveBex != null && selveBex.getVocabularyCollections() != null) {
                for (SelveBex child : selveBex.getVocabularyCollections()) {
                    if (child.getId().equals(pack.getId()) && !child.isDownloaded()) {
                        child.setDownloaded(true);
                        counted = true;
                    }
                }
            }
            if (adapter != null)
                adapter.updateDownloadState(pack, true);
            // The count rises by at most one per event, even if several children matched the id.
            if (counted) downloadedCount++;
            if (downloadedCount > 1) listButton.setVisibility(View.VISIBLE);
        }
    }
}
