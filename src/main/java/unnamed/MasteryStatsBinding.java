/*
 * Binds a statistics layout's views by ID in one pass and fails fast if any required view is
 * absent. bind looks each child up in a fixed order and casts it to its expected widget type. Only
 * after all 25 are found does it build a binding whose Object fields hold them, along with the
 * root cast to FrameLayout. setPayload reuses the barDeep and barLv1 slots for a byte copy and its
 * tag, so a call can replace those two views in the binding.
 */
package unnamed;

import util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.Objects;

/**
 * Fields are typed Object, so each reader must cast back to the type bind stored, for example
 * (TextView) tvTotalCount; a View cast of barDeep or barLv1 throws ClassCastException once
 * setPayload has written to them.
 */
public final class MasteryStatsBinding {
  public Object rootLayout;

  public Object barDeep;

  public Object barLv1;

  public Object barLv2;

  public Object barLv3;

  public Object barLv4;

  public Object barLv5;

  public Object barsContainer;

  public Object btnShowSkipped;

  public Object chartArea;

  public Object masteryBarsHolder;

  public Object masteryStatsHolder;

  public Object masterySwitchHolder;

  public Object srsAxisLabels;

  public Object statCardLoading;

  public Object statContent;

  public Object totalRow;

  public Object tvCountDeep;

  public Object tvCountLv1;

  public Object tvCountLv2;

  public Object tvCountLv3;

  public Object tvCountLv4;

  public Object tvCountLv5;

  public Object tvLearnedCount;

  public Object tvStatTitle;

  public Object tvTotalCount;

  /**
   * The root must itself be a FrameLayout or the final cast throws ClassCastException after every
   * lookup has succeeded; a child with the right ID but another widget type likewise throws
   * ClassCastException at its own cast, not the missing-view error.
   */
  public static MasteryStatsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID; for example
    // if barLv3 is absent, id is R.id.barLv3 and the remaining lookups never run.
    missingId: {
      id = R.id.barDeep;
      View barDeep = ViewFinder.findChildViewById(rootView, R.id.barDeep);
      if (barDeep == null) {
        break missingId;
      }

      id = R.id.barLv1;
      View barLv1 = ViewFinder.findChildViewById(rootView, R.id.barLv1);
      if (barLv1 == null) {
        break missingId;
      }

      id = R.id.barLv2;
      View barLv2 = ViewFinder.findChildViewById(rootView, R.id.barLv2);
      if (barLv2 == null) {
        break missingId;
      }

      id = R.id.barLv3;
      View barLv3 = ViewFinder.findChildViewById(rootView, R.id.barLv3);
      if (barLv3 == null) {
        break missingId;
      }

      id = R.id.barLv4;
      View barLv4 = ViewFinder.findChildViewById(rootView, R.id.barLv4);
      if (barLv4 == null) {
        break missingId;
      }

      id = R.id.barLv5;
      View barLv5 = ViewFinder.findChildViewById(rootView, R.id.barLv5);
      if (barLv5 == null) {
        break missingId;
      }

      id = R.id.barsContainer;
      // From here on each result is cast before the null check; casting null succeeds in Java, so
      // an absent view still reaches the break.
      LinearLayout barsContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.barsContainer);
      if (barsContainer == null) {
        break missingId;
      }

      id = R.id.btnShowSkipped;
      LinearLayout btnShowSkipped = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.btnShowSkipped);
      if (btnShowSkipped == null) {
        break missingId;
      }

      id = R.id.chartArea;
      FrameLayout chartArea = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.chartArea);
      if (chartArea == null) {
        break missingId;
      }

      id = R.id.masteryBarsHolder;
      FrameLayout masteryBarsHolder = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.masteryBarsHolder);
      if (masteryBarsHolder == null) {
        break missingId;
      }

      id = R.id.masteryStatsHolder;
      FrameLayout masteryStatsHolder = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.masteryStatsHolder);
      if (masteryStatsHolder == null) {
        break missingId;
      }

      id = R.id.masterySwitchHolder;
      FrameLayout masterySwitchHolder = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.masterySwitchHolder);
      if (masterySwitchHolder == null) {
        break missingId;
      }

      id = R.id.srsAxisLabels;
      LinearLayout srsAxisLabels = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.srsAxisLabels);
      if (srsAxisLabels == null) {
        break missingId;
      }

      id = R.id.statCardLoading;
      ProgressBar statCardLoading = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.statCardLoading);
      if (statCardLoading == null) {
        break missingId;
      }

      id = R.id.statContent;
      LinearLayout statContent = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.statContent);
      if (statContent == null) {
        break missingId;
      }

      id = R.id.totalRow;
      LinearLayout totalRow = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.totalRow);
      if (totalRow == null) {
        break missingId;
      }

      id = R.id.tvCountDeep;
      TextView tvCountDeep = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvCountDeep);
      if (tvCountDeep == null) {
        break missingId;
      }

      id = R.id.tvCountLv1;
      TextView tvCountLv1 = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvCountLv1);
      if (tvCountLv1 == null) {
        break missingId;
      }

      id = R.id.tvCountLv2;
      TextView tvCountLv2 = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvCountLv2);
      if (tvCountLv2 == null) {
        break missingId;
      }

      id = R.id.tvCountLv3;
      TextView tvCountLv3 = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvCountLv3);
      if (tvCountLv3 == null) {
        break missingId;
      }

      id = R.id.tvCountLv4;
      TextView tvCountLv4 = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvCountLv4);
      if (tvCountLv4 == null) {
        break missingId;
      }

      id = R.id.tvCountLv5;
      TextView tvCountLv5 = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvCountLv5);
      if (tvCountLv5 == null) {
        break missingId;
      }

      id = R.id.tvLearnedCount;
      TextView tvLearnedCount = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvLearnedCount);
      if (tvLearnedCount == null) {
        break missingId;
      }

      id = R.id.tvStatTitle;
      TextView tvStatTitle = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvStatTitle);
      if (tvStatTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvTotalCount);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, so callers never get a partly filled
      // binding.
      MasteryStatsBinding binding = new MasteryStatsBinding();
      binding.rootLayout = (FrameLayout) rootView;
      binding.barDeep = barDeep;
      binding.barLv1 = barLv1;
      binding.barLv2 = barLv2;
      binding.barLv3 = barLv3;
      binding.barLv4 = barLv4;
      binding.barLv5 = barLv5;
      binding.barsContainer = barsContainer;
      binding.btnShowSkipped = btnShowSkipped;
      binding.chartArea = chartArea;
      binding.masteryBarsHolder = masteryBarsHolder;
      binding.masteryStatsHolder = masteryStatsHolder;
      binding.masterySwitchHolder = masterySwitchHolder;
      binding.srsAxisLabels = srsAxisLabels;
      binding.statCardLoading = statCardLoading;
      binding.statContent = statContent;
      binding.totalRow = totalRow;
      binding.tvCountDeep = tvCountDeep;
      binding.tvCountLv1 = tvCountLv1;
      binding.tvCountLv2 = tvCountLv2;
      binding.tvCountLv3 = tvCountLv3;
      binding.tvCountLv4 = tvCountLv4;
      binding.tvCountLv5 = tvCountLv5;
      binding.tvLearnedCount = tvLearnedCount;
      binding.tvStatTitle = tvStatTitle;
      binding.tvTotalCount = tvTotalCount;
      return binding;
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores a copy of data under tag, unless a payload tagged 3 is already held and the new tag is
   * not 3. Example: after setPayload(3, a), setPayload(5, b) returns with no change, while
   * setPayload(3, c) replaces the bytes; a first call stores because barDeep is not yet a byte
   * array.
   */
  public void setPayload(int tag, byte[] data) {
    // barDeep and barLv1 are shared slots that also hold the payload bytes and its tag
    if (barDeep instanceof byte[] && tag != 3 && Objects.equals(barLv1, 3)) {
      return;
    }


    // The clone keeps later changes to the caller's array out of the binding; null data throws
    // NullPointerException here, after the check.
    this.barDeep = data.clone();
    this.barLv1 = tag;
  }

}
