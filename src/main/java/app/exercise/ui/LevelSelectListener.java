/*
 * Callback receiving the id and name of the level the user picked.
 */
package app.exercise.ui;

public interface LevelSelectListener {

    void onLevelSelected(String id, String name);

}
