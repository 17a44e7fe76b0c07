// Replaces an unidentified library default value that ComponentFactory's case 8 returns (z30.a).
package unnamed;

final class z30 {
    static final Object a = new Object();
}
