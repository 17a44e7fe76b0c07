package unnamed

/** The routes whose serializers ComponentFactory makes (cases 0, 5, 9 and default). */
object AIAssistant

object Aboutus

object AudioPlayer

object DocumentCreater
