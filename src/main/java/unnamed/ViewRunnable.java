package unnamed;

/**
 * Kind 0 defers to PersonaTourView.refreshAfterHomeVisible. Any other kind shows the current step.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final PersonaTourView view;

    public ViewRunnable(PersonaTourView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PersonaTourView.refreshAfterHomeVisible(this.view);
                return;
            default:
                // Show the step now if laid out, otherwise wait for the first layout
                if (this.view.getWidth() > 0) {
                    this.view.showCurrentStep(false);
                } else {
                    PersonaTourView personaTourView = this.view;
                    personaTourView.addOnLayoutChangeListener(new LayoutChangeHandler2(personaTourView, 1));
                }
                return;
        }
    }
}
