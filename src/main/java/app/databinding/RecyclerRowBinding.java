/*
 * Abstract base for a row that shows a goal item. It keeps the row layout, icon, title, radio
 * button and a nested RecyclerView as public fields, plus the context and UserGoalModel variables
 * that a subclass sets and binds from. The constructor only forwards to ViewDataBinding and stores
 * the views.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import goal.model.UserGoalModel;

public abstract class RecyclerRowBinding extends androidx.databinding.ViewDataBinding {

  public final RelativeLayout rowLayout;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final RadioButton selectRadio;

  public final RecyclerView recyclerView;

  protected Context context;

  protected UserGoalModel item;

  protected RecyclerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowLayout, AppCompatImageView iconView, AppCompatTextView titleText,
      RadioButton selectRadio, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.selectRadio = selectRadio;
    this.recyclerView = recyclerView;
  }
}
