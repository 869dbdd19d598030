/*
 * A no-argument Kotlin function bound to one fragment and one DialogData. When it is invoked, it
 * reads either the positive or the negative action and object from the dialog data, calls getClass
 * on the fragment and returns Unit.
 */
package unnamed;

import app.mapping.DialogData;

public final class DialogActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BaseBindingFragment3 fragment;
    public final DialogData dialogData;

    public DialogActionCallback(BaseBindingFragment3 fragment, DialogData dialogData, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialogData = dialogData;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        DialogData dialogData = this.dialogData;
        BaseBindingFragment3 baseBindingFragment3 = this.fragment;
        // Kind 0 selects the positive pair. Every other value, negatives included, selects the
        // negative pair.
        switch (i) {
            case 0:
                dialogData.getPositiveAction();
                dialogData.getPositiveObject();
                baseBindingFragment3.getClass();
                return unitValue;
            default:
                dialogData.getNegativeAction();
                dialogData.getNegativeObject();
                baseBindingFragment3.getClass();
                return unitValue;
        }
    }
}
