/*
 * InsetsMapper whose get passes the stored flag to one of three BidMachine static methods. Mode 0
 * calls l, mode 1 calls g, and any other mode calls i. The call happens anew on every get.
 */
package unnamed;

import io.bidmachine.BidMachine;

public final class BidMachineSupplier implements InsetsMapper {
    public final int mode;
    public final Boolean flag;

    public BidMachineSupplier(int mode, Boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override // unnamed.InsetsMapper
    public final Object get() {
        int mode = this.mode;
        Boolean flag = this.flag;
        switch (mode) {
            case 0:
                return BidMachine.l(flag);
            case 1:
                return BidMachine.g(flag);
            default:
                return BidMachine.i(flag);
        }
    }
}
