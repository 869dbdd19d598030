/*
 * Shows a full-screen, non-cancelable checklist dialog with four rows, each telling whether the
 * user has used one app feature, read from boolean flags in AppPreferences. Hilt plumbing wraps
 * the fragment's context and layout inflater in a component-aware wrapper and runs injection once
 * on attach, with the component manager built lazily under a lock. onCreateView binds the four
 * status views and styles each one from its flag. onResume and onDismiss log screen-view analytics
 * events that carry different screen names.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class HowToUseDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Context Wrapper for this fragment or null.
   */
  public ContextWrapper componentContext;

  /**
   * Whether {@link #getContext()} keeps returning the wrapper when the host context is gone.
   */
  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Lock for managing component.
   */
  public final Object componentLock = new Object();

  /**
   * Component manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Flag to indicate injection.
   */
  public boolean injected = false;

  /**
   * Initializes the context wrapper for this fragment.
   */
  public final void initContextWrapper() {
    // The wrapper is built only once; later attaches and getContext calls reuse it, and the fix
    // flag is read from the host context at that same moment.
    if (componentContext == null) {
      componentContext =FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet, or on reattachment to the same
    // activity; a different activity throws, so this fragment must not be retained across activity
    // recreation.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Both onAttach overloads build the wrapper and then inject, and the injected flag stops a
    // second attach from injecting again.
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the second check inside componentLock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void inject() {
    // Runs its body at most once per instance, even though both onAttach overloads call it.
    if (!injected) {
      injected = true;
      AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
      HowToUseDialog dialog = UnsafeCasts.<HowToUseDialog>unsafeCast(this);
    }
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null unless the fix is disabled; in that case it falls
    // through and hands back the wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();

    return componentContext;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory as its delegate for view models this
    // fragment creates.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle b) {
    // Use the default behavior and then wrap with our context wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(b);
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Status rows that onCreateView binds and restyles; they are null until the view has been
   * created.
   */
  public TextView saveWordStatus;
  public TextView downloadPackStatus;
  public TextView learnWordStatus;
  public TextView reviewWordStatus;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 0 is DialogFragment's normal style, used here with the light alert dialog theme.
    setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert);
  }

  @Override
  public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // A value of -1 for width and height means match parent, so the window fills the screen, and
    // the transparent background leaves only the inflated layout visible.
    dialog.getWindow().setLayout(-1, -1);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Back presses and taps outside the window do not close the dialog.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Logs a screen_view naming account_guild on every resume, so coming back from another screen
    // logs it again.
    Analytics4.logAnalyticsEvent("screen_view", "screen_name", "account_guild");
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_how_to_use, container, false);
    this.saveWordStatus = (TextView) view.findViewById(R.id.status_save_word);
    this.downloadPackStatus = (TextView) view.findViewById(R.id.status_download_pack);
    this.learnWordStatus = (TextView) view.findViewById(R.id.status_learn_word);
    this.reviewWordStatus = (TextView) view.findViewById(R.id.status_review_word);
    view.findViewById(R.id.btn_accept).setOnClickListener(new ClickHandler7(this, 22));
    AppPreferences appPreferences = AppPreferences.getInstance();
    // Derives the saved-vocabulary flag from a counter: a count of 3 sets the flag true, while a
    // count of 2 leaves whatever was stored before. This view never clears the flag, so once set
    // it stays true.
    if (((SharedPreferences) appPreferences.prefs).getInt("free_word_saved_num", 0) >= 3) {
      ((SharedPreferences.Editor) appPreferences.editor).putBoolean("markCompletedSavedVocab", true).apply();
    }

    // Each of the four rows follows the same rule. A true flag shows the completed text in the
    // action colour, otherwise the not-completed text appears in the secondary colour. The same
    // colour tints the row's first compound drawable, which must be present.
    if (((SharedPreferences) appPreferences.prefs).getBoolean("markCompletedSavedVocab", false)) {
      this.saveWordStatus.setText(R.string.status_completed_use);
      this.saveWordStatus.setTextColor(getContext().getColor(R.color.color_text_action));
      this.saveWordStatus.getCompoundDrawables()[0].setTint(getContext().getColor(R.color.color_text_action));
    } else {
      this.saveWordStatus.setText(R.string.status_not_completed_use);
      this.saveWordStatus.setTextColor(getContext().getColor(R.color.secondaryText));
      this.saveWordStatus.getCompoundDrawables()[0].setTint(getContext().getColor(R.color.secondaryText));
    }

    // The download, learn and review rows read their flags directly, with no counter-derived step.
    if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("markCompletedDownloadVocab", false)) {
      this.downloadPackStatus.setText(R.string.status_completed_use);
      this.downloadPackStatus.setTextColor(getContext().getColor(R.color.color_text_action));
      this.downloadPackStatus.getCompoundDrawables()[0].setTint(getContext().getColor(R.color.color_text_action));
    } else {
      this.downloadPackStatus.setText(R.string.status_not_completed_use);
      this.downloadPackStatus.setTextColor(getContext().getColor(R.color.secondaryText));
      this.downloadPackStatus.getCompoundDrawables()[0].setTint(getContext().getColor(R.color.secondaryText));
    }

    if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("markCompletedLearnNewWord", false)) {
      this.learnWordStatus.setText(R.string.status_completed_use);
      this.learnWordStatus.setTextColor(getContext().getColor(R.color.color_text_action));
      this.learnWordStatus.getCompoundDrawables()[0].setTint(getContext().getColor(R.color.color_text_action));
    } else {
      this.learnWordStatus.setText(R.string.status_not_completed_use);
      this.learnWordStatus.setTextColor(getContext().getColor(R.color.secondaryText));
      this.learnWordStatus.getCompoundDrawables()[0].setTint(getContext().getColor(R.color.secondaryText));
    }

    if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("markCompletedReviewWord", false)) {
      this.reviewWordStatus.setText(R.string.status_completed_use);
      this.reviewWordStatus.setTextColor(getContext().getColor(R.color.color_text_action));
      this.reviewWordStatus.getCompoundDrawables()[0].setTint(getContext().getColor(R.color.color_text_action));
    } else {
      this.reviewWordStatus.setText(R.string.status_not_completed_use);
      this.reviewWordStatus.setTextColor(getContext().getColor(R.color.secondaryText));
      this.reviewWordStatus.getCompoundDrawables()[0].setTint(getContext().getColor(R.color.secondaryText));
    }
    return view;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Dismissal logs a screen_view naming account_main.
    Analytics4.logAnalyticsEvent("screen_view", "screen_name", "account_main");
  }

}
