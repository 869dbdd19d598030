package unnamed;

/**
 * Single-method callback that receives the decorator object of type u.
 */
public interface RecyclerAttacher {
    void attachDecoration(androidx.recyclerview.widget.u decorator);
}
