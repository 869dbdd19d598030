/*
 * Abstract base for a selectable goal row. It keeps the outer and selection layouts, the title
 * text and the radio button as public fields, plus the context and UserGoalModel variables a
 * subclass binds from; the constructor forwards to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import goal.model.UserGoalModel;

public abstract class SelectableRowBinding extends androidx.databinding.ViewDataBinding {

  public final RelativeLayout rowLayout;

  public final RelativeLayout selectionLayout;

  public final AppCompatTextView titleText;

  public final RadioButton selectRadio;

  protected Context context;

  protected UserGoalModel item;

  protected SelectableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowLayout, RelativeLayout selectionLayout, AppCompatTextView titleText,
      RadioButton selectRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.selectionLayout = selectionLayout;
    this.titleText = titleText;
    this.selectRadio = selectRadio;
  }
}
