package unnamed;

public enum OperationResult {
    OK,
    PERMANENT_FAILURE,
    TEMPORARY_FAILURE;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final ci3 $ENTRIES = c17.v(values());

    public static ci3 getEntries() {
        return $ENTRIES;
    }

}
