/*
 * Base type for the level layout binding. It holds the root RelativeLayout, the title text and the
 * radio button, plus the context and level variables that the subclass's setters write. All three
 * views are fixed at construction and passed straight through, together with the local field
 * count, to ViewDataBinding.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.entities.UserLevel;

public abstract class LevelItemBindingBase extends ViewDataBinding {

  public final RelativeLayout rootLayout;

  public final AppCompatTextView titleText;

  public final RadioButton radioButton;

  protected Context context;

  protected UserLevel level;

  protected LevelItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatTextView titleText, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.radioButton = radioButton;
  }
}
