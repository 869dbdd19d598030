/*
 * Runs three of DispatchTask5's branches, each casting the task's first, second and third fields
 * and its number to the parameter types of one SDK static method and calling it with them. A
 * constructor fills those fields and fixes kind at 10.
 */
package unnamed;

import com.ironsource.A;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import java.util.Map;

/** Cases 0, 9, default of {@link DispatchTask5}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DispatchTask5SdkCases {
    private DispatchTask5SdkCases() {
    }

    static void case0(DispatchTask5 self) {
                    A.h((A) self.first, (AdapterErrorType) self.third, self.number, (String) self.second);
                    return;
    }

    static void case9(DispatchTask5 self) {
                    com.mbridge.msdk.config.component.pipeline.a.a((com.mbridge.msdk.config.component.pipeline.a) self.first, (Map) self.third, (com.mbridge.msdk.config.dynamic.binddata.wrapper.a) self.second, self.number);
                    return;
    }

    static void caseDefault(DispatchTask5 self) {
                    // second and third are both Strings; second is passed before number and third
                    // after it, matching the order the constructor below stores them in.
                    com.applovin.impl.sdk.m.a((com.applovin.impl.sdk.m) self.first, (String) self.second, self.number, (String) self.third);
                    return;
    }

    /**
     * Stores the m instance in first, the first String in second and the second String in third;
     * kind is set to 10 whatever the arguments are.
     */
    public DispatchTask5(com.applovin.impl.sdk.m kind, String first, int number, String second) {
        this.kind = 10;
        this.first = kind;
        this.second = first;
        this.number = number;
        this.third = second;
    }
}
