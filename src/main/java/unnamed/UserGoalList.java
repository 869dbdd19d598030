/*
 * Gson type token that captures a List of UserGoal subtypes for generic deserialization.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.UserGoal;

import java.util.List;

public final class UserGoalList extends com.google.gson.reflect.TypeToken<List<? extends UserGoal>> {
}
