package unnamed;

/** A view that applies an overlay style to itself: the overlay presenter hands it each new style. */
public interface StyledView {
    void setStyle(ViewStyle style);
}
