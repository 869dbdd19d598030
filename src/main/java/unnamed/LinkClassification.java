/*
 * Label for a link made of an applink flag and an optional url; the order of the constructor
 * arguments picks the kind, and the kind controls toString.
 */
package unnamed;

public final class LinkClassification {
    public static final LinkClassification UNCLASSIFIED;
    public final boolean applink;
    public final int kind;
    public final String url;

    static {
        // Built through the kind 0 constructor, so its toString is Object's default, not
        // Unclassified.
        UNCLASSIFIED = new LinkClassification(false, null);
    }

    /**
     * Sets kind 1: for example, url x with true prints as Applink(x), and a null url with false
     * prints as Unclassified.
     */
    public LinkClassification(String str, boolean z) {
        this.kind = 1;
        this.applink = z;
        this.url = str;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                String label = this.applink ? "Applink" : "Unclassified";
                String url = this.url;
                return url != null ? label + "(" + url + ")" : label;
            default:
                return super.toString();
        }
    }

    public LinkClassification(boolean z, String str) {
        this.kind = 0;
        this.applink = z;
        this.url = str;
    }
}
