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
        // Only gaining focus acts. The owner's callback must implement FocusCallback, and it is
        // notified before the refresh.
        if (hasFocus) {
            IeltsPassageRenderer owner = this.owner;
            ((FocusCallback) owner.callback).onFocused(position);
            owner.refresh();
        }
    }
}
