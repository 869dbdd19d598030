package unnamed;


public final class SituationKinds {



    /**
     * The free talk wizard's situation states (FreeTalkWizard.situations), told apart by identity: FIRST loading,
     * SECOND not asked yet, THIRD failed; once loaded, the situations list itself takes their place.
     */
    public static final SituationKinds FIRST = new SituationKinds();

    public static final SituationKinds SECOND = new SituationKinds();

    public static final SituationKinds THIRD = new SituationKinds();



    public SituationKinds() {
    }

}
