package unnamed

/** Replaces kotlin's mapOf under the decompiler's name: the entries in their order. */
object JsonEscaping {
    @JvmStatic fun mapOf(pairs: Array<KeyValuePair>): Map<Any?, Any?> = kotlin.collections.mapOf(*pairs.map { it.pair }.toTypedArray())
}
