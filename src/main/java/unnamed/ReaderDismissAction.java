package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Menu action: id 0 runs historyAction, any other id runs languageAction. The menu is always
 * dismissed first; a null action means dismiss only.
 */
public final class ReaderDismissAction implements Function0 {
    public final int id;

    public final TutorMoreMenu menu;

    public ReaderDismissAction(TutorMoreMenu tutorMoreMenu, int i) {
        this.id = i;
        this.menu = tutorMoreMenu;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                TutorMoreMenu tutorMoreMenu = this.menu;
                tutorMoreMenu.dismiss();
                Object function0 = tutorMoreMenu.historyAction;
                if (function0 != null) {
                    ((Function0) function0).invoke();
                }
                return unit;
            default:
                TutorMoreMenu tutorMoreMenu2 = this.menu;
                tutorMoreMenu2.dismiss();
                Object function02 = tutorMoreMenu2.languageAction;
                if (function02 != null) {
                    ((Function0) function02).invoke();
                }
                return unit;
        }
    }
}
