/*
 * Shows one teacher's profile and vocabulary packs. newInstance stores the teacher under
 * "extra_teacher". onCreate restores it, preferring saved state, and registers with EventBus.
 * onViewCreated binds the name, about text, avatar and a list adapter over the teacher's packs,
 * then reads the user's downloaded-vocab node from Firebase once and flags the packs already
 * downloaded. syncVocabSuccessEvent flags packs as their folders finish syncing, and onDestroy
 * unregisters. The Hilt members wrap the fragment's context and inject once.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import com.facebook.FacebookSdk;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Teacher;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class TeacherDetailFragment extends HiltBaseFragment6 {
   public Teacher teacher;
   public CircleImageView avatarView;
   public TextView nameView;
   public TextView aboutView;
   public RecyclerView recyclerView;
   public MultiViewTypeAdapter adapter;
   public List vocabularyCollections;

   /**
    * The teacher travels as a Parcelable under "extra_teacher", the same key that onCreate and
    * onSaveInstanceState use.
    */
   public static TeacherDetailFragment newInstance(Teacher teacher) {
      Bundle args = new Bundle();
      args.putParcelable("extra_teacher", teacher);
      TeacherDetailFragment fragment = new TeacherDetailFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.fragment_teacher_detail, container, false);
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      view.findViewById(R.id.ab_left).setOnClickListener(new ViewClickHandler(this, 8));
      this.avatarView = (CircleImageView)view.findViewById(R.id.avatar);
      this.nameView = (TextView)view.findViewById(R.id.name);
      this.aboutView = (TextView)view.findViewById(R.id.about);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.content_layout);
      // LinkMovementMethod makes links in the about text tappable.
      this.aboutView.setMovementMethod(LinkMovementMethod.getInstance());
      // The layout manager is built with the application context from FacebookSdk, not with the
      // fragment's context.
      LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
      this.recyclerView.setLayoutManager(layoutManager);
      // With no teacher, or a teacher with no collections, the name, about text, avatar and
      // adapter are all left unset.
      if (this.teacher != null) {
         this.vocabularyCollections = this.teacher.getVocabularyCollections();
         if (this.vocabularyCollections != null) {
            ResultAdapter resultAdapter = new ResultAdapter(this);
            MultiViewTypeAdapter packAdapter = new MultiViewTypeAdapter(13);
            // The adapter holds the same list object as vocabularyCollections, so download flags
            // set on its items show through both.
            packAdapter.data = this.vocabularyCollections;
            packAdapter.extra = resultAdapter;
            this.adapter = packAdapter;
            this.recyclerView.setAdapter(this.adapter);
            this.nameView.setText(this.teacher.getDisplayName());
            this.aboutView.setText(this.teacher.getDescription());
            // Glide loads the avatar into the circular view without a fade, showing
            // ic_no_image_rec while loading.
            RequestBuilder<Drawable> request = Glide.with(App.instance).load(this.teacher.getAvatar());
            request.dontAnimate();
            request.placeholder(R.drawable.ic_no_image_rec);
            request.into(this.avatarView);
            String name = this.teacher.getDisplayName();
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            com.google.firebase.database.DatabaseReference downloadedRef = app.vocab.sync.RealtimeWordLoader.userDownloadedVocabRef();
            // With no reference returned, no packs are flagged at this point.
            if (downloadedRef != null) {
               // Marks the teacher's packs that users/<uid>/downloaded_vocab holds as downloaded (each child a SelveBex), as
               // syncVocabSuccessEvent does for one folder.
               downloadedRef.addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                  @Override
                  public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                     for (com.google.firebase.database.DataSnapshot child : snapshot.getChildren()) {
                        SelveBex pack = child.getValue(SelveBex.class);
                        // Each adapter item is cast to SelveBex and matched by id. A pack already
                        // in the list is flagged once for each downloaded entry that shares its
                        // id.
                        if (pack != null && pack.isDownloaded() && adapter != null && adapter.data != null) {
                           for (Object vp : (List) adapter.data) {
                              if (pack.getId() != null && pack.getId().equals(((SelveBex) vp).getId())) {
                                 ((SelveBex) vp).setDownloaded(true);
                              }
                           }
                        }
                     }
                     // Notified once, after all children are checked, even when nothing matched.
                     if (adapter != null) {
                        adapter.notifyDataSetChanged();
                     }
                  }

                  // On cancellation nothing is flagged and the list is left as it was.
                  @Override
                  public void onCancelled(com.google.firebase.database.DatabaseError error) {
                  }
               });
            }
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Guarded because EventBus only unregisters a subscriber that is registered.
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

   }

   // Marks the matching pack as downloaded once its folder has been synced.
   @Subscribe
   public void syncVocabSuccessEvent(VocabFolderHolder2 event) {
      // Events without a folder are ignored; the folder key is then compared against each pack's
      // id.
      VocabFolder vocabFolder = event.folder;
      if (vocabFolder != null) {
         SelveBex selveBex = new SelveBex();
         selveBex.setId(vocabFolder.getKey());
         if (this.adapter != null) {
            List vocabPacks = (List)this.adapter.data;
            if (vocabPacks != null) {
               Iterator iterator = vocabPacks.iterator();

               while(iterator.hasNext()) {
                  SelveBex vp = (SelveBex)iterator.next();
                  if (selveBex.getId().equals(vp.getId())) {
                     vp.setDownloaded(true);
                  }
               }

               this.adapter.notifyDataSetChanged();
            }
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Saved state wins over the arguments, so after recreation the teacher comes from
      // onSaveInstanceState's bundle.
      Bundle bundle = savedInstanceState != null ? savedInstanceState : this.getArguments();
      if (bundle != null) {
         this.teacher = (Teacher)bundle.getParcelable("extra_teacher");
      }

      super.onCreate(savedInstanceState);
      // The check avoids registering twice, which EventBus rejects with an exception.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Keeps the teacher under the same key that onCreate reads back.
      outState.putParcelable("extra_teacher", this.teacher);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // The inflater is cloned onto Hilt's context wrapper, so views inflated here see the
      // component context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Read from the host context once, when the wrapper is created; getContext consults it.
    */
   public boolean contextFixDisabled = false;
   /**
    * Created lazily by ensureContextWrapper and then reused for the fragment's lifetime.
    */
   public ContextWrapper componentContext;
   /**
    * Set before the component lookup, so any later onAttach skips injection.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      // A reattach to a different activity fails Preconditions.checkState with an
      // IllegalStateException.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   /**
    * Builds the wrapper only once, from the host context, and records the context-fix flag at the
    * same moment.
    */
   public final void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Before attach, super.getContext() is null, so this returns null unless the context fix is
      // disabled.
      if (super.getContext() != null || this.contextFixDisabled) {
         this.ensureContextWrapper();
         return this.componentContext;
      } else {
         return null;
      }
   }

   // Hilt injection, done only once per instance.
   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         AppFragmentComponent component = (AppFragmentComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
         TeacherDetailFragment fragment = (TeacherDetailFragment)UnsafeCasts.unsafeCast(this);
      }
   }
}
