/*
 * Serves three callbacks for SelectGoalFragment through one Function1 class, with the branch
 * chosen by the mode fixed at construction. Mode 0 records a tapped UserGoal in the view model's
 * settings, mode 1 shows or hides the activity's loading indicator, and any other mode rebuilds
 * the goal adapter from a list. Every branch returns Unit. The rebuild shuffles the goals,
 * flattens each parent so its sub-goals follow it, and marks the adapter's selection from the
 * stored user setting.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.UserGoal;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GoalUpdateHandler implements Function1 {
  public final int mode;
  public final SelectGoalFragment owner;
  public GoalUpdateHandler(SelectGoalFragment owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }
  @Override
  public final Object invoke(Object value) {
    String empty = "";
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    SelectGoalFragment owner = this.owner;
    switch(this.mode) {
    case 0:

        UserGoal goal = (UserGoal)value;
          Intrinsics.checkNotNullParameter(goal, "item");
          SettingViewModel viewModel = owner.getViewModel();
          SettingEntity settings = viewModel.getSettings();
          String goalId = goal.getId();
          // A null goal id is stored as the empty string, so setGoal never receives null.
          String newGoal = empty;
          if (goalId != null) {
            newGoal = goalId;
          }

          settings.setGoal(newGoal);
          viewModel.isEnabled().setValue(true);
      return unit;

      
    case 1:

        Boolean loading = (Boolean)value;
          // Unboxing the Boolean means a null value throws NullPointerException.
          if (loading) {
            ((BaseActivity) owner.requireActivity()).showLoading();
          } else {
            ((BaseActivity) owner.requireActivity()).hideLoading();
          }

      return unit;

      
    default:

      List goalList = (List)value;
      // A null list leaves the adapter and its selection untouched.
      if (goalList != null) {
        SettingEntity userSettings = AppPreferences.getInstance().getUserSetting();
        String currentGoal;
        if (userSettings != null) {
          currentGoal = userSettings.getGoal();
        } else {
          currentGoal = null;
        }

        GoalAdapter adapter = owner.getUserGoalAdapter();
        String selectedId;
        if (currentGoal != null) {
          selectedId = currentGoal;
        } else {
          selectedId = empty;
        }

        adapter.selectedId = selectedId;
        // Shuffling a new list keeps the caller's list in its original order.
        ArrayList data = new ArrayList(goalList);
        Collections.shuffle((List<UserGoal>)data);
        ArrayList goals = adapter.goals;
        goals.clear();

        // Example: shuffled [A with items A1 and A2, B with no items] gives goals [A, A1, A2, B];
        // A, A1 and A2 are collapsed, A1 and A2 become children whose parent id is A's id, and B
        // is added without changing its expanded flag.
        for(UserGoal item : (ArrayList<UserGoal>)data) {
          if (item.getItems() != null && item.getItems().size() != 0) {
            item.setExpanded(false);
            goals.add(item);

            for(UserGoal gItem : item.getItems()) {
              gItem.setChild(true);
              gItem.setExpanded(false);
              gItem.setParentId(item.getId());
              goals.add(gItem);
            }
          } else {
            goals.add(item);
          }
        }

        // The whole list was replaced, so the adapter gets a full refresh.
        adapter.notifyDataSetChanged();
      }

      return unit;
    
    }
  }
}
