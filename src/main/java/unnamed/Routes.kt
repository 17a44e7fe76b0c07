/*
 * Gives four route objects a serializer() that Navigation's typed routes can use. Each serializer
 * is built lazily from a ComponentFactory case and cast to the object's own serializer type.
 * routeOf maps a feature key to its object, or returns the key unchanged as a string route.
 */
package unnamed

import kotlinx.serialization.KSerializer

/**
 * The routes whose serializers ComponentFactory makes (cases 0, 5, 9 and default): each object hands
 * out its serializer, built once, as a compiled serializable object does, so Navigation finds it.
 */
object AIAssistant {
    /**
     * With PUBLICATION, racing threads may each build one, but all of them then read the first
     * stored result.
     */
    private val serializer by lazy(LazyThreadSafetyMode.PUBLICATION) { ComponentFactory(0).invoke() }

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<AIAssistant> = serializer as KSerializer<AIAssistant>
}

object Aboutus {
    private val serializer by lazy(LazyThreadSafetyMode.PUBLICATION) { ComponentFactory(5).invoke() }

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Aboutus> = serializer as KSerializer<Aboutus>
}

object AudioPlayer {
    private val serializer by lazy(LazyThreadSafetyMode.PUBLICATION) { ComponentFactory(9).invoke() }

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<AudioPlayer> = serializer as KSerializer<AudioPlayer>
}

object DocumentCreater {
    private val serializer by lazy(LazyThreadSafetyMode.PUBLICATION) { ComponentFactory(29).invoke() }

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<DocumentCreater> = serializer as KSerializer<DocumentCreater>
}

/** A feature's route: the route object where the code has one, else the feature's key. */
fun routeOf(key: String): Any = when (key) {
    "AIAssistant" -> AIAssistant
    "Aboutus" -> Aboutus
    "AudioPlayer" -> AudioPlayer
    "DocumentCreater" -> DocumentCreater
    else -> key
}
