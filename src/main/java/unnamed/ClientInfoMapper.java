/*
 * Maps a PracticeAttempt DTO to a PracticeAttemptResultEntity, copying the two counts and, when
 * overall scores exist, the four score values into a nested Scores.
 */
package unnamed;

import app.mapping.ObservableMapper;

public final class ClientInfoMapper extends ObservableMapper {
    public ClientInfoMapper() {}

    public static PracticeAttemptResultEntity convert(PracticeAttempt source) {
        PracticeAttemptResultEntity.Scores scores = null;
        // A null source is allowed and yields an entity whose counts and scores are all null.
        Integer correctCount = source != null ? source.getCorrectCount() : null;
        Integer totalCount = source != null ? source.getTotalCount() : null;
        if (source != null) {
            OverallScores overallScores = source.getOverallScores();
            if (overallScores != null) {
                // Scores stays null when the attempt has no overall scores, so callers must handle
                // a missing Scores.
                scores = new PracticeAttemptResultEntity.Scores(
                        overallScores.getOverall(),
                        overallScores.getAccuracy(),
                        overallScores.getProsody(),
                        overallScores.getFluency()
                );
            }
        }
        return new PracticeAttemptResultEntity(correctCount, totalCount, scores);
    }

    @Override
    public final Object mapFrom(Object dto) {
        // A non-PracticeAttempt argument throws ClassCastException; null passes through to
        // convert.
        return convert((PracticeAttempt) dto);
    }

    public ClientInfoMapper(int i) {}
}
