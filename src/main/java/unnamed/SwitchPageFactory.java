/*
 * Builds a keyframe animator for the list held in target, chosen by pageType, with a new object on
 * each getRequest call.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchPageFactory extends PlayerBase {

    public final int pageType;

    public SwitchPageFactory(int pageType, ArrayList list) {
        super(list, 1);

        this.pageType = pageType;
    }

    @Override
    public final KeyframeAnimator getRequest() {
        // Types 0 and 2 give IntKeyframeAnimation with modes 0 and 1, and any unlisted type gives
        // mode 2. Types 1, 3 and 4 give MultiTypeKeyframeValue with 0, 1 and 2, and type 5 gives
        // ListKeyframeAnimator. For example, pageType 7 gives IntKeyframeAnimation(list, 2).
        switch (this.pageType) {
            case 0: {
                return new IntKeyframeAnimation((ArrayList) this.target, 0);
            }
            case 1: {
                return new MultiTypeKeyframeValue(0, (ArrayList) this.target);
            }
            case 2: {
                return new IntKeyframeAnimation((ArrayList) this.target, 1);
            }
            case 3: {
                return new MultiTypeKeyframeValue(1, (ArrayList) this.target);
            }
            case 4: {
                return new MultiTypeKeyframeValue(2, (ArrayList) this.target);
            }
            case 5: {
                return new ListKeyframeAnimator((ArrayList) this.target);
            }
            default: {
                return new IntKeyframeAnimation((ArrayList) this.target, 2);
            }
        }
    }
}
