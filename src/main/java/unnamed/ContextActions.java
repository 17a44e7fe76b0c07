package unnamed;

import android.content.Context;
import android.content.Intent;

/** What the app does with a piece of text the user gives it: offers it to other apps. */
public final class ContextActions {
    private ContextActions() {}

    /** Opens the system's share sheet with the text, so the user picks the app that receives it. */
    public static void handle(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null));
    }
}
