/*
 * Adds nothing to EnumBase; it only forwards name and ordinal.
 */
package unnamed;

public final class EnumOption extends EnumBase {

    public EnumOption(String name, int ordinal) {
        super(name, ordinal);
    }
}
