package unnamed;

import android.view.ViewGroup;

public final class TransitionViewGroupSuppressor extends TransitionListenerBase {

  public final ViewGroup viewGroup;

  /**
   * Set by onTransitionStart, which keeps layout suppressed while the transition runs.
   */
  public boolean started = false;

  public TransitionViewGroupSuppressor(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  @Override
  public void onTransitionPause() {
    HtmlText.setLayoutSuppressed(viewGroup, false);
  }

  @Override
  public void onTransitionResume() {
    HtmlText.setLayoutSuppressed(viewGroup, true);
  }

  @Override
  public void onTransitionStart(Transition transition) {
    HtmlText.setLayoutSuppressed(viewGroup, true);
    started = true;
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    // Layout is unsuppressed here once the transition is over.
    HtmlText.setLayoutSuppressed(viewGroup, false);
    transition.D(this);
  }
}
