/*
 * Key type with a shared INSTANCE; every ConstantKey equals every other, and all report the same
 * hash code.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ConstantKey {

    public static final ConstantKey INSTANCE = new ConstantKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ConstantKey)) return false;
        
        // Each Objects.equals here compares null with null and returns true, so any ConstantKey
        // argument is equal.
        return Objects.equals(null, null) && 
               Objects.equals(null, null) && 
               Objects.equals(null, null) && 
               Objects.equals(null, null) && 
               Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant, so the hash never varies between instances, which keeps hashCode
        // consistent with equals.
        return java.util.Arrays.hashCode(new Object[]{
            false, 
            false, 
            null, 
            false, 
            false, 
            null, 
            null, 
            null, 
            null
        });
    }
}
