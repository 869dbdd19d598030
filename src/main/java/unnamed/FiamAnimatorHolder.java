/*
 * Keeps one FiamAnimator_Factory in a static field, created at class load and shared by every
 * user.
 */
package unnamed;

import com.google.firebase.inappmessaging.display.internal.FiamAnimator_Factory;

public abstract class FiamAnimatorHolder {
    public static final FiamAnimator_Factory animatorFactory;

    static {
        animatorFactory = new FiamAnimator_Factory();
    }
}
