/*
 * Reports a fixed integer, captured at construction, to a UnaryInvoker when a view is clicked.
 * Both kind branches box value and invoke callback the same way.
 */
package unnamed;

import android.view.View;

public final class IntClickListener implements View.OnClickListener {
    public final int kind;
    public final UnaryInvoker callback;
    public final int value;

    /**
     * The arguments come in the order value, kind, callback, which differs from the order of the
     * fields.
     */
    public IntClickListener(int value, int i, UnaryInvoker callback) {
        this.kind = i;
        this.callback = callback;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Integer selectedPosition = Integer.valueOf(this.value);
                this.callback.invoke(selectedPosition);
                return;
            default:
                Integer selectedPosition2 = Integer.valueOf(this.value);
                this.callback.invoke(selectedPosition2);
                return;
        }
    }
}
