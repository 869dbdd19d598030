/*
 * Supplies one object picked by a fixed index: invoke switches on the index and returns the result
 * of one static no-argument call on an outside class. Indexes 0 through 28 each select their own
 * call. Any other value, negative or larger, falls to the default branch. The index is set once at
 * construction and never changes, so one instance always picks the same call. invoke itself stores
 * nothing, so every invoke goes to the static method again.
 */
package unnamed;

public final class AdapterSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // The switch reads the final field on every call, and the cases map one to one: index 5
        // picks the call on r50, while 29 or -1 reach the default.
        switch (index) {
            case 0:
                return com.inmobi.media.pf.c();
            case 1:
                return com.inmobi.media.pf.e();
            case 2:
                return com.inmobi.media.pf.b();
            case 3:
                return com.inmobi.media.pf.d();
            case 4:
                return com.inmobi.media.pf.f();
            case 5:
                return com.inmobi.media.r50.a();
            case 6:
                return com.inmobi.media.s9.b();
            case 7:
                return com.inmobi.media.ud.D();
            case 8:
                return com.inmobi.media.ud.d();
            case 9:
                return com.inmobi.media.ud.C();
            case 10:
                return com.inmobi.media.ud.c();
            case 11:
                return com.inmobi.media.ud.a();
            case 12:
                return com.inmobi.media.vl.a();
            case 13:
                return com.inmobi.media.vl.c();
            case 14:
                return com.inmobi.media.wd.f();
            case 15:
                return com.inmobi.media.wd.b();
            case 16:
                return com.inmobi.media.wd.a();
            case 17:
                return com.inmobi.media.wd.e();
            case 18:
                return com.inmobi.media.wd.c();
            case 19:
                return com.inmobi.media.wd.g();
            case 20:
                return com.inmobi.media.wx.a();
            case 21:
                return com.inmobi.media.wx.e();
            case 22:
                return com.inmobi.media.wx.d();
            case 23:
                return com.inmobi.media.wx.i();
            case 24:
                return com.inmobi.media.wx.b();
            case 25:
                return com.inmobi.media.wx.c();
            case 26:
                return com.inmobi.media.wx.f();
            case 27:
                return com.inmobi.media.wx.g();
            case 28:
                return com.inmobi.media.wx.h();
            default:
                return com.ironsource.x1.b();
        }
    }

    /**
     * Chosen by whoever creates the supplier; only 0 through 28 have a case of their own.
     */
    public final int index;

    public AdapterSupplier(int index) {
        this.index = index;
    }
}
