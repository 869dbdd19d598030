/*
 * Shows a full-screen dialog where the user picks which parts of a word to report, types a note
 * and submits. newInstance puts the word in the arguments. onCreate reads it back from there, or
 * from saved state after recreation, and onSaveInstanceState writes it again. Accept passes the
 * word, the four switch flags and the typed text to listener, then dismisses. The remaining
 * members follow the Hilt fragment pattern: a lazily built component manager, a wrapped component
 * context, and a one-time injection step on attach.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class ReportWordDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  private static final String EXTRA_WORD = "extra_word";

  /**
   * Created once by initializeComponentContext and returned by getContext in place of the base
   * context.
   */
  public ContextWrapper componentContext;
  /**
   * Volatile so that the double-checked build in componentManager hands other threads a fully
   * constructed instance.
   */
  public volatile FragmentComponentManager componentManager;
  public Word word;
  /**
   * Each flag is false until its switch is toggled. Only the word is written to saved state, so
   * the flags start false again after recreation.
   */
  public boolean reportIpa, reportDefinition, reportExample, reportImage;
  /**
   * Must be assigned before accept is tapped, because it is called there without a null check.
   */
  public WordFeedbackListener listener;
  /**
   * Taken from FragmentGetContextFix when the context wrapper is first built. While it is false,
   * getContext returns null once the base context is gone.
   */
  public boolean getContextFixDisabled = false;
  public final Object componentManagerLock = new Object();
  /**
   * Makes the injection step run at most once across both onAttach overloads.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The component context must exist before generatedComponent is used below.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
      ReportWordDialog self = UnsafeCasts.unsafeCast(this);
      // Nothing is injected; the component is only checked for null
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.componentContext;
    // A second attach to a different activity fails here, because the kept wrapper belongs to the
    // first activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
      ReportWordDialog self = UnsafeCasts.unsafeCast(this);
      // Nothing is injected; the component is only checked for null
      injector.getClass();
    }
  }

  /**
   * Keeping the word in the arguments lets the framework restore it whenever it recreates the
   * fragment.
   */
  public static ReportWordDialog newInstance(@NonNull Word word) {
    ReportWordDialog frag = new ReportWordDialog();
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_WORD, word);
    frag.setArguments(args);
    return frag;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix active, a detached fragment reports no context. With it disabled, the cached
    // wrapper is still returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt can supply view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);

    // A fresh start reads the word from the arguments, and a recreated dialog uses the saved copy.
    // Without arguments, word stays null and onCreateView fails on word.getWord(), so the dialog
    // should be built through newInstance.
    if (savedInstanceState == null) {
      if (getArguments() != null) {
        word = getArguments().getParcelable(EXTRA_WORD);
      }
    } else {
      word = savedInstanceState.getParcelable(EXTRA_WORD);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // A match-parent size with a transparent window background leaves the inflated layout to draw
    // the visible frame.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Back presses and outside taps are ignored, so the user leaves through the cancel or accept
    // buttons.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.dialog_report_word, container, false);
    View cancel = layout.findViewById(R.id.btn_cancel);
    View accept = layout.findViewById(R.id.btn_accept);

    TextView textView = layout.findViewById(R.id.word);
    textView.setText(word.getWord());

    EditText reportContent = layout.findViewById(R.id.text);
    // Cancel closes the dialog without calling the listener.
    cancel.setOnClickListener(v -> {
      dismiss();
    });

    accept.setOnClickListener(v -> {
      // The text is read at click time, so the latest note is sent together with the flags the
      // switches last set.
      listener.onSubmitReport(word, reportIpa, reportDefinition, reportExample, reportImage, reportContent.getText().toString());
      dismiss();
    });

    SwitchCompat sw_ipa = layout.findViewById(R.id.sw_ipa);
    // Each switch sets its own report flag: IPA, definition, example, image.
    sw_ipa.setOnCheckedChangeListener((button, checked) -> reportIpa = checked);

    SwitchCompat sw_definition = layout.findViewById(R.id.sw_definition);
    sw_definition.setOnCheckedChangeListener((button, checked) -> reportDefinition = checked);

    SwitchCompat sw_example = layout.findViewById(R.id.sw_example);
    sw_example.setOnCheckedChangeListener((button, checked) -> reportExample = checked);

    SwitchCompat sw_image = layout.findViewById(R.id.sw_image);
    sw_image.setOnCheckedChangeListener((button, checked) -> reportImage = checked);

    return layout;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the wrapped context lets the views of this fragment reach the Hilt
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(EXTRA_WORD, word);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists, and the second stops two threads from
    // each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Runs once, so later calls keep the first wrapper even if the base context changes. This is
    // why onAttach(Activity) checks the activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
