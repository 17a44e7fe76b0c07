/*
 * Runs the voice recorder end to end under Robolectric. record grants the microphone and overlay
 * permissions, answers the folder picker with a FolderProvider tree, and builds
 * VoiceRecorderService from the intent the screen started. The Microphone shadow supplies audio,
 * and feed hands it over one chunk at a time. The overlay's Compose tree is read through its
 * semantics nodes so tests can find and tap its buttons. The final test checks that paused audio
 * is dropped and that the file becomes a complete WAV.
 */
package com.garrozo.omnix

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import unnamed.OverlayController
import unnamed.RecorderStateHolder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Microphone::class])
class RecorderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Queues a chunk for the microphone and waits until the recording loop has handled it. */
    private fun feed(chunk: ByteArray) {
        Microphone.chunks.add(chunk)
        val reads = Microphone.reads.get()
        val end = System.currentTimeMillis() + 10_000
        // Waits until the queue is empty and two more reads have happened: one takes the chunk,
        // and the next shows the loop has come back around. For example, with 5 reads before the
        // call, it waits for 7.
        while (Microphone.chunks.isNotEmpty() || Microphone.reads.get() < reads + 2) {
            check(System.currentTimeMillis() < end) { "the recording loop does not read" }
            // The main looper is idled on each pass so that work posted by the recorder runs while
            // its thread reads.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
    }

    /**
     * Lists the node and all its descendants depth-first, each parent before its children.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /**
     * With no overlay or no compose view this gives an empty list. The view's first child is its
     * Compose root.
     */
    private fun overlayTexts() = OverlayController.overlay?.composeView?.let { view ->
        all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }.orEmpty()

    private fun overlayClick(text: String) {
        // The matching text node may lack the click action, so the loop climbs to the nearest
        // ancestor that has it. It throws if no text matches or no ancestor is clickable.
        var n: SemanticsNode? = overlayTexts().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        while (!n!!.config.contains(SemanticsActions.OnClick)) n = n.parent
        // The click action is invoked directly, without a touch event.
        n.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Taps Record, picks a new folder and starts the service the way RecorderTask asked for it; returns the file and service. */
    private fun record(): Pair<java.io.File, org.robolectric.android.controller.ServiceController<VoiceRecorderService>> {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        // A fresh, empty folder each time, so the recording is its only file.
        val dir = Files.createTempDirectory("recordings").toFile()
        val tree = FolderProvider.serve(dir)
        val ui = Ui.start("VoiceRecorder")
        ui.click("Record")
        val picker = shadowOf(ui.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(ui.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        // The screen only asks for the service, so the test builds it from that intent and runs
        // onStartCommand with start id 1.
        val started = shadowOf(app).nextStartedService
        assertEquals(VoiceRecorderService::class.java.name, started?.component?.className)
        // single() fails unless the provider's create call made exactly one file.
        return dir.listFiles()!!.single() to
            Robolectric.buildService(VoiceRecorderService::class.java, started).create().startCommand(0, 1)
    }

    @Test
    fun recordStartsTheRecorderTheServiceAndItsOverlay() {
        val (file, service) = record()
        // The name holds eight digits and then six digits, separated by underscores.
        assertTrue(file.name, file.name.matches(Regex("Recording_\\d{8}_\\d{6}\\.wav")))
        assertTrue(RecorderStateHolder.state.value.recording)
        assertEquals("Voice recorder is running!", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT))
        assertEquals("MicServis", notifications.allNotifications.single().channelId)
        assertTrue(overlayTexts().isNotEmpty())
        // Recording is stopped through the overlay before the service is destroyed.
        overlayClick("Stop")
        service.destroy()
    }

    @Test
    fun pauseResumeAndStopLeaveAValidWavOfTheAudioOutsideThePause() {
        val (file, service) = record()
        // Each phase gets its own byte value, so the file shows which chunks were kept.
        val a = ByteArray(16) { 1 }
        val b = ByteArray(16) { 2 }
        val c = ByteArray(16) { 3 }
        feed(a)
        overlayClick("Pause")
        feed(b)
        assertTrue(RecorderStateHolder.state.value.paused)
        overlayClick("Resume")
        feed(c)
        overlayClick("Stop")
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        // Lets the recording thread finish and the main looper run the teardown it posts.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

        assertNull(OverlayController.overlay)
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(false, RecorderStateHolder.state.value.recording)
        val wav = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(file.readBytes(), 0, 4))
        // The RIFF size is 36 plus the data length: chunks a and c are 16 bytes each, giving 32,
        // and b was dropped while paused.
        assertEquals(36 + 32, wav.getInt(4))
        assertEquals("WAVEfmt ", String(file.readBytes(), 8, 8))
        assertEquals(1, wav.getShort(20).toInt())
        assertEquals(1, wav.getShort(22).toInt())
        assertEquals(48000, wav.getInt(24))
        // Byte rate = 48000 samples × 1 channel × 4 bytes.
        assertEquals(48000 * 4, wav.getInt(28))
        assertEquals(32, wav.getShort(34).toInt())
        assertEquals("data", String(file.readBytes(), 36, 4))
        assertEquals(32, wav.getInt(40))
        // After the 44-byte header, the data is exactly a followed by c.
        assertArrayEquals(a + c, file.readBytes().copyOfRange(44, file.length().toInt()))
    }
}
