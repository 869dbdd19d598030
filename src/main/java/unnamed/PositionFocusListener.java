package unnamed;

import android.view.View;

public final class PositionFocusListener implements View.OnFocusChangeListener {
    public final IeltsPassageRenderer owner;
    public final int position;

    public PositionFocusListener(IeltsPassageRenderer ieltsTestContainer, int position) {
        this.owner = ieltsTestContainer;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus acts: the field's question becomes the host's current one before the
        // refresh.
        if (hasFocus) {
            IeltsPassageRenderer owner = this.owner;
            owner.callback.onQuestionChanged(position);
            owner.refresh();
        }
    }
}
