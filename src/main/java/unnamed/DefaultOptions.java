/*
 * Builds four CallbackHolder constants once, in the static initializer, one for each pairing of a
 * null or SHARED SourceKind with a false or true flag.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final CallbackHolder nullWithFlag;
    public static final CallbackHolder nullWithoutFlag;
    public static final CallbackHolder sharedWithFlag;
    public static final CallbackHolder sharedWithoutFlag;

    static {
        nullWithoutFlag = new CallbackHolder((SourceKind) null, false);
        nullWithFlag = new CallbackHolder((SourceKind) null, true);
        SourceKind sourceKind = SourceKind.SHARED;
        sharedWithoutFlag = new CallbackHolder(sourceKind, false);
        sharedWithFlag = new CallbackHolder(sourceKind, true);
    }
}
