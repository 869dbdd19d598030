/*
 * Supplies a new object on each get call, chosen by type. Types 0 and 7 build a video frame
 * processor factory through reflection, types 1 to 3 produce a random token from one of three
 * random sources, and types 4 to 6 return fresh holder objects. Any other type throws
 * IllegalStateException with no message.
 */
package unnamed;

import android.util.Base64;

public final class FactorySupplier implements Provider5 {
    public final int type;

    public FactorySupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                try {
                    Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    // The builder class is found by name at run time and needs a public
                    // no-argument constructor and a no-argument build method; a missing class or
                    // method, or a throw inside either, is wrapped in IllegalStateException.
                    Object newInstance = cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                    Object invoke = cls.getMethod("build", new Class[0]).invoke(newInstance, new Object[0]);
                    // Throws NullPointerException if build returned null; since this happens
                    // inside the try, it too surfaces as IllegalStateException.
                    invoke.getClass();
                    return (VideoFrameProcessorFactory) invoke;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                byte[] bArr = new byte[12];
                ConnectionNonceSource.random.nextBytes(bArr);
                // Flag 10 is URL_SAFE plus NO_WRAP: 12 bytes encode to exactly 16 characters with
                // no padding, using - and _ in place of + and /.
                return Base64.encodeToString(bArr, 10);
            case 2:
                byte[] bArr2 = new byte[12];
                SessionNonceSource.random.nextBytes(bArr2);
                return Base64.encodeToString(bArr2, 10);
            case 3:
                byte[] bArr3 = new byte[12];
                TokenNonceSource.random.nextBytes(bArr3);
                return Base64.encodeToString(bArr3, 10);
            case 4:
                return new IntTagHolder(0);
            case 5:
                return new IntTagHolder(1);
            case 6:
                return new DefaultHolder();
            case 7:
                try {
                    Class<?> cls2 = Class.forName("io.bidmachine.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object newInstance2 = cls2.getConstructor(new Class[0]).newInstance(new Object[0]);
                    Object invoke2 = cls2.getMethod("build", new Class[0]).invoke(newInstance2, new Object[0]);
                    invoke2.getClass();
                    return (BidVideoFrameProcessorFactory) invoke2;
                } catch (Exception e2) {
                    throw new IllegalStateException(e2);
                }
            default:
                throw new IllegalStateException();
        }
    }
}
