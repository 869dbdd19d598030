/*
 * Mutable holder of key, count, state, index and result; both constructors with arguments start
 * state at -1, while the empty one leaves it 0.
 */
package unnamed;

public final class ResumeState {
    public String key;
    public int count;
    public int state;
    public int index;
    public Object result;

    public ResumeState(int n, Object object) {
        this.state = -1;
        this.index = n;
        this.result = object;
    }

    public ResumeState(int n) {
        this.state = -1;
        this.index = n;
    }

    public ResumeState() {
    }
}
