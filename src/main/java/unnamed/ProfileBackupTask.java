/*
 * Joins three profile states into one backup string and raises a done flag. All of this happens
 * synchronously inside invoke, without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * The profile backup job that TextBitmapTask launches in the background: the three profile fields
 * joined with "|" (the settings code's separator) become the backup, and the result flag turns true.
 */
public final class ProfileBackupTask implements Function2<Object, Object, Object> {
    private final MutableState first, second, third, backupState, resultState;

    public ProfileBackupTask(MutableState first, MutableState second, MutableState third, MutableState backupState,
            MutableState resultState, Object continuation) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.backupState = backupState;
        this.resultState = resultState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Java string joining writes a null field as the text null in the backup.
        backupState.setValue(first.getValue() + "|" + second.getValue() + "|" + third.getValue());
        // Set after the backup, so anything reacting to the flag already finds the backup written.
        resultState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
