package unnamed

/** Replaces kotlin's Pair as the decompiler names it: the two values of one map entry. */
class KeyValuePair(first: Any?, second: Any?) {
    @JvmField val pair = Pair(first, second)
}
