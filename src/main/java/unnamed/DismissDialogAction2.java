/*
 * Wraps dismissing a dialog as a Kotlin no-argument function returning Unit, for use wherever a
 * Function0 is expected.
 */
package unnamed;

import android.app.Dialog;

public final class DismissDialogAction2 implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final Dialog dialog;

  public DismissDialogAction2(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke() {
    dialog.dismiss();

    return kotlin.Unit.INSTANCE;
  }
}
