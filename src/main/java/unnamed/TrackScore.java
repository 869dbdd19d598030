/*
 * Scores one track format against selection preferences so candidates can be ranked. The
 * constructor works out every field once: renderer support, the primary and secondary flags left
 * after exclusions, the first matching preferred word and its score, role overlap, an
 * accessibility flag and a score against str. compareCandidates compares these in a fixed order,
 * and selectionEligibility is 1 only when the format is supported and meets some preference.
 */
package unnamed;

public final class TrackScore extends BaseCandidate implements Comparable {
    public final int selectionEligibility;
    public final boolean rendererSupported;
    public final boolean hasPrimaryFlag;
    public final boolean hasSecondaryFlag;
    public final int matchIndex;
    public final int matchScore;
    public final int roleScore;
    public final boolean hasAccessibilityFlag;
    public final int idScore;

    public TrackScore(int i, TrackGroup2 trackGroup2, int i2, CandidateParams candidateParams, int i3, String str) {
        super(i, trackGroup2, i2);
        this.rendererSupported = CandidateUtils.isSupported(i3, false);
        int i5 = this.format.selectionFlags & (~candidateParams.excludedFlags);
        this.hasPrimaryFlag = (i5 & 1) != 0;
        this.hasSecondaryFlag = (i5 & 2) != 0;
        ImmutableList2 immutableList2 = candidateParams.preferredWords;
        // An empty preference list is replaced by one empty word, so the loop still runs once.
        ImmutableList2 rules = immutableList2.isEmpty() ? ImmutableList2.of("") : immutableList2;
        int indexOfMatch = 0;
        int score;
        // first preferred word that gives a positive score
        while (true) {
            if (indexOfMatch >= rules.size()) {
                score = 0;
                // No positive score leaves score 0 and index Integer.MAX_VALUE. With words en and
                // fr and a format scoring only on fr, the index is 1.
                indexOfMatch = Integer.MAX_VALUE;
                break;
            }
            score = CandidateUtils.scoreText(this.format, (String) rules.get(indexOfMatch), candidateParams.allowPartialMatch);
            if (score > 0) {
                break;
            }
            indexOfMatch++;
        }
        this.matchIndex = indexOfMatch;
        this.matchScore = score;
        int roleFlags = this.format.roleFlags;
        int preferredRoles = candidateParams.preferredRoles;
        // An exact, non-zero role match scores Integer.MAX_VALUE; otherwise the score counts
        // shared bits, so roles 0b0110 against preferred 0b0100 give 1.
        this.roleScore = (roleFlags == 0 || roleFlags != preferredRoles) ? Integer.bitCount(roleFlags & preferredRoles) : Integer.MAX_VALUE;
        this.hasAccessibilityFlag = (this.format.roleFlags & 0x440) != 0;
        boolean z = CandidateUtils.normalizeLabel(str) == null;
        this.idScore = CandidateUtils.scoreText(this.format, str, z);
        // Eligible when the word score is positive, or the preference list is empty and some role
        // overlaps, or the primary flag is set, or the secondary flag is set with a positive
        // idScore.
        int eligible = this.matchScore <= 0 && (!immutableList2.isEmpty() || this.roleScore <= 0) && !this.hasPrimaryFlag && (!this.hasSecondaryFlag || this.idScore <= 0) ? 0 : 1;
        this.selectionEligibility = CandidateUtils.isSupported(i3, candidateParams.allowMixedMimeTypes) && eligible != 0 ? 1 : 0;
    }

    @Override
    public final int getSelectionEligibility() {
        return this.selectionEligibility;
    }

    @Override
    public final boolean isCompatibleWith(BaseCandidate baseCandidate) {
        TrackScore trackScore = (TrackScore) baseCandidate;
        return false;
    }

    public final int compareCandidates(TrackScore trackScore) {
        // The matchIndex comparison is reversed, so an earlier matching word compares greater. A
        // set secondary flag compares greater when this candidate matched no word, and less when
        // it did.
        ComparisonChain chain = ComparisonChain.START.compareFalseFirst(this.rendererSupported, trackScore.rendererSupported).compare(this.matchIndex, trackScore.matchIndex, ReverseNaturalOrdering2.INSTANCE).compare(this.matchScore, trackScore.matchScore).compare(this.roleScore, trackScore.roleScore).compareFalseFirst(this.hasPrimaryFlag, trackScore.hasPrimaryFlag).compare(this.hasSecondaryFlag, trackScore.hasSecondaryFlag, this.matchScore == 0 ? NaturalOrdering.INSTANCE : ReverseNaturalOrdering2.INSTANCE).compare(this.idScore, trackScore.idScore);
        // The accessibility flag breaks ties only when roleScore is 0, and a set flag compares
        // less.
        return (this.roleScore == 0 ? chain.compareTrueFirst(this.hasAccessibilityFlag, trackScore.hasAccessibilityFlag) : chain).result();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((TrackScore) obj);
    }
}
