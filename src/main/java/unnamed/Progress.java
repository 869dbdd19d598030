/*
 * Mutable progress record holding a current count, a total and a label.
 */
package unnamed;

public final class Progress {
    public int current;
    public int total;
    public String label;

    public Progress() {
    }

    public Progress(int current, int total) {
        this.current = current;
        this.total = total;
    }
}
