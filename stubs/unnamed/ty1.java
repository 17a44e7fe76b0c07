package unnamed;

/** Replaces Compose's PlatformTextInputService: b starts input for a value with its options and callbacks. */
public interface ty1 {
    void b(Object value, Object imeOptions, Object onEditCommand, Object onImeActionPerformed);
}
