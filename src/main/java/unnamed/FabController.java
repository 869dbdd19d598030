package unnamed;

/** A host with a floating action button that the resumed screen allows or not. */
public interface FabController {
    void setFabAllowed(boolean allowed);

    void updateFabVisibility();
}
