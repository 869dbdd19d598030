package unnamed;

/** The look of one IELTS skill tab: its selected background, its shadow colour and its on-colour (IeltsSkillTabs). */
public final class SkillTabStyle {
    public final int backgroundRes;
    public final int shadowColorRes;
    public final int onColorRes;

    public SkillTabStyle(int backgroundRes, int shadowColorRes, int onColorRes) {
        this.backgroundRes = backgroundRes;
        this.shadowColorRes = shadowColorRes;
        this.onColorRes = onColorRes;
    }
}
