package unnamed;

/**
 * The upgrade a header upgrade button offers; id is what the purchase starts with and matches the
 * remote header config's values ("pro", "master").
 */
public enum Product {
    PRO("pro"),
    MASTER("master");

    public final String id;

    Product(String id) {
        this.id = id;
    }
}
