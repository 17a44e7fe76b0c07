// Replaces Guava internals that FilteredSet and HexEncoder use: Sets' equals/hashCode, the filtered
// iterator, Lists.newArrayList, and BaseEncoding's alphabet encoding.
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/** Sets.equalsImpl / hashCodeImpl. */
final class SetUtils {
    static boolean equalsImpl(Set set, Object other) {
        if (set == other) return true;
        if (!(other instanceof Set)) return false;
        Set that = (Set) other;
        try {
            return set.size() == that.size() && set.containsAll(that);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Object element : set) hash += element == null ? 0 : element.hashCode();
        return hash;
    }
}

/** Iterators.filter. */
final class FilteredIterator implements Iterator {
    private final Iterator filtered;

    FilteredIterator(Iterator source, Predicate predicate) { this.filtered = Iterators.filter(source, predicate); }

    @Override public boolean hasNext() { return filtered.hasNext(); }

    @Override public Object next() { return filtered.next(); }
}

/** Lists.newArrayList(Iterator). */
final class CoroutineBuilders {
    static ArrayList newArrayList(Iterator elements) { return Lists.newArrayList(elements); }
}

/** BaseEncoding.Alphabet: its characters. */
final class EncodingAlphabet {
    public final char[] chars;

    EncodingAlphabet(char[] chars) { this.chars = chars; }
}

/** StandardBaseEncoding: an alphabet and an optional padding character; encode writes through encodeTo. */
abstract class AlphabetEncoding {
    public final EncodingAlphabet alphabet;
    public final Character paddingChar;

    AlphabetEncoding(EncodingAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeTo(StringBuilder builder, byte[] bytes, int length) throws IOException;

    public final String encode(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        try {
            // Always encodes the whole array from index 0, unlike Guava's BaseEncoding, which also
            // offers encode with an offset and length and checks that range against the array
            // before encoding.
            encodeTo(builder, bytes, bytes.length);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return builder.toString();
    }
}
