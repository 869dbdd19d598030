package unnamed;

public final class DismissDialogAction2 implements NoArgSupplier {
  public final int kind;
  public final AppBottomSheetDialog dialog;

  public DismissDialogAction2(AppBottomSheetDialog dialog, int kind) {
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
