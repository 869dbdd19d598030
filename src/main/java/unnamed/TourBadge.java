package unnamed;

/** The badge style MiscHelper.loadAvatar asks for (flag 16 selects ORB); AvatarBadgeTransform draws no badge mark. */
public enum TourBadge {
    TOUR,
    ORB
}
