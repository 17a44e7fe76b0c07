package unnamed;

/** Replaces the one-field box (kotlin's Ref.ObjectRef) that holds the state of the default SharedPreferences. */
public final class PrefsHolder {
    public Object prefs;
}
