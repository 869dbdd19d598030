/*
 * Scores one track of a track group against a FilterConfig, an optional preferred role and a
 * language. All the work happens in the constructor. It derives the default and forced flags, the
 * first matching preferred role, the overlap of role flags and a language score. It then sets
 * score to 1 only for a supported, eligible track, and getPosition exposes that score. compareTo
 * ranks two candidates field by field, and compatible returns false for any other slot.
 */
package unnamed;

public final class TrackScore2 extends ItemSlot implements Comparable {
    public final boolean withinCapabilities;
    public final boolean isDefaultRole;
    public final boolean isForcedRole;
    public final int matchIndex;
    public final int matchScore;
    public final int matchedPoints;
    public final boolean isForced;
    public final int languageScore;
    public final int score;

    public TrackScore2(int groupIndex, TrackGroupRef group, int trackIndex, FilterConfig filterConfig, int support, String language, String preferredRole) {
        super(groupIndex, group, trackIndex);
        // Support is checked here with strict mode off. score below repeats the check with
        // filterConfig.strictMode.
        this.withinCapabilities = FormatSupport.isSupported(support, false);
        // The filter's ignored bits are cleared before reading bits 1 and 2. For example,
        // selectionFlags 3 with ignoredFlags 2 leaves 1, so isDefaultRole is true and isForcedRole
        // is false.
        int flags = this.itemType.selectionFlags & (~filterConfig.ignoredFlags);
        this.isDefaultRole = (flags & 1) != 0;
        this.isForcedRole = (flags & 2) != 0;
        ImmutableList2 preferredRoles = filterConfig.preferredRoles;
        ImmutableList2 candidates;
        // The candidate list is the explicit preferred role if given, else the configured roles.
        // When both are missing it is a single "" entry, so the loop below always has at least one
        // candidate.
        if (preferredRole != null) {
            candidates = ImmutableList2.of(preferredRole);
        } else if (preferredRoles.isEmpty()) {
            candidates = ImmutableList2.of("");
        } else {
            candidates = preferredRoles;
        }
        int index = 0;
        int bestScore;
        int bestIndex;
        // The first candidate with a positive match score wins, and later ones are not tried.
        // Candidates [a, b] scoring 0 and 3 give matchIndex 1 and matchScore 3. With no positive
        // score, matchIndex becomes Integer.MAX_VALUE and matchScore 0.
        while (true) {
            if (index < candidates.size()) {
                bestScore = MediaTrackSelector.getRoleMatchScore(this.itemType, (String) candidates.get(index), false);
                if (bestScore > 0) {
                    bestIndex = index;
                    break;
                }
                index++;
            } else {
                bestScore = 0;
                bestIndex = Integer.MAX_VALUE;
                break;
            }
        }
        this.matchIndex = bestIndex;
        this.matchScore = bestScore;
        // 1088 combines the two role flags requested when a preferred role is given
        int roleFlags = preferredRole != null ? 1088 : 0;
        int trackRoleFlags = this.itemType.roleFlags;
        ComparatorWrapper ordering = MediaTrackSelector.ordering;
        // An exact, non-zero match of the track's role flags scores Integer.MAX_VALUE. Otherwise
        // the score is the number of shared bits. With no preferred role, roleFlags is 0, so a
        // track with flags 64 scores 0. With a preferred role, flags 1088 score MAX_VALUE and
        // flags 64 score 1.
        this.matchedPoints = trackRoleFlags == 0 || trackRoleFlags != roleFlags ? Integer.bitCount(roleFlags & trackRoleFlags) : Integer.MAX_VALUE;
        this.isForced = (this.itemType.roleFlags & 1088) != 0;
        boolean noLanguage = MediaTrackSelector.normalizeLanguage(language) == null;
        // When the language does not normalize, the third argument is true.
        this.languageScore = MediaTrackSelector.getRoleMatchScore(this.itemType, language, noLanguage);
        // Any one of four routes makes the track eligible. They are a preferred-role match,
        // role-flag overlap when no roles are configured, the default flag, or the forced flag
        // together with a positive language score.
        boolean eligible = this.matchScore > 0
                || (preferredRoles.isEmpty() && this.matchedPoints > 0)
                || this.isDefaultRole
                || (this.isForcedRole && this.languageScore > 0);
        this.score = FormatSupport.isSupported(support, filterConfig.strictMode) && eligible ? 1 : 0;
    }

    @Override
    public final int getPosition() {
        return this.score;
    }

    @Override
    public final boolean compatible(ItemSlot itemSlot) {
        return false;
    }

    public final int compareCandidates(TrackScore2 other) {
        ComparatorWrapper reverseOrdering = ReverseNaturalOrdering2.INSTANCE;
        ComparisonChain chain = ComparisonChain.a.c(this.withinCapabilities, other.withinCapabilities);
        Integer ownMatchIndex = Integer.valueOf(this.matchIndex);
        Integer otherMatchIndex = Integer.valueOf(other.matchIndex);
        // The chain receives fields in priority order: withinCapabilities, matchIndex under
        // ReverseNaturalOrdering2, matchScore, matchedPoints, isDefaultRole, isForcedRole, then
        // languageScore. isForcedRole uses NaturalOrdering when matchScore is 0 and
        // ReverseNaturalOrdering2 otherwise.
        chain = chain.b(ownMatchIndex, otherMatchIndex, reverseOrdering).a(this.matchScore, other.matchScore).a(this.matchedPoints, other.matchedPoints).c(this.isDefaultRole, other.isDefaultRole).b(this.isForcedRole, other.isForcedRole, this.matchScore == 0 ? NaturalOrdering.INSTANCE : reverseOrdering).a(this.languageScore, other.languageScore);
        // isForced only takes part when there was no role-flag overlap.
        if (this.matchedPoints == 0) {
            chain = chain.d(this.isForced, other.isForced);
        }
        return chain.e();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((TrackScore2) obj);
    }
}
