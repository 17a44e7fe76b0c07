/*
 * Each constant's ordinal is its position: Initial 0, Main 1, Final 2.
 */
package unnamed;

/**
 * Three phases in declared order; ordinal comparisons follow Initial < Main < Final.
 */
public enum PointerEventPass {
    Initial,
    Main,
    Final;

    private PointerEventPass() {
    }
}
