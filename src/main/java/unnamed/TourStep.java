package unnamed;

/** One step of the home tour: the view it points at (null: none), its line and its button. */
public final class TourStep {
    public final ToolKind tool;
    public final TourLine text;
    public final TourAction action;

    public TourStep(ToolKind tool, TourLine text, TourAction action) {
        this.tool = tool;
        this.text = text;
        this.action = action;
    }

    public final ToolKind getTool() {
        return this.tool;
    }

    public final TourLine getText() {
        return this.text;
    }

    public final TourAction getAction() {
        return this.action;
    }
}
