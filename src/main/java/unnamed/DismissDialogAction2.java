package unnamed;

public final class DismissDialogAction2 implements NoArgSupplier {
  public final int kind;
  public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

  public DismissDialogAction2(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke() {
    // Dismisses the dialog. The unit value only signals completion.
    dialog.dismiss();

    return UnitValue.INSTANCE;
  }
}
