/*
 * An abstract ViewDataBinding that holds direct references to one layout's views. These are five
 * LinearLayout blocks and a footer, button-like text and image views, a dictation EditText, a
 * FlexboxLayout of chips, two progress bars, many text views and three nested BaseMetricBinding
 * rows. The generated subclass passes every view to the constructor, which stores each one in a
 * public final field. The references therefore stay fixed for the life of the binding, and callers
 * reach views without findViewById. No binding logic is declared here; the subclass supplies it
 * through ViewDataBinding's abstract methods.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * The data-binding base of layout fragment_reading_practice_exercise (SpeakResultBindingImpl
 * implements it): its views by id, with the three included score rows (item_speak_result_metric_row).
 */
public abstract class WordItemViewHolder3 extends ViewDataBinding {
  public final LinearLayout blockFeedback;

  public final LinearLayout blockFill;

  public final LinearLayout blockMic;

  public final LinearLayout blockScore;

  public final LinearLayout blockShadow;

  public final TextView btnCheck;

  public final ImageView btnMic;

  public final TextView btnNext;

  public final ImageView btnPlay;

  public final ImageView btnPlayRecord;

  public final TextView btnSpeed;

  public final TextView btnTranscript;

  /**
   * FlexboxLayout wraps its children onto new lines when a row fills, so chips added here reflow
   * by available width.
   */
  public final FlexboxLayout chipsFill;

  /**
   * The only editable view in this binding.
   */
  public final EditText etDictation;

  public final LinearLayout footer;

  public final FrameLayout frameScore;

  public final ImageView ivBack;

  public final ProgressBar progress;

  /**
   * The three metric rows are typed as BaseMetricBinding, not as views, so their content is
   * reached through that type's members.
   */
  public final BaseMetricBinding rowAccuracy;

  public final BaseMetricBinding rowFluency;

  public final BaseMetricBinding rowProsody;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View scoreShimmer;

  public final ProgressBar sentenceProgress;

  public final TextView tvFeedbackAnswer;

  public final TextView tvFeedbackTitle;

  public final TextView tvFillSentence;

  public final TextView tvGuideline;

  public final TextView tvMicHint;

  public final TextView tvModeName;

  public final TextView tvNotRecorded;

  public final TextView tvRemain;

  public final TextView tvScorePercent;

  public final TextView tvScoredWords;

  public final TextView tvStep;

  public final TextView tvTranscript;

  /**
   * The views come in the order of their field names, as the data-binding compiler writes them.
   */
  public WordItemViewHolder3(DataBindingComponent component, View root,
      LinearLayout blockFeedback,
      LinearLayout blockFill,
      LinearLayout blockMic,
      LinearLayout blockScore,
      LinearLayout blockShadow,
      TextView btnCheck,
      ImageView btnMic,
      TextView btnNext,
      ImageView btnPlay,
      ImageView btnPlayRecord,
      TextView btnSpeed,
      TextView btnTranscript,
      FlexboxLayout chipsFill,
      EditText etDictation,
      LinearLayout footer,
      FrameLayout frameScore,
      ImageView ivBack,
      ProgressBar progress,
      BaseMetricBinding rowAccuracy,
      BaseMetricBinding rowFluency,
      BaseMetricBinding rowProsody,
      View scoreShimmer,
      ProgressBar sentenceProgress,
      TextView tvFeedbackAnswer,
      TextView tvFeedbackTitle,
      TextView tvFillSentence,
      TextView tvGuideline,
      TextView tvMicHint,
      TextView tvModeName,
      TextView tvNotRecorded,
      TextView tvRemain,
      TextView tvScorePercent,
      TextView tvScoredWords,
      TextView tvStep,
      TextView tvTranscript) {
    // The 3 is ViewDataBinding's local field count: the number of slots the base class sets aside
    // for tracking observed fields.
    super(component, root, 3);
    // Each parameter goes into its same-named field. Swapping two arguments of the same type, such
    // as two TextViews, would compile and silently cross the references.
    this.blockFeedback = blockFeedback;
    this.blockFill = blockFill;
    this.blockMic = blockMic;
    this.blockScore = blockScore;
    this.blockShadow = blockShadow;
    this.btnCheck = btnCheck;
    this.btnMic = btnMic;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPlayRecord = btnPlayRecord;
    this.btnSpeed = btnSpeed;
    this.btnTranscript = btnTranscript;
    this.chipsFill = chipsFill;
    this.etDictation = etDictation;
    this.footer = footer;
    this.frameScore = frameScore;
    this.ivBack = ivBack;
    this.progress = progress;
    this.rowAccuracy = rowAccuracy;
    this.rowFluency = rowFluency;
    this.rowProsody = rowProsody;
    this.scoreShimmer = scoreShimmer;
    this.sentenceProgress = sentenceProgress;
    this.tvFeedbackAnswer = tvFeedbackAnswer;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFillSentence = tvFillSentence;
    this.tvGuideline = tvGuideline;
    this.tvMicHint = tvMicHint;
    this.tvModeName = tvModeName;
    this.tvNotRecorded = tvNotRecorded;
    this.tvRemain = tvRemain;
    this.tvScorePercent = tvScorePercent;
    this.tvScoredWords = tvScoredWords;
    this.tvStep = tvStep;
    this.tvTranscript = tvTranscript;
  }
}
