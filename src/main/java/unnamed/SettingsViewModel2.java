package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The IELTS get-test use case: holds the IELTS repository (the bank, test hub, mock and mini-test
 * view models take it as their getTest).
 */
public final class SettingsViewModel2 extends WidgetTextHelper {
    public final Repository2 repository;

    public SettingsViewModel2(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
