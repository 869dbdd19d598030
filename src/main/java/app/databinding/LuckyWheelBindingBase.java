/*
 * Base type for the wheel screen binding. It holds fourteen views of the layout, including
 * buttons, frames, images, the custom wheel view, a prize list, a scroll view and texts. It also
 * holds three nested title-dialog bindings and the view-model variable. The constructor forwards
 * the binding component, root and field count to ViewDataBinding and stores every reference as
 * given, while the subclass decides which mapped slot goes into each field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.caneryilmaz.apps.luckywheel.ui.LuckyWheelView;
import com.google.android.material.button.MaterialButton;
import com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelViewModel;

public abstract class LuckyWheelBindingBase extends ViewDataBinding {

  public final MaterialButton spinButton;

  public final AppCompatButton historyButton;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final ImageView pointerImage;

  public final ImageView backgroundImage;

  public final MaterialButton claimButton;

  public final ImageView giftImage;

  public final LuckyWheelView wheelView;

  public final LinearLayout prizeList;

  /**
   * Each prize field is a nested binding for an included layout. It is null when the subclass
   * found no view in its slot, so callers must check for null before use.
   */
  public final TitleDialogBinding prize1;

  public final TitleDialogBinding prize2;

  public final TitleDialogBinding prize3;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  /**
   * Written only through the subclass's setViewModel.
   */
  protected LuckyWheelViewModel luckyWheelViewModel;

  /**
   * The arguments are stored in the order received. Several share a type, such as the two frames,
   * the two material buttons and the three text views, so a call that swaps them still compiles
   * but binds the wrong view.
   */
  protected LuckyWheelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton spinButton, AppCompatButton historyButton, FrameLayout leftFrame,
      FrameLayout rightFrame, ImageView pointerImage, ImageView backgroundImage,
      MaterialButton claimButton, ImageView giftImage, LuckyWheelView wheelView,
      LinearLayout prizeList, TitleDialogBinding prize1, TitleDialogBinding prize2,
      TitleDialogBinding prize3, NestedScrollView scrollView, TextView titleText,
      TextView subtitleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinButton = spinButton;
    this.historyButton = historyButton;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.pointerImage = pointerImage;
    this.backgroundImage = backgroundImage;
    this.claimButton = claimButton;
    this.giftImage = giftImage;
    this.wheelView = wheelView;
    this.prizeList = prizeList;
    this.prize1 = prize1;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }
}
