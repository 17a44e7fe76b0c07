/*
 * Bundles a FirstComponent with a SecondComponent in two final fields, stored as given, nulls
 * included.
 */
package unnamed;

public final class ComponentPair {

    public final FirstComponent first;

    public final SecondComponent second;

    public ComponentPair(FirstComponent first, SecondComponent second) {
        this.first = first;
        this.second = second;
    }

}
