/*
 * Creates three distinct ViewTypeHolder instances at class initialisation, each passing 0 to the
 * BitmapLoader constructor.
 */
package unnamed;

public final class ViewTypeHolder extends BitmapLoader {

    public static final ViewTypeHolder first;
    public static final ViewTypeHolder second;
    public static final ViewTypeHolder third;

    public ViewTypeHolder(){
        super(0);
    }

    static {
        first = new ViewTypeHolder();
        second = new ViewTypeHolder();
        third = new ViewTypeHolder();
    }

}
