/*
 * Streams microphone audio from an AudioRecord into the stream opened for a content URI, as 16-bit
 * PCM bytes or as 32-bit floats, and reports a level to the main dispatcher after each read. Both
 * companion routines share one loop: read a buffer, check the paused and running flags, write any
 * queued buffers plus the new data as one little-endian block, add levels to a running BigDecimal
 * sum, and post that sum through LevelUpdate. State changes pass through setState, which
 * dispatches only when the action differs from the last one. The audioRecord must already be
 * recording, and context, config, paused and running must be set, before either routine is called.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.audiofx.NoiseSuppressor
import android.net.Uri
import java.io.DataOutputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioFileRecorder {
    lateinit var context: Context
    lateinit var config: WavFormat
    /**
     * Set before recording like the other lateinit fields; neither routine here reads it.
     */
    lateinit var clock: SilenceDetectionConfig
    /**
     * When true, each read is dropped and the state is set to PAUSE; it is checked before running.
     */
    lateinit var paused: AtomicBoolean
    /**
     * Read data is written only while paused is false and this flag is false.
     */
    lateinit var running: AtomicBoolean
    lateinit var audioRecord: AudioRecord
    /**
     * Last action passed to setState; null at first, so the first call always dispatches.
     */
    @JvmField var state: RecorderAction? = null
    @JvmField var isActive = false
    @JvmField var uri : Uri? = null
    /**
     * Released in the finally block of both routines, whether or not the loop ended normally.
     */
    @JvmField var noiseSuppressor: NoiseSuppressor? = null

    companion object {
        /**
         * Records 16-bit PCM to the stream for uri until recording stops, then sets STOP. The
         * stream is closed and the noise suppressor released however the loop ends. A null uri
         * throws NullPointerException. If no stream opens, it returns before any read or state
         * change.
         */
        suspend fun recordPcm16(recorder: AudioFileRecorder) {
            var stream: OutputStream? = null
            var bytes: ByteArray?
            var bytesRead: Int
            val uri = recorder.uri ?: throw NullPointerException()
            val config = recorder.config
            // The platform minimum byte count for mono at the configured rate and encoding; each
            // read asks for exactly this many bytes.
            val bufferSize = AudioRecord.getMinBufferSize(
                config.sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                config.encoding
            )

            bytes = ByteArray(size = bufferSize)
            bytesRead = 0
            val resolver : ContentResolver = recorder.context.contentResolver
            val openOutputStream : OutputStream? = resolver.openOutputStream(uri)

            stream = openOutputStream ?: return

            val out = DataOutputStream(stream)
            val writer = FrameWriter(19, out).invoke()
            // For 16-bit audio at 44100 Hz this is 2 * 44100 = 88200 bytes per second.
            val bytesPerSecond = AudioEncodings.bitsPerSample(config.encoding) / 8 * config.sampleRate
            val duration = 2000L
            // Two seconds of bytes: 2000 * 88200 / 1000 = 176400.
            val glad = (duration * bytesPerSecond / 1000L).toInt()

            // Earlier reads waiting to be written; on the write path they go out ahead of the
            // current read and the queue is emptied.
            val buffered = LinkedList<ByteArray>()
            bytesRead = 0

            // The sum is kept in a Ref holding a BigDecimal and cast back at each use.
            val levelSum = Ref.ObjectRef<Any?>()
            levelSum.element = BigDecimal.ZERO
            try {
                // The condition is checked again on every pass, so stopping the AudioRecord ends
                // the loop and leads to STOP.
                while (recorder.audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    bytesRead = recorder.audioRecord.read(bytes, 0, bufferSize)
                    // A negative result is an error code; the pass is skipped with no state change
                    // or level update.
                    if (bytesRead < 0) {
                        continue
                    }
                    if (recorder!!.paused.get()) {
                        recorder.setState(action = RecorderAction.PAUSE)
                    } else if (!recorder.running.get()) {
                        recorder.setState(action = RecorderAction.RECORDING)

                        buffered.forEach {
                            val ctr = AmplitudeMath.pcmLevel(bytes = it, config = config)
                            levelSum.element = (levelSum.element as BigDecimal).add(ctr)
                        }

                        var total = 0
                        buffered.forEach { total += it.size }

                        // Sized for the queued arrays plus only the filled part of the read, e.g.
                        // two queued 3528-byte buffers and 3528 bytes read give 10584.
                        val journey =
                            ByteBuffer.allocate(total + bytesRead).order(ByteOrder.LITTLE_ENDIAN)
                        buffered.forEach { journey.put(it) }
                        journey.put(bytes, 0, bytesRead)

                        buffered.clear()

                        // The buffer was allocated at exactly the size that was put in, so its
                        // whole backing array is the block to write.
                        out.write(journey.array())
                        val count = AmplitudeMath.pcmLevel(bytes = bytes, config = config)
                        levelSum.element = (levelSum.element as BigDecimal).add(count)
                    }

                    // toLong drops any fraction; the sum is never reset, so it grows across
                    // writes.
                    val amplitude : Long = (levelSum.element as BigDecimal).toLong()

                    // Posted on every successful read, paused or not, carrying the current sum.
                    withContext(Dispatchers.Main, LevelUpdate(recorder, 0, amplitude, null))
                }

                // Reached only when the loop ends normally; an exception skips it, but the finally
                // block still runs.
                recorder.setState(action = RecorderAction.STOP)
            } finally {
                // Closing the DataOutputStream also closes the stream it wraps.
                out.close()
                recorder.noiseSuppressor?.release()
            }
        }

        /**
         * Float form of recordPcm16 using AudioRecord's float read overload, which expects a float
         * encoding; as in recordPcm16, a null uri throws and a null stream returns before any
         * read.
         */
        suspend fun recordFloat32(recorder: AudioFileRecorder) {
            val config = recorder.config

            val bufferSize = AudioRecord.getMinBufferSize(
                config.sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                config.encoding
            )

            // The byte count from getMinBufferSize is used as the float count for both the array
            // and each read.
            var floats: FloatArray? = FloatArray(size = bufferSize)
            var floatsRead = 0
            val uri = recorder.uri ?: throw NullPointerException()
            val resolver: ContentResolver = recorder.context.contentResolver
            val openOutputStream : OutputStream? = resolver.openOutputStream(uri)
            val dataFormat = openOutputStream ?: return
            val out = DataOutputStream(dataFormat)
            val writer = FrameWriter(19, out).invoke()
            val sampleRate = config.sampleRate
            val duration = 2000L
            // Here the value counts samples, e.g. 48000 Hz gives 2000 * 48000 / 1000 = 96000.
            val glad = (duration * sampleRate.toLong() / 1000L).toInt()

            val buffered = LinkedList<FloatArray>()

            val levelSum = Ref.ObjectRef<Any?>()
            levelSum.element = BigDecimal.ZERO
            try {
                while (recorder.audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    // READ_BLOCKING waits until bufferSize floats are read or an error code is
                    // returned.
                    floatsRead = recorder.audioRecord.read(
                        floats!!,
                        0,
                        bufferSize,
                        AudioRecord.READ_BLOCKING
                    )
                    if (floatsRead < 0) {
                        continue
                    }
                    if (recorder.paused.get()) {
                        recorder.setState(action = RecorderAction.PAUSE)
                    } else if (!recorder.running.get()) {
                        recorder.setState(action = RecorderAction.RECORDING)
                        buffered.forEach {
                            val count = AmplitudeMath.floatLevel(floats = it, config = config)
                            levelSum.element = (levelSum.element as BigDecimal).add(count)
                        }

                        var total = 0
                        buffered.forEach { total += it.size }
                        // Each float takes 4 bytes, so 1000 queued floats and 500 read ones need
                        // 6000 bytes.
                        val journey = ByteBuffer.allocate((total + floatsRead) * 4).order(
                            ByteOrder.LITTLE_ENDIAN
                        )
                        buffered.forEach { it.forEach { journey.putFloat(it) } }
                        // Only the floats filled by this read are written.
                        floats.take(floatsRead).forEach { journey.putFloat(it) }
                        buffered.clear()
                        out.write(journey.array())
                        val count = AmplitudeMath.floatLevel(floats = floats, config = config)
                        levelSum.element = (levelSum.element as BigDecimal).add(count)
                    }
                    val amplitude  : Long = (levelSum.element as BigDecimal).toLong()
                    withContext(Dispatchers.Main, LevelUpdate(recorder, 0, amplitude, null))
                }

                recorder.setState(action = RecorderAction.STOP)
            } finally {
                // This is the raw stream that the DataOutputStream wraps, so closing it ends the
                // file.
                dataFormat.close()
                recorder.noiseSuppressor?.release()
            }
        }
    }

    /**
     * Dispatches SetState on the main dispatcher only when the action changes, so repeated PAUSE
     * or RECORDING calls from the loop post nothing new.
     */
    suspend fun setState(action: RecorderAction) {
        if (state != action) {
            state = action
            val next = action
            val main = Dispatchers.Main
            withContext(main, SetState(this, next, null, 3))
        }
    }
}
