package unnamed;

import kotlin.Unit;

/**
 * Menu action: id 0 (the language row) runs languageItem, any other id (the history row) runs historyItem. The menu
 * is always dismissed first; a null action means dismiss only.
 */
public final class ReaderDismissAction implements kotlin.jvm.functions.Function0 {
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
                Object function0 = tutorMoreMenu.languageItem;
                if (function0 != null) {
                    ((kotlin.jvm.functions.Function0) function0).invoke();
                }
                return unit;
            default:
                TutorMoreMenu tutorMoreMenu2 = this.menu;
                tutorMoreMenu2.dismiss();
                Object function02 = tutorMoreMenu2.historyItem;
                if (function02 != null) {
                    ((kotlin.jvm.functions.Function0) function02).invoke();
                }
                return unit;
        }
    }
}
