package unnamed;

public abstract class SharedInstances2 {
    /**
     * One SharedHolder, created at class load and shared by every user.
     */
    public static final SharedHolder shared = new SharedHolder();
}
