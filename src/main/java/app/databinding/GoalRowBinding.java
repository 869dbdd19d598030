/*
 * Abstract holder for a goal row's views: a relative layout, a title text and a radio button. It
 * also keeps the context and UserGoal variables that a concrete subclass stores and binds from.
 * The constructor passes the root and the tracked-field count to ViewDataBinding and keeps each
 * view reference.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvotec.englisheveryday.entities.UserGoal;

public abstract class GoalRowBinding extends androidx.databinding.ViewDataBinding {

  public final RelativeLayout rowLayout;

  public final AppCompatTextView titleText;

  public final RadioButton selectRadio;

  protected Context context;

  protected UserGoal userGoal;

  protected GoalRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowLayout, AppCompatTextView titleText, RadioButton selectRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.titleText = titleText;
    this.selectRadio = selectRadio;
  }
}
