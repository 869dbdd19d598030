/*
 * Deferred check over a DatabaseHolder, run as a Kotlin Function0 whose result depends on mode.
 */
package unnamed;

public final class DatabaseOpenCheck implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final DatabaseHolder database;

    public DatabaseOpenCheck(DatabaseHolder database, int mode) {
        this.mode = mode;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 only null-check the holder and return Unit; any other mode returns a
        // Boolean, false only when compatibility mode is on and the database is not open.
        switch (this.mode){
            case 0:
                this.database.getClass();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.database.getClass();
                return kotlin.Unit.INSTANCE;
            default:
                DatabaseHolder holder = this.database;
                return !holder.roomDatabase.inCompatibilityMode() || holder.roomDatabase.isOpenInternal$room_runtime();
        }
    }
}
