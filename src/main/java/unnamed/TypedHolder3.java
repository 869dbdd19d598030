/*
 * Holds one object whose job is fixed by its type number and whose shared target field is cast
 * differently by each method. The target can be a Handler, a JSONObject of web player embed
 * settings, an ExoPlayer, a fragment container, a list fragment or an event sink. The player
 * methods build the ExoPlayer on first use, reuse it on later calls and drop it on release. The
 * same object also serves as a dialog button callback and as a Firestore document listener that
 * marks vocabulary packs as downloaded.
 */
package unnamed;

import app.feed.AudioHostRemapper;
import app.shadowing.RecordShadowingFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.SelveBexShort;
import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;

import java.util.ArrayList;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import retrofit2.Converter;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

public final class TypedHolder3 implements MaterialDialog.SingleButtonCallback, OnSuccessListener {
   /**
    * Shared holder returned by getInstance, set on its first call.
    */
   public static TypedHolder3 instance;
   /**
    * Chosen at construction; picks the setup in the one-argument constructor and the branch taken
    * in onClick.
    */
   public final int type;
   /**
    * Each method casts this to the type it expects, so a target of another type ends in a
    * ClassCastException.
    */
   public Object target;
   /**
    * A single listener instance, so the remove-then-add in playAudioAtNormalSpeed leaves it
    * registered at most once.
    */
   private final NoOpCallback noOpCallback = new NoOpCallback();

   /**
    * Keeps the given target as it is and does no setup by type.
    */
   public TypedHolder3(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * For every kind other than 15 and 17 the target stays null.
    */
   public TypedHolder3(int type) {
      this.type = type;
      switch (type) {
         // Kinds 13, 29: no caller builds them and they name classes that no file of the tree declares; moved to TypedHolder3Cases.
         case 15:
            // Handler() binds to the Looper of the calling thread and throws if that thread has
            // none.
            this.target = new Handler();
            break;
         case 17:
            // Default embed parameters for the web player
            this.target = new JSONObject();
            // The JSONObject must be assigned first, because putJsonInt and putOrigin cast the
            // target to it.
            this.putJsonInt(0, "autoplay");
            this.putJsonInt(0, "controls");
            this.putJsonInt(1, "enablejsapi");
            this.putJsonInt(0, "fs");
            this.putOrigin("https://www.youtube.com");
            this.putJsonInt(0, "rel");
            this.putJsonInt(0, "showinfo");
            this.putJsonInt(3, "iv_load_policy");
            this.putJsonInt(1, "modestbranding");
            this.putJsonInt(0, "cc_load_policy");
            break;
         default:
            break;
      }
   }

   public static TypedHolder3 getInstance() {
      if (instance == null) {
         // Type 7 gets no target in the constructor, so the player methods build the ExoPlayer on
         // first use.
         instance = new TypedHolder3(7);
      }

      return instance;
   }

   // Opens the recording screen for a paragraph of the shadowing list (ParagraphClickListener: its row and play button)
   public void showShadowingFragment(ParagraphShadowing shadowing) {
      FragmentManager fragmentManager = ((FragmentContainer)this.target).getActivity().getSupportFragmentManager();
      // The target must be a FragmentContainer whose activity supplies the fragment manager.
      FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
      Bundle bundle = new Bundle();
      bundle.putParcelable("extra_data", shadowing);
      Fragment fragment = new RecordShadowingFragment();
      fragment.setArguments(bundle);
      // add rather than replace keeps the list under the new screen, and addToBackStack(null) lets
      // Back pop the recording screen to return to it.
      transaction.add(R.id.container_all, fragment, "PracticeShadowingFragment");
      transaction.addToBackStack(null);
      transaction.commit();
   }

   /**
    * Does nothing for a null context. An existing player is paused and reused, otherwise one is
    * built. With a null url the player is built but nothing plays.
    */
   public void playAudioAtNormalSpeed(Context context, String url) {
      if (context != null) {
         // The target must be null or an ExoPlayer here.
         ExoPlayer player = (ExoPlayer)this.target;
         if (player != null) {
            // Pausing first stops the old media while the new source is set.
            if (player.getPlayWhenReady()) {
               player.setPlayWhenReady(false);
            }
         } else {
            this.target = new ExoPlayer.Builder(context).build();
         }

         if (url != null) {
            // The url is rewritten before the media item is built.
            String resolved = AudioHostRemapper.getInstance().rewriteAudioUrl(url);
            MediaSource source = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(resolved));
            ExoPlayer control = (ExoPlayer)this.target;
            PlaybackParameters params = control.getPlaybackParameters();
            // Speed is set to 1.0 and the current pitch is kept, which undoes an earlier
            // half-speed call.
            control.setPlaybackParameters(new PlaybackParameters(1.0F, params.pitch));
            control.setMediaSource(source);
            control.setPlayWhenReady(true);
            // Removing before adding keeps repeated calls from registering the listener twice.
            control.removeListener(this.noOpCallback);
            control.addListener(this.noOpCallback);
            // Because playWhenReady was already set to true, playback starts as soon as
            // preparation ends.
            control.prepare();
         }
      }
   }

   /**
    * Works like playAudioAtNormalSpeed but plays at 0.5 speed and attaches no listener; a null app
    * does nothing.
    */
   public void playAudioAtHalfSpeed(App app, String url) {
      if (app != null) {
         ExoPlayer player = (ExoPlayer)this.target;
         if (player != null) {
            if (player.getPlayWhenReady()) {
               player.setPlayWhenReady(false);
            }
         } else {
            this.target = new ExoPlayer.Builder(app).build();
         }

         if (url != null) {
            String resolved = AudioHostRemapper.getInstance().rewriteAudioUrl(url);
            MediaSource source = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(app), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(resolved));
            ExoPlayer control = (ExoPlayer)this.target;
            PlaybackParameters params = control.getPlaybackParameters();
            // A speed of 0.5 halves the tempo, so a 10 s clip lasts 20 s, and the current pitch is
            // kept.
            control.setPlaybackParameters(new PlaybackParameters(0.5F, params.pitch));
            control.setMediaSource(source);
            control.setPlayWhenReady(true);
            control.prepare();
         }
      }
   }

   public void releasePlayer() {
      ExoPlayer player = (ExoPlayer)this.target;
      if (player != null) {
         player.release();
         // A released player can't be reused, so clearing the target makes the next play call
         // build a new one.
         this.target = null;
      }
   }

   /**
    * Takes the listener off the current player: its callers run it before playing (then put the listener on the
    * new player), before releasing and when their view goes.
    */
   public void removeListener(Player.Listener listener) {
      ExoPlayer player = (ExoPlayer)this.target;
      if (player != null) {
         player.removeListener(listener);
      }
   }

   /**
    * Returns false for any key without reading it.
    */
   public boolean isCached(String key) {
      return false;
   }

   /**
    * The value comes before the key, which is the reverse of JSONObject.put; a JSONException is
    * rethrown unchecked with both in the message.
    */
   public void putJsonInt(int value, String key) {
      try {
         ((JSONObject)this.target).put(key, value);
      } catch (JSONException e) {
         throw new RuntimeException("Illegal JSON value " + key + ": " + value);
      }
   }

   public void putOrigin(String origin) {
      try {
         ((JSONObject)this.target).put("origin", origin);
      } catch (JSONException e) {
         // concat throws on a null origin before the message is built.
         throw new RuntimeException("Illegal JSON value origin: ".concat(origin));
      }
   }

   @Override
   public void onSuccess(Object result) {
      // The result must be a DocumentSnapshot and the target a SelveBexChildFragment.
      com.google.firebase.firestore.DocumentSnapshot event = (com.google.firebase.firestore.DocumentSnapshot)result;
      SelveBexChildFragment fragment = (SelveBexChildFragment)this.target;
      // Resetting here makes each snapshot count from zero instead of adding to the last count.
      fragment.syncCount = 0;
      SelveBex selveBex = fragment.selveBex;
      if (selveBex != null && selveBex.getVocabularyCollections() != null) {
         SelveBexShort saved = event.toObject(SelveBexShort.class);
         if (saved != null && saved.getVocabularyCollections() != null) {
            for (SelveBex pack : fragment.selveBex.getVocabularyCollections()) {
               boolean downloaded = false;
               for (SelveBexShort savedPack : saved.getVocabularyCollections()) {
                  // Packs are matched by id and counted only when the saved copy is marked
                  // downloaded; duplicate saved entries for one id count twice.
                  if (pack.getId().equals(savedPack.getId()) && savedPack.isDownloaded()) {
                     ++fragment.syncCount;
                     downloaded = true;
                  }
               }

               // A pack with no downloaded match is set to false, which clears any earlier flag.
               pack.setDownloaded(downloaded);
            }
         }
      }

      RecyclerView.Adapter adapter = fragment.adapter;
      // With no adapter, nothing is refreshed and the button is left as it was.
      if (adapter != null) {
         adapter.notifyDataSetChanged();
         // The button shows only for two or more synced packs: a count of 1 hides it and 2 shows
         // it.
         if (fragment.syncCount > 1) {
            fragment.reviewAllButton.setVisibility(View.VISIBLE);
         } else {
            fragment.reviewAllButton.setVisibility(View.GONE);
         }
      }
   }

   @Override
   public void onClick(MaterialDialog dialog, DialogAction button) {
      // Only type 1 reacts to a click; every other type ignores it.
      switch (this.type) {
         // Kinds 8: no caller builds them; no construction in the build or the group passes it; moved to TypedHolder3Cases.
         case 1: {
            // The text field is read from ActivityUtils.pendingDialog, while the dialog that gets
            // dismissed is the one passed in.
            MaterialDialog current = ActivityUtils.pendingDialog;
            if (current != null) {
               View customView = current.getCustomView();
               if (customView != null) {
                  EditText text = (EditText)customView.findViewById(R.id.text);
                  if (text != null) {
                     // The typed text goes to the target's onError3 with the prefix "WRITER: ",
                     // and the dialog is dismissed only when the text field was found.
                     String message = text.getText().toString();
                     ((EventSink2)this.target).onError3("WRITER: " + message);
                     dialog.dismiss();
                  }
               }
            }
            break;
         }
      }
   }

}
