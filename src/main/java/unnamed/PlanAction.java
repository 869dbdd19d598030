package unnamed;

/** The purchase action the account card offers. */
public enum PlanAction {
    UPGRADE_PRO,
    UPGRADE_MASTER,
    EXTEND_PRO,
    EXTEND_MASTER
}
