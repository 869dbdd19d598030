/*
 * Turns a stored no-argument Kotlin function into an Android click listener: every click calls
 * that function once and returns, whatever view was clicked and whatever classId holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ActionClickListener9 implements View.OnClickListener {
    /**
     * Selects a switch branch in onClick. Values 0 to 12 each have their own case, and any other
     * value, negative ones included, falls to the default.
     */
    public final int classId;
    public final kotlin.jvm.functions.Function0 action;

    public ActionClickListener9(int classId, kotlin.jvm.functions.Function0 objectMapper) {
        this.classId = classId;
        this.action = objectMapper;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        kotlin.jvm.functions.Function0 objectMapper = this.action;

        switch (i) {
            case 0:
                objectMapper.invoke();
                return;

            case 1:
                objectMapper.invoke();
                return;

            case 2:
                objectMapper.invoke();
                return;

            case 3:
                objectMapper.invoke();
                return;

            case 4:
                objectMapper.invoke();
                return;

            case 5:
                objectMapper.invoke();
                return;

            case 6:
                objectMapper.invoke();
                return;

            case 7:
                objectMapper.invoke();
                return;

            case 8:
                objectMapper.invoke();
                return;

            case 9:
                objectMapper.invoke();
                return;

            case 10:
                objectMapper.invoke();
                return;

            case 11:
                objectMapper.invoke();
                return;

            case 12:
                objectMapper.invoke();
                return;

            default:
                // Only the default branch checks the action for null before invoking it, failing
                // with the name $clickListener. In cases 0 to 12 a null action fails at invoke
                // instead.
                Intrinsics.checkNotNullParameter(objectMapper, "$clickListener");
                objectMapper.invoke();
                return;

        }
    }

}
