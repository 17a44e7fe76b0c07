/*
 * Shows an error when invoked as a Function0. It starts the sound held by the mediaPlayer cell,
 * then either opens an alert titled Error! with the message cell's text or opens a dialog through
 * DialogHelper with a StateCallback wrapping that cell. The mode chosen by the two factory methods
 * selects the branch, and the Context is cast to Activity in every branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorDialogTask implements Function0 {
    public final int mode;
    public final Lazy   mediaPlayer;
    /**
     * This must be an Activity when invoke() runs, because invoke() casts it and any other Context
     * throws ClassCastException.
     */
    public final Context context;
    public final Callbacks callbacks;
    public final ScreenNavigator navController;
    public final Lazy       message;

    public ErrorDialogTask(Lazy mediaPlayer,
            Context context,
            Callbacks callbacks,
            ScreenNavigator navController,
            Lazy message,
            int i) {
        this.mode          = i;
        this.mediaPlayer   = mediaPlayer;
        this.context       = context;
        this.callbacks     = callbacks;
        this.navController = navController;
        this.message       = message;
    }

    /**
     * Builds mode 0, which shows the message text in an alert.
     */
    public static ErrorDialogTask createError(Lazy mediaPlayer,
            Context context,
            Callbacks callbacks,
            ScreenNavigator navController,
            Lazy message) {
        return new ErrorDialogTask(mediaPlayer, context, callbacks, navController, message, 0);
    }

    /**
     * Builds mode 1, which opens the dialog instead of the alert.
     */
    public static ErrorDialogTask createDialog(Lazy mediaPlayer,
            Context context,
            Callbacks callbacks,
            ScreenNavigator navController,
            Lazy message) {
        return new ErrorDialogTask(mediaPlayer, context, callbacks, navController, message, 1);
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 and 1 falls into this first branch and behaves exactly like mode
        // 0.
        if (this.mode != 0) {
            if (this.mode != 1) {
                ((MediaPlayer) this.mediaPlayer.getValue()).start();
                AlertHelper.showAlert(
                        (String) this.message.getValue(),
                        "Error!",
                        this.callbacks,
                        this.navController,
                        (Activity) this.context);
            } else {
                ((MediaPlayer) this.mediaPlayer.getValue()).start();
                // The message cell is not read in this branch; it is handed over unread inside the
                // StateCallback.
                DialogHelper.showDialog(this.callbacks, this.navController,
                        (Activity) this.context,
                        new StateCallback(this.message, 7));
            }
        } else {
            ((MediaPlayer) this.mediaPlayer.getValue()).start();
            AlertHelper.showAlert(
                    (String) this.message.getValue(),
                    "Error!",
                    this.callbacks,
                    this.navController,
                    (Activity) this.context);
        }
        return Unit.INSTANCE;
    }
}
