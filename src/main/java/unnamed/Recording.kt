/*
 * Holds the recorder's shared pieces. These are the audio format, the process-wide holders that
 * the overlay, the screens and the service read, and the level math that turns each buffer into a
 * percentage. RecorderLoop picks the float or PCM loop by encoding. LevelUpdate and SetState write
 * into RecorderStateHolder's flows, which the recorder screen collects.
 */
package unnamed

import android.media.AudioFormat
import java.io.DataOutputStream
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** What the recording loop is doing, as it tells the overlay. */
enum class RecorderAction { PAUSE, RECORDING, STOP }

/** The recording's sample rate and AudioFormat encoding. */
class WavFormat {
    /**
     * Defaults to 16000 Hz, 16-bit PCM.
     */
    @JvmField var sampleRate = 16000
    @JvmField var encoding = AudioFormat.ENCODING_PCM_16BIT
}

/** The recorder's state as the screens show it. */
data class RecorderState(val recording: Boolean, val paused: Boolean)

/** The recorder of the running recording, read by the overlay and by VoiceRecorderService when it stops. */
object RecordingHolder {
    @JvmField var recorder: AudioFileRecorder? = null
}

/** The recorder's state and level, published for the overlay and the recorder screen. */
object RecorderStateHolder {
    @JvmField val state = MutableStateFlow(RecorderState(false, false))
    @JvmField val level = MutableStateFlow(0L)
}

object AudioEncodings {
    /** Bits per sample of an AudioFormat PCM encoding. */
    @JvmStatic
    fun bitsPerSample(encoding: Int) = when (encoding) {
        // Any encoding not listed here, ENCODING_PCM_16BIT included, counts as 16 bits.
        AudioFormat.ENCODING_PCM_8BIT -> 8
        AudioFormat.ENCODING_PCM_24BIT_PACKED -> 24
        AudioFormat.ENCODING_PCM_32BIT, AudioFormat.ENCODING_PCM_FLOAT -> 32
        else -> 16
    }
}

object AmplitudeMath {
    /** Peak of a little-endian integer PCM buffer, in percent of full scale. */
    fun pcmLevel(bytes: ByteArray, config: WavFormat): BigDecimal {
        val size = AudioEncodings.bitsPerSample(config.encoding) / 8
        var peak = 0.0
        // Steps one frame at a time and skips a trailing partial frame. So 5 bytes of 16-bit audio
        // are read as frames at 0 and 2 only, and an empty buffer gives 0.
        for (i in 0..bytes.size - size step size) {
            // In little-endian order the last byte is the most significant, and its signed toLong
            // carries the sign. The lower bytes are masked with 0xff so they add no sign bits.
            // Example: the 16-bit bytes 0x00 0x40 give 16384, which over 32768 is 0.5, so 50
            // percent.
            var sample = bytes[i + size - 1].toLong()
            for (b in size - 2 downTo 0) sample = (sample shl 8) or (bytes[i + b].toLong() and 0xff)
            peak = maxOf(peak, Math.abs(sample.toDouble()) / (1L shl (size * 8 - 1)))
        }
        return BigDecimal(peak * 100)
    }

    /** Peak of a float buffer, in percent of full scale. */
    fun floatLevel(floats: FloatArray, config: WavFormat): BigDecimal =
        BigDecimal(floats.maxOfOrNull { Math.abs(it).toDouble() * 100 } ?: 0.0)
}

/** Writes the 44 bytes that VoiceRecorderService overwrites with the WAV header when the recording stops. */
class FrameWriter(val kind: Int, val out: DataOutputStream) : () -> Unit {
    override fun invoke() = out.write(ByteArray(44))
}

/** The recording coroutine that RecorderTask launches: the AudioFileRecorder loop that fits the encoding. */
class RecorderLoop(val recorder: AudioFileRecorder, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Only ENCODING_PCM_FLOAT takes the float loop; every other encoding goes to recordPcm16.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (recorder.config.encoding == AudioFormat.ENCODING_PCM_FLOAT)
        AudioFileRecorder.recordFloat32(recorder) else AudioFileRecorder.recordPcm16(recorder)
}

/** Publishes the recording level (run on the main thread). */
class LevelUpdate(val recorder: AudioFileRecorder, val kind: Int, val level: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecorderStateHolder.level.value = level
    }
}

/** Publishes what the recording loop does now (run on the main thread). */
class SetState(val recorder: AudioFileRecorder, val action: RecorderAction, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // RECORDING gives recording true and paused false, PAUSE gives both true, and STOP gives
        // both false.
        RecorderStateHolder.state.value = RecorderState(action != RecorderAction.STOP, action == RecorderAction.PAUSE)
    }
}
