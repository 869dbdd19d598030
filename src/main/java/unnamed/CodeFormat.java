/*
 * An eyc subclass that passes every constructor value up, makes a return 156 for inputs up to 8
 * and 155 above, and makes c return 10.
 */
package unnamed;

public final class CodeFormat extends eyc {
    public CodeFormat(int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean z) {
        super(i, i2, i3, i4, i5, i6, i7, z);
    }

    @Override // unnamed.eyc
    public final int a(int i) {
        return i <= 8 ? 156 : 155;
    }

    @Override // unnamed.eyc
    public final int c() {
        return 10;
    }
}
