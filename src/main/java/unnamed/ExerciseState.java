/*
 * Holds one snapshot of a practice session: which item of a practice set is current, the learner's
 * answer and its check outcome, recording and scoring progress, and the results gathered so far.
 * Every field is final, so a change means building a new snapshot. copyOf does this, with a bit
 * mask choosing which fields come from the old snapshot and which from the arguments. currentItem
 * reads the set at step, and equals, hashCode and toString each cover all thirteen fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseState {
  public final PracticeSetEntity set;
  /**
   * Index into the set's item list that currentItem reads, so it must stay within that list.
   */
  public final int step;
  public final boolean checked;
  public final boolean lastCorrect;
  public final DictationGrade lastGrade;
  public final String input;
  public final String pick;
  public final boolean transcriptShown;
  public final RecordState recording;
  public final String recordPath;
  public final ShadowingScore score;
  public final Map<Integer, PracticeResultEntity.Item> results;
  public final boolean submitting;

  public ExerciseState(
    PracticeSetEntity set,
    int step,
    boolean checked,
    boolean lastCorrect,
    DictationGrade dictationGrade,
    String input,
    String pick,
    boolean transcriptShown,
    RecordState recording,
    String recordPath,
    ShadowingScore shadowingScore,
    Map<Integer, PracticeResultEntity.Item> results,
    boolean submitting) {
    // Only recording and results are rejected when null; set is not checked here, yet currentItem
    // and hashCode dereference it.
    Intrinsics.checkNotNullParameter(recording, "recording");
    Intrinsics.checkNotNullParameter(results, "results");
    this.set = set;
    this.step = step;
    this.checked = checked;
    this.lastCorrect = lastCorrect;
    this.lastGrade = dictationGrade;
    this.input = input;
    this.pick = pick;
    this.transcriptShown = transcriptShown;
    this.recording = recording;
    this.recordPath = recordPath;
    this.score = shadowingScore;
    this.results = results;
    this.submitting = submitting;
  }

  /**
   * A set bit in mask keeps the old snapshot's value and a clear bit takes the argument: 2 is
   * step, 4 checked, 8 lastCorrect, and so on doubling up to 4096 for submitting. For example,
   * mask 6 keeps step and checked from state and takes lastCorrect through submitting from the
   * arguments, so the caller must pass a real value for every field whose bit is clear.
   */
  public static ExerciseState copy$default(ExerciseState state, int step, boolean checked, boolean lastCorrect, DictationGrade lastGrade, String input, String pick, boolean transcriptShown, RecordState recording, String recordPath, ShadowingScore score, Map results, boolean submitting, int mask) {
    // set has no mask bit and always carries over from state, so a copy stays on the same practice
    // set.
    PracticeSetEntity practiceSetEntity = state.set;
    int newStep = (mask & 2) != 0 ? state.step : step;
    boolean newChecked = (mask & 4) != 0 ? state.checked : checked;
    boolean newLastCorrect = (mask & 8) != 0 ? state.lastCorrect : lastCorrect;
    DictationGrade newLastGrade = (mask & 16) != 0 ? state.lastGrade : lastGrade;
    String newInput = (mask & 32) != 0 ? state.input : input;
    String newPick = (mask & 64) != 0 ? state.pick : pick;
    boolean newTranscriptShown = (mask & 128) != 0 ? state.transcriptShown : transcriptShown;
    RecordState newRecording = (mask & 256) != 0 ? state.recording : recording;
    String newRecordPath = (mask & 512) != 0 ? state.recordPath : recordPath;
    ShadowingScore newScore = (mask & 1024) != 0 ? state.score : score;
    Map newResults = (mask & 2048) != 0 ? state.results : results;
    boolean newSubmitting = (mask & 4096) != 0 ? state.submitting : submitting;
    // The null checks run on the merged values, so a clear bit 256 or 2048 paired with a null
    // argument fails here.
    Intrinsics.checkNotNullParameter(newRecording, "recording");
    Intrinsics.checkNotNullParameter(newResults, "results");
    return new ExerciseState(practiceSetEntity, newStep, newChecked, newLastCorrect, newLastGrade, newInput, newPick, newTranscriptShown, newRecording, newRecordPath, newScore, newResults, newSubmitting);
  }

  /**
   * Same merge as copy$default under a plainer name; the mask rules are identical.
   */
  public static ExerciseState copyOf(ExerciseState state, int step, boolean checked, boolean lastCorrect, DictationGrade lastGrade, String input, String pick, boolean transcriptShown, RecordState recording, String recordPath, ShadowingScore score, Map results, boolean submitting, int mask) {
    return copy$default(state, step, checked, lastCorrect, lastGrade, input, pick, transcriptShown, recording, recordPath, score, results, submitting, mask);
  }

  /**
   * Needs a non-null set and a step that is a valid index into its items.
   */
  public final ExerciseItem currentItem() {
    return this.set.getItems().get(this.step);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ExerciseState)) {
      return false;
    }
    ExerciseState exerciseState = (ExerciseState) obj;
    // Nullable fields use null-safe equality, so two nulls count as equal.
    if (!Intrinsics.areEqual(this.set, exerciseState.set)) {
      return false;
    }
    if (this.step != exerciseState.step) {
      return false;
    }
    if (this.checked != exerciseState.checked) {
      return false;
    }
    if (this.lastCorrect != exerciseState.lastCorrect) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastGrade, exerciseState.lastGrade)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.input, exerciseState.input)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pick, exerciseState.pick)) {
      return false;
    }
    if (this.transcriptShown != exerciseState.transcriptShown) {
      return false;
    }
    // recording is compared by identity rather than by equals.
    if (this.recording != exerciseState.recording) {
      return false;
    }
    if (!Intrinsics.areEqual(this.recordPath, exerciseState.recordPath)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.score, exerciseState.score)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.results, exerciseState.results)) {
      return false;
    }
    return this.submitting == exerciseState.submitting;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order into a running value multiplied by 31 at each step; a
    // null lastGrade, pick, recordPath or score adds 0, while set is dereferenced directly.
    int hashCode = this.set.hashCode() * 31;
    int flagsHash = BoolHashCombiner.combineBoolean(BoolHashCombiner.combineBoolean(HashUtils.combineInt(this.step, hashCode, 31), 31, this.checked), 31, this.lastCorrect);
    DictationGrade dictationGrade = this.lastGrade;
    int inputHash = StringBuilders.combineString((flagsHash + (dictationGrade == null ? 0 : dictationGrade.hashCode())) * 31, 31, this.input);
    String pickValue = this.pick;
    int transcriptHash = BoolHashCombiner.combineBoolean((inputHash + (pickValue == null ? 0 : pickValue.hashCode())) * 31, 31, this.transcriptShown);
    int recordingHash = (this.recording.hashCode() + transcriptHash) * 31;
    String path = this.recordPath;
    int hashCode3 = (recordingHash + (path == null ? 0 : path.hashCode())) * 31;
    ShadowingScore shadowingScore = this.score;
    // submitting's hash is added last, with no further multiply.
    return Boolean.hashCode(this.submitting) + BoolHashCombiner.combine(this.results, (hashCode3 + (shadowingScore != null ? shadowingScore.hashCode() : 0)) * 31, 31);
  }

  @Override
  public final String toString() {
    // Builds ExerciseState(set=..., step=..., ...) listing every field in declaration order; the
    // helper calls append label and value pairs between the plain appends.
    StringBuilder sb = new StringBuilder("ExerciseState(set=");
    sb.append(this.set);
    sb.append(", step=");
    sb.append(this.step);
    sb.append(", checked=");
    SdkHelpers.appendFields(sb, this.checked, ", lastCorrect=", this.lastCorrect, ", lastGrade=");
    sb.append(this.lastGrade);
    sb.append(", input=");
    sb.append(this.input);
    sb.append(", pick=");
    HashUtils2.appendFlags(sb, this.pick, ", transcriptShown=", this.transcriptShown, ", recording=");
    sb.append(this.recording);
    sb.append(", recordPath=");
    sb.append(this.recordPath);
    sb.append(", score=");
    sb.append(this.score);
    sb.append(", results=");
    sb.append(this.results);
    sb.append(", submitting=");
    return StringUtils.appendBoolean(sb, this.submitting, ")");
  }
}
