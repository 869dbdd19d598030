package unnamed;

/**
 * Each field is built once when the class loads and is shared afterward.
 */
public abstract class AdapterRegistry {
    public static final MiscHelper firstAdapter = new MiscHelper(9);
    public static final MultiTask secondAdapter = new MultiTask(1);
    public static final VocabRepository thirdAdapter = new VocabRepository(9);
    // The consumer that does nothing (the slots of the In-App Messaging copy's peek stages it fills need no action).
    public static final Consumer2 fourthAdapter = value -> {
    };
    public static final AppUtils3 fifthAdapter = new AppUtils3(9);
    // Static members that nothing in the tree references and that name classes no file declares: moved to AdapterRegistryCases.
}
