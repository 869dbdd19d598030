/*
 * Exposes one ShareForgotRequest_Factory through a static field, created when this class is
 * initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.domain_refactor.repository.ShareForgotRequest_Factory;

public abstract class ShareForgotRequestFactories {
    public static final ShareForgotRequest_Factory shareForgotRequestFactory = new ShareForgotRequest_Factory();
}
