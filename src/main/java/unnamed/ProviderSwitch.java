/*
 * Packs many zero-argument lambdas into one class: caseIndex picks the behaviour and target is the
 * captured object. Some cases return target itself, cast to a type. Others call invoke on target,
 * which may be a WelphFragments5, PageFragments3, CategoryCommentComposable,
 * SmuckerFriendRequestFragment, ForwardColumn or another ProviderSwitch. A ProviderSwitch target
 * lets one provider return whatever another one produces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSwitch extends Lambda implements Function0 {

    /**
     * Fixed at construction. Any value outside 0 to 28 goes to the default case.
     */
    public final int caseIndex;

    public final Object target;

    public ProviderSwitch(Object target, int caseIndex) {
        // Arity 0, matching Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // For example, a ProviderSwitch(inner, 3), where inner is a ProviderSwitch(page, 2),
        // returns the LoginMainPage2 held by inner. The cases that return target are plain casts,
        // so a target of the wrong type throws ClassCastException when invoke is called, not at
        // construction.
        switch (this.caseIndex) {
            case 0:
                return ((WelphFragments5) this.target).invoke();
            case 1:
                return ((WelphFragments5) this.target).invoke();
            case 2:
                return (LoginMainPage2) this.target;
            case 3:
                return ((ProviderSwitch) this.target).invoke();
            case 4:
                return (TabLayouts) this.target;
            case 5:
                return ((ProviderSwitch) this.target).invoke();
            case 6:
                return (TFragments) this.target;
            case 7:
                return ((ProviderSwitch) this.target).invoke();
            case 8:
                return (SubscribeSelectActivity) this.target;
            case 9:
                return ((ProviderSwitch) this.target).invoke();
            case 10:
                return ((PageFragments3) this.target).invoke();
            case 11:
                return ((PageFragments3) this.target).invoke();
            case 12:
                return ((CategoryCommentComposable) this.target).invoke();
            case 13:
                return ((CategoryCommentComposable) this.target).invoke();
            case 14:
                return (AchTimer) this.target;
            case 15:
                return ((ProviderSwitch) this.target).invoke();
            case 16:
                return (UserSmuckerPublishView) this.target;
            case 17:
                return ((ProviderSwitch) this.target).invoke();
            case 18:
                return (FeedTemplateView) this.target;
            case 19:
                return ((ProviderSwitch) this.target).invoke();
            case 20:
                return (SmuckerMessageFragment) this.target;
            case 21:
                return ((ProviderSwitch) this.target).invoke();
            case 22:
                return (PreorderAchComposable) this.target;
            case 23:
                return ((ProviderSwitch) this.target).invoke();
            case 24:
                return ((SmuckerFriendRequestFragment) this.target).invoke();
            case 25:
                return ((SmuckerFriendRequestFragment) this.target).invoke();
            case 26:
                return ((SmuckerFriendRequestFragment) this.target).invoke();
            case 27:
                return ((ForwardColumn) this.target).invoke();
            case 28:
                return ((ForwardColumn) this.target).invoke();
            // Covers negative indices and anything from 29 up; target must then be a FineColumn.
            default:
                return (FineColumn) this.target;
        }
    }
}
