/*
 * Shows one teacher's profile and that teacher's vocabulary packs, and opens a chosen pack above
 * this screen. The Teacher comes from the "extra_teacher" argument, or from saved state after
 * recreation, and is written back in onSaveInstanceState. onViewCreated fills the header and a
 * SelveBexAdapter list. When a downloads reference is available, it also listens to that reference
 * for the view's lifetime and recomputes each leaf pack's downloaded flag on every change.
 * Separately, the fragment is registered with EventBus from onCreate to onDestroy, and each
 * VocabFolderEvent marks the matching pack downloaded through the adapter.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Teacher;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;

import app.vocab.SelveBexAdapter;
import events.VocabFolderEvent;
import app.vocab.sync.RealtimeWordLoader;
import utils.AnalyticsTracker;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class TeacherVocabFragment extends HiltTeacherVocabFragmentBase {

    private CircleImageView avatarView;
    private TextView titleView;
    private TextView descriptionView;
    /**
     * Taken from the teacher in onViewCreated and also handed to the adapter; the download
     * listener sets flags on these same pack objects.
     */
    private List<SelveBex> vocabularyCollections;
    private RecyclerView recyclerView;
    private Teacher teacher;
    private SelveBexAdapter adapter;
    /**
     * Kept only so onDestroyView can detach the listener; both stay null when no downloads
     * reference was available.
     */
    private com.google.firebase.database.DatabaseReference downloadedRef;
    private com.google.firebase.database.ValueEventListener downloadedListener;

    // 创建一个新的实例
    public static TeacherVocabFragment newInstance(Teacher teacher) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_teacher", teacher);
        TeacherVocabFragment fragment = new TeacherVocabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments, so after recreation the teacher comes
        // from the copy written in onSaveInstanceState.
        Bundle savedState = savedInstanceState != null ? savedInstanceState : getArguments();
        if (savedState != null) {
            teacher = savedState.getParcelable("extra_teacher");
        }
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_vocab, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops onDataChange from reaching the adapter of a destroyed view.
        // Clearing both fields lets the next onViewCreated attach a fresh listener.
        if (downloadedRef != null && downloadedListener != null) {
            downloadedRef.removeEventListener(downloadedListener);
        }
        downloadedRef = null;
        downloadedListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_teacher", teacher);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        avatarView = view.findViewById(R.id.avatar);
        titleView = view.findViewById(R.id.name);
        descriptionView = view.findViewById(R.id.textView);
        recyclerView = view.findViewById(R.id.pack_list);
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayoutManager llm = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(llm);

        // Without a teacher or a pack list, the header and list stay empty and no download
        // listener is attached; only the back button works.
        if (teacher == null) return;
        vocabularyCollections = teacher.getVocabularyCollections();
        if (vocabularyCollections == null) return;
        adapter = new SelveBexAdapter(vocabularyCollections, new SelveBexAdapter.SelveBexClickListener() {
            @Override
            public void onPackSelected(SelveBex pack) {
                // A pack with children opens another SelveBexFragment level. A leaf pack becomes a
                // VocabFolder and opens VocabWordsFragment if downloaded, otherwise
                // VocabFolderFragment. Both screens are added over fragment_container with a
                // back-stack entry, so back returns here.
                if (pack.hasChildrens()) {
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_fade_out, R.anim.fade_in, R.anim.slide_out_right)
                            .add(R.id.fragment_container, SelveBexFragment.newInstance(pack), "ListVocabularyPreviewFragment")
                            .addToBackStack(null)
                            .commit();
                } else {
                    // The downloaded flag copied here is whatever the listener or the sync event
                    // last set on the pack.
                    VocabFolder folder = new VocabFolder();
                    folder.setKey(pack.getId());
                    folder.setIsPack(true);
                    folder.setName(pack.getDisplayName());
                    folder.setParentFolderID(pack.getParentId());
                    folder.setBelongTeacher(pack.isBelongTeacher());
                    folder.setDownloaded(pack.isDownloaded());

                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_fade_out, R.anim.fade_in, R.anim.slide_out_right)
                            .add(R.id.fragment_container, pack.isDownloaded() ? VocabWordsFragment.newInstance(folder) : VocabFolderFragment.newInstance(folder), "ListVocabularyPreviewFragment")
                            .addToBackStack(null)
                            .commit();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        titleView.setText(teacher.getDisplayName());
        descriptionView.setText(teacher.getDescription());
        Glide.with(App.getInstance())
                .load(teacher.getAvatar())
                .centerCrop()
                .placeholder(R.drawable.ic_cat)
                .into(avatarView);
        AnalyticsTracker.logTeacherName(teacher.getDisplayName());

        // If this ref is null, the download flags keep whatever the teacher data carried. The
        // listener lasts as long as the view and is removed in onDestroyView.
        if (RealtimeWordLoader.userDownloadedVocabRef() != null) {
            downloadedRef = RealtimeWordLoader.userDownloadedVocabRef();
            downloadedListener = downloadedRef.addValueEventListener(new com.google.firebase.database.ValueEventListener() {

                @Override
                public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                    // A leaf pack counts as downloaded when its id is among the snapshot's child keys
                    if (teacher != null && vocabularyCollections != null) {
                        for (SelveBex pack : vocabularyCollections) {
                            // Packs with children are skipped, so their downloaded flag is never
                            // changed here.
                            if (pack.hasChildrens()) continue;
                            // Each leaf pack starts as not downloaded on every change, so a pack
                            // whose id leaves the snapshot flips back. Example: for packs "a" and
                            // "b" and snapshot keys {"b"}, the result is a=false and b=true.
                            boolean isDownloaded = false;
                            for (com.google.firebase.database.DataSnapshot postSnapshot : dataSnapshot.d()) {
                                if (pack.getId().equals(postSnapshot.getKey())) {
                                    isDownloaded = true;
                                }
                            }
                            pack.setDownloaded(isDownloaded);
                        }
                    }
                    // Runs even when teacher or the pack list is null, refreshing the whole list.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Subscribe
    public void syncVocabSuccessEvent(VocabFolderEvent event) {
        // Only the folder's key is copied, as the id of a new SelveBex passed to markDownloaded.
        // Events that arrive before onViewCreated has built an adapter are dropped.
        if (event.folder != null) {
            SelveBex pack = new SelveBex();
            pack.setId(event.folder.getKey());
            if (adapter != null) {
                adapter.markDownloaded(pack);
            }
        }
    }

}
