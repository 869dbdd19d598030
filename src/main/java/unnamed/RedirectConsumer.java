/*
 * Implements yg9 as a single callback whose behaviour is chosen by caseId. Cases 0 and 1 treat the
 * pushed value as a Redirect for an activity or fragment target, and any other case passes an
 * Integer tab index to a HostViewModel.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RedirectConsumer implements yg9 {
    public final int caseId;
    public final Object target;

    /**
     * The target must have the type that the index's branch casts to, or a() throws
     * ClassCastException.
     */
    public RedirectConsumer(Object obj, int index) {
        caseId = index;
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        switch (caseId) {
            case 0:
                BaseActivity activity = (BaseActivity) this.target;
                Redirect redirect = (Redirect) obj;
                int i = BaseActivity.DEFAULT_VALUE;
                // This throws when the pushed redirect is null, before either getter runs.
                Intrinsics.checkNotNullParameter(redirect, "redirect");
                redirect.getRedirect();
                redirect.getRedirectObject();
                activity.getClass();
                return;
            case 1:
                BaseBindingFragment3 fragment = (BaseBindingFragment3) this.target;
                Redirect redirect2 = (Redirect) obj;
                PropertyFlags[] propertyFlagsArr = BaseBindingFragment3.propertyRefs;
                Intrinsics.checkNotNullParameter(redirect2, "redirect");
                redirect2.getRedirect();
                redirect2.getRedirectObject();
                fragment.getClass();
                return;
            // This branch covers every caseId other than 0 and 1, for example 2 or -1.
            default:
                HostViewModel hostViewModel = (HostViewModel) this.target;
                Integer tabIndex = (Integer) obj;
                // Unboxing throws on a null Integer, so setValue is never reached with null.
                tabIndex.intValue();
                hostViewModel.mutableTabIndex.setValue(tabIndex);
                return;
        }
    }
}
