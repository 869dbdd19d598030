/*
 * Shows a full-screen, non-cancellable dialog that previews a saved word: its text, phonetics,
 * speaker icons, note and example, plus a small native ad. The word comes from the "extra_word"
 * parcelable argument on first creation and from saved state after recreation, so
 * onSaveInstanceState must keep writing it under the same key. Hilt support wraps the fragment
 * context once in ensureContextWrapper, creates the component manager lazily under a lock, and
 * marks injection done on the first attach.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.view.WordReviewView;
import com.evvotec.englisheveryday.widgets.NativeAdsViewSmall;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class WordReviewDialog extends DialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Hilt-wrapped context, created on the first attach and returned by getContext from then on.
   */
  public ContextWrapper baseContext;
  /**
   * When true, getContext still returns the wrapper after the fragment detaches instead of
   * returning null.
   */
  public boolean contextFixDisabled;
  /**
   * Volatile so that the double-checked creation in componentManager makes a fully built manager
   * visible to other threads.
   */
  public volatile FragmentComponentManager hiltComponentManager;
  public final Object lock;
  /**
   * Set on the first attach so the component lookup runs at most once per instance, even if both
   * onAttach overloads fire.
   */
  public boolean injected;

  public TaskDispatcher3 saveWordHelper;
  public Word word;

  /**
   * Slot for the native preview ad, loaded in onCreateView only when the layout has an ads view.
   */
  public final NativeAdSlot tracker = new NativeAdSlot("native_saveWordPreview", "single");
  public WordReviewDialog() {
    contextFixDisabled = false;
    lock = new Object();
    injected = false;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = baseContext;
    // Rejects reattaching this instance to a different activity, because the stored wrapper is
    // bound to the first context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
      WordReviewDialog dialog = (WordReviewDialog) UnsafeCasts.unsafeCast(this);
      // getClass throws NullPointerException if generatedComponent returned null; no field is
      // assigned here.
      component.getClass();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
      WordReviewDialog dialog = (WordReviewDialog) UnsafeCasts.unsafeCast(this);
      component.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext is null, and null is returned unless the fix flag is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt ViewModels can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // --- Lifecycle ---

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style must be set here, before onCreateDialog builds the dialog, for it to take effect.
    setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
    // Fresh creation reads the argument and recreation reads saved state; onCreateView needs word
    // to be non-null.
    if (savedInstanceState == null) {
      if (getArguments()!= null) {
        word = getArguments().getParcelable("extra_word");
      }
    } else {
      word = savedInstanceState.getParcelable("extra_word");
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // The dialog fills the screen; the transparent background leaves drawing to the layout.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Ignore Back Button and outside touch
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnKeyListener(new BackKeyListener(6));
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the DialogFragment places the view in the dialog itself.
    View view = inflater.inflate(R.layout.dialog_review_word_after_save, container, false);

    // Close button
    view.findViewById(R.id.btn_close).setOnClickListener(new ClickHandler7(this, 24));

    // Word
    WordReviewView wordReviewView = (WordReviewView) view.findViewById(R.id.item_word);
    Word record = word;
    // The review view keeps a reference to the same word object shown here.
    wordReviewView.word = record;
    // The UK and US speakers and phonetic rows are shown together only when the word has UK audio,
    // UK phonetics or US phonetics; the US text is set even if it is empty.
    if (!TextUtils.isEmpty(record.getUkAudio()) || !TextUtils.isEmpty(record.getUkPhonetics())
        || !TextUtils.isEmpty(record.getUsPhonetics())) {
      wordReviewView.speakerUk.setVisibility(View.VISIBLE);
      wordReviewView.speakerUs.setVisibility(View.VISIBLE);
      wordReviewView.usPhoneticView.setVisibility(View.VISIBLE);
      wordReviewView.usPhoneticText.setText(record.getUsPhonetics());
      wordReviewView.ukPhoneticView.setVisibility(View.VISIBLE);
      wordReviewView.ukPhoneticText.setText(record.getUkPhonetics());
    }
    DefaultFloatHolder.getInstance().getClass();
    wordReviewView.wordText.setVisibility(View.VISIBLE);
    wordReviewView.wordText.setText(record.getWord());

    // Note
    TextView tvNote = wordReviewView.noteText;
    String note = record.getNoteForDisplay();
    // A null or empty note hides the row; otherwise the text is trimmed, so "  tea " shows as
    // "tea", and a note of only spaces leaves a visible empty row.
    if (TextUtils.isEmpty(note)) {
      tvNote.setVisibility(View.GONE);
    } else {
      tvNote.setVisibility(View.VISIBLE);
      tvNote.setText(note.trim());
    }

    // Example
    TextView tvExample = wordReviewView.exampleText;
    String example = record.getExampleDisplay();
    // Applies the same empty and trim rule to the example row.
    if (TextUtils.isEmpty(example)) {
      tvExample.setVisibility(View.GONE);
    } else {
      tvExample.setVisibility(View.VISIBLE);
      tvExample.setText(example.trim());
    }

    // Ads
    NativeAdsViewSmall ads = (NativeAdsViewSmall) view.findViewById(R.id.ads);
    // Layouts without the ads view skip loading; otherwise the load result is handed to a
    // ForwardingHandler built around that view.
    if (ads != null) {
      tracker.load(this, new ForwardingHandler(ads, 5));
    }

    return view;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper so that views inflated for this fragment can
    // resolve its dependencies.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Written under the same key that onCreate reads, so the word survives recreation.
    outState.putParcelable("extra_word", word);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside the lock keeps two threads from both creating one.
    if (hiltComponentManager == null) {
      synchronized(lock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return hiltComponentManager;
  }

  public final void ensureContextWrapper() {
    // Runs only once; the fix flag is read from the context that is current at that moment.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
