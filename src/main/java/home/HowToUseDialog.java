/*
 * Full-screen dialog that cannot be cancelled and is closed through its close image. It shows four
 * progress rows, and each row is marked completed or not completed from its own flag in AppPrefs.
 * Hilt injects it on attach through the HiltDialogFragment base. It logs a screen_view analytics
 * event on every resume and again on dismissal.
 */
package home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;

import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HowToUseDialog extends HiltDialogFragment {

  private TextView firstItemView;
  private TextView secondItemView;
  private TextView thirdItemView;
  private TextView fourthItemView;

  /**
   * The arguments are an empty Bundle; this class reads none of them.
   */
  public static HowToUseDialog newInstance() {
    HowToUseDialog fragment = new HowToUseDialog();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applies the transparent dialog theme; setStyle has to run before onCreateDialog builds the
    // dialog for the style to take effect.
    setStyle(STYLE_NORMAL, R.style.TransparentDialog);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // MATCH_PARENT on both axes makes the window fill the screen; with the transparent background,
    // only the inflated layout is visible.
    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Turning off cancelling blocks back-press and outside-touch dismissal, so within this class
    // the close image's listener is the way out.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.dialog_how_to_use, container, false);
    firstItemView = root.findViewById(R.id.tvFirstItem);
    secondItemView = root.findViewById(R.id.tvSecondItem);
    thirdItemView = root.findViewById(R.id.tvThirdItem);
    fourthItemView = root.findViewById(R.id.tvFourthItem);

    root.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Allowing state loss lets the dialog close even after the host has saved its state,
        // instead of throwing.
        dismissAllowingStateLoss();
      }
    });


    // All four rows follow one rule. Completed gives the completed text in green, and anything
    // else gives the not-completed text in a faint color, applied to both the text and the icon.
    // Index 0 of getCompoundDrawables is the left drawable, so each row's TextView needs one in
    // the layout for the tint call. getContext here returns the Hilt wrapper from the base class,
    // which is non-null while attached.
    if (AppPrefs.getInstance().isSavedVocabCompleted()) {
      firstItemView.setText(R.string.completed);
      firstItemView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
      DrawableCompat.setTint(firstItemView.getCompoundDrawables()[0], ContextCompat.getColor(getContext(), R.color.colorGreen));
    } else {
      firstItemView.setText(R.string.not_completed);
      firstItemView.setTextColor(ContextCompat.getColor(getContext(), R.color.textIconFaintM));
      DrawableCompat.setTint(firstItemView.getCompoundDrawables()[0], ContextCompat.getColor(getContext(), R.color.textIconFaintM));
    }

    // Second row, driven by the download flag, same coloring rule.
    if (AppPrefs.getInstance().isDownloadVocabCompleted()) {
      secondItemView.setText(R.string.completed);
      secondItemView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
      DrawableCompat.setTint(secondItemView.getCompoundDrawables()[0], ContextCompat.getColor(getContext(), R.color.colorGreen));
    } else {
      secondItemView.setText(R.string.not_completed);
      secondItemView.setTextColor(ContextCompat.getColor(getContext(), R.color.textIconFaintM));
      DrawableCompat.setTint(secondItemView.getCompoundDrawables()[0], ContextCompat.getColor(getContext(), R.color.textIconFaintM));
    }

    // Third row, driven by the learn-new-word flag.
    if (AppPrefs.getInstance().isLearnNewWordCompleted()) {
      thirdItemView.setText(R.string.completed);
      thirdItemView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
      DrawableCompat.setTint(thirdItemView.getCompoundDrawables()[0], ContextCompat.getColor(getContext(), R.color.colorGreen));
    } else {
      thirdItemView.setText(R.string.not_completed);
      thirdItemView.setTextColor(ContextCompat.getColor(getContext(), R.color.textIconFaintM));
      DrawableCompat.setTint(thirdItemView.getCompoundDrawables()[0], ContextCompat.getColor(getContext(), R.color.textIconFaintM));
    }

    // Fourth row, driven by the review-word flag.
    if (AppPrefs.getInstance().isReviewWordCompleted()) {
      fourthItemView.setText(R.string.completed);
      fourthItemView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
      DrawableCompat.setTint(fourthItemView.getCompoundDrawables()[0], ContextCompat.getColor(getContext(), R.color.colorGreen));
    } else {
      fourthItemView.setText(R.string.not_completed);
      fourthItemView.setTextColor(ContextCompat.getColor(getContext(), R.color.textIconFaintM));
      DrawableCompat.setTint(fourthItemView.getCompoundDrawables()[0], ContextCompat.getColor(getContext(), R.color.textIconFaintM));
    }

    return root;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    // Logs account_main as the screen name after the dialog is dismissed.
    AppUtils.logAnalyticsEvent("screen_view", "screen_name", "account_main");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs account_guild on every resume, so returning to the dialog logs the event again.
    AppUtils.logAnalyticsEvent("screen_view", "screen_name", "account_guild");
  }
}
