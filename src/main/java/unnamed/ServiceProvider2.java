/*
 * Provider5 whose get calls MediaSourceFactory2.createFactory with the stored type and scope on
 * every call. All three kind branches make the same call, so kind does not change the result.
 */
package unnamed;

public final class ServiceProvider2 implements Provider5 {
    public final int kind;
    public final Class type;
    public final xe2 scope;

    
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return MediaSourceFactory2.createFactory(this.type, this.scope);
            case 1:
                return MediaSourceFactory2.createFactory(this.type, this.scope);
            default:
                return MediaSourceFactory2.createFactory(this.type, this.scope);
        }
    }

    public ServiceProvider2(Class type, xe2 scope, int kind) {
        this.kind = kind;
        this.type = type;
        this.scope = scope;
    }

}
