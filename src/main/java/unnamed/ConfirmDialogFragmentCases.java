/*
 * A confirmation dialog that cannot be cancelled, whose listener comes from the parent fragment or
 * the host context; when both implement ConfirmListener, the context wins because it is checked
 * last. onCreateDialog reads text and theme from the arguments into ConfirmArgs, then gives the
 * activity, args and listener to one click handler shared by both buttons. onDetach clears the
 * listener field, and stateSaved records that instance state was saved.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/** A permissions library's rationale dialog copy that held the name ConfirmDialogFragment (the games' confirm dialog took
 * the name); nothing builds it. Kept as it stood, left out of the build. */
public class ConfirmDialogFragmentCases extends DialogFragment {
  public ConfirmListener listener;
  public boolean stateSaved = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (getParentFragment() != null) {
      if (getParentFragment() instanceof ConfirmListener) {
        listener = (ConfirmListener) getParentFragment();
      }
      getParentFragment();
    }
    if (context instanceof ConfirmListener) {
      listener = (ConfirmListener) context;
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    setCancelable(false);
    final ConfirmArgs args = new ConfirmArgs(getArguments());
    // The handler copies the listener here, so clearing the field in onDetach does not clear the
    // handler's own reference.
    ConfirmClickListener c = new ConfirmClickListener();
    c.activity = getActivity();
    c.args = args;
    c.listener = listener;
    Activity activity = getActivity();

    // A theme of zero or below falls back to the builder's default theme.
    AlertDialog.Builder builder =
        args.theme > 0
            ? new AlertDialog.Builder(activity, args.theme)
            : new AlertDialog.Builder(activity);
    return builder
        .setCancelable(false)
        .setPositiveButton((String) args.positiveText, c)
        .setNegativeButton((String) args.negativeText, c)
        .setMessage((String) args.message)
        .create();
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    stateSaved = true;
    super.onSaveInstanceState(outState);
  }
}
