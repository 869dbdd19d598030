package unnamed;

import app.fragments2.ErrorMapper2;

public final class SituationKinds extends ErrorMapper2 {



    /**
     * Three distinct instances, each built with 0. Tell them apart by identity.
     */
    public static final SituationKinds FIRST = new SituationKinds();

    public static final SituationKinds SECOND = new SituationKinds();

    public static final SituationKinds THIRD = new SituationKinds();



    public SituationKinds() {

        super(0);

    }

}
