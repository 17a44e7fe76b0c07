package unnamed;

/** Handed through ErrorDialogTask to the app's alert and dialog, which call nothing on it. */
public interface Callbacks {}
