/*
 * Drives the audio player screen under Robolectric against the real AudioPlayerService. The
 * service's session binder is registered for binding so the screen's controller connects. The
 * folder picker is answered with a FolderProvider tree of generated WAV files, and after playback
 * starts the tests check how buttons, swipes and bookmarks change the player that PlayerHolder
 * exposes. The player works on its own thread while the main looper is paused, so waits alternate
 * between advancing looper time and real sleeps. @Before clears PlayerHolder's static state, and
 * @After destroys the service only when the test left it live.
 */
package com.garrozo.omnix

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.garrozo.omnix.audioplayer.AudioPlayerService
import unnamed.ExoPlayerImpl
import unnamed.PlayerHolder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new temporary folder is created for each test instance.
     */
    private val dir = Files.createTempDirectory("music").toFile()
    private lateinit var ui: Ui
    private val service = Robolectric.buildService(AudioPlayerService::class.java)
    /**
     * Set once the service exists so release destroys it exactly once. The session test destroys
     * the service itself and clears the flag.
     */
    private var live = false

    /** A 30-second silent WAV: 8 kHz, 8-bit mono. */
    private fun wav(name: String) = File(dir, name).writeBytes(ByteBuffer.allocate(44 + 240_000).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + 240_000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(240_000).array())

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Ten seconds of wall time, then it fails naming what never happened.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The player's thread schedules its next step 10 ms ahead on the paused clock: let that time pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /**
     * Throws until the service has created a player.
     */
    private val player get() = PlayerHolder.instance!!

    /** Opens the player screen, its service as the screen's controller binds it, and the folder the user picks. */
    private fun open(vararg names: String) {
        service.create()
        live = true
        // onBind with the session interface yields the binder. Registering it for the service's
        // component makes the screen's bindService receive that binder.
        val binder = service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), binder)
        ui = Ui.start("AudioPlayer")
        // Repeat cycles off, one, all, off, so this tap leaves one item repeating.
        ui.click("Repeat: off")
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        pick(*names)
    }

    /** Picks a folder of these files (and a text file) and waits until it plays (the first, repeated); then pauses. */
    private fun pick(vararg names: String) {
        // Files stay in dir, so a later pick adds to the earlier files.
        names.forEach { wav(it) }
        // This file must be left out of the playlist, as the exact list in
        // opensAFolderAndPlaysItsAudio shows.
        File(dir, "notes.txt").writeText("not audio")
        val tree = FolderProvider.serve(dir)
        ui.click("Open folder")
        val picker = shadowOf(ui.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        // Returns the tree Uri as the picker's result.
        shadowOf(ui.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        // Both the player's state and the screen's label must show playback.
        waitFor("playback") { player.isPlaying && ui.has("Playing") }
        // Pausing keeps the position still, so later position checks can be exact.
        ui.click("Pause")
        assertFalse(player.playWhenReady)
    }

    @Before
    fun freshPlayer() {
        // The holder's static state is reset so each test starts with no player, an empty playlist
        // and playing set to false.
        PlayerHolder.instance = null
        PlayerHolder.playlist.clear()
        PlayerHolder.playing.value = false
    }

    @After
    fun release() {
        if (live) service.destroy()
    }

    @Test
    fun opensAFolderAndPlaysItsAudio() {
        open("a.wav", "b.wav", "c.wav")
        // The playlist follows the provider's sorted order.
        assertEquals(listOf("a.wav", "b.wav", "c.wav"), PlayerHolder.playlist.map { it.lastPathSegment })
        assertEquals(3, player.mediaItemCount)
        assertTrue(ui.has("a.wav"))
    }

    @Test
    fun controlsChangeThePlayer() {
        open("a.wav", "b.wav", "c.wav")
        ui.click("Next")
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(0, player.currentPosition)
        ui.click("Forward")
        assertEquals(15_000, player.currentPosition)
        ui.click("Back")
        assertEquals(10_000, player.currentPosition)
        ui.click("Previous")
        assertEquals(0, player.currentMediaItemIndex)
        ui.click("Shuffle: off")
        assertTrue(player.shuffleModeEnabled)
        ui.click("Shuffle: on")
        assertFalse(player.shuffleModeEnabled)
        // The button's label names the current mode, and each tap advances it one step.
        ui.click("Repeat: one")
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        ui.click("Repeat: all")
        assertEquals(Player.REPEAT_MODE_OFF, player.repeatMode)
        ui.click("Play")
        assertTrue(player.playWhenReady)
        ui.click("Stop")
        // Stop empties both the player and PlayerHolder's playlist.
        assertEquals(0, player.mediaItemCount)
        assertTrue(PlayerHolder.playlist.isEmpty())
    }

    /** Drags on the screen's lower part by (dx, dy) pixels in one move. */
    private fun drag(dx: Float, dy: Float) {
        val view = ui.activity.window.decorView
        // The gesture starts at the horizontal centre, 100 px above the bottom.
        val (x, y) = view.width / 2f to view.height - 100f
        val time = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            // Down is at the start point. Move and up are both at the start plus (dx, dy), 20 ms
            // apart, so the whole drag happens in one step, and idling after each event lets the
            // screen handle it before the next.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, if (i == 0) x else x + dx, if (i == 0) y else y + dy, 0))
            ui.idle()
        }
    }

    @Test
    fun swipesGoToTheNeighbouringItemsAndSeek() {
        open("a.wav", "b.wav", "c.wav")
        // A left swipe goes to the next item. A right swipe with 20 px of vertical drift still
        // counts as horizontal and goes back.
        drag(-300f, 0f)
        assertEquals(1, player.currentMediaItemIndex)
        drag(300f, 20f)
        assertEquals(0, player.currentMediaItemIndex)
        // Vertical swipes seek within the item: up moves forward, down moves back.
        drag(0f, -300f)
        assertEquals(15_000, player.currentPosition)
        drag(10f, 300f)
        assertEquals(10_000, player.currentPosition)
        // A 30 px drag changes neither the item nor the position.
        drag(30f, 0f)
        assertEquals(0, player.currentMediaItemIndex)
        assertEquals(10_000, player.currentPosition)
    }

    @Test
    fun bookmarkRestoresTheSavedPlaceOfTheSamePlaylistOnly() {
        open("a.wav", "b.wav", "c.wav")
        ui.click("Next")
        ui.click("Forward")
        ui.click("Save bookmark")
        val prefs = app.getSharedPreferences("audio_player_bookmark", Context.MODE_PRIVATE)
        // The bookmark holds the current item's Uri, its position and the whole ordered playlist
        // joined by "|".
        assertEquals(PlayerHolder.playlist[1].toString(), prefs.getString("uri", null))
        assertEquals(5_000, prefs.getLong("position", -1))
        assertEquals(PlayerHolder.playlist.joinToString("|"), prefs.getString("playlist_ordered", null))
        ui.click("Previous")
        ui.click("Restore bookmark")
        // Restoring takes effect only once the player's thread runs, hence the wait.
        waitFor("the bookmark") { player.currentMediaItemIndex == 1 && player.currentPosition == 5_000L }
        ui.click("Clear bookmark")
        // Clearing removes the "uri" key.
        assertFalse(prefs.contains("uri"))

        ui.click("Save bookmark")
        assertEquals(0, prefs.getLong("position", -1))
        // The folder gains a file: the bookmarked item is still in it, the playlist is another.
        pick("d.wav")
        val index = player.currentMediaItemIndex
        val position = player.currentPosition
        // The playlist now has four items, so its joined form no longer matches the saved one and
        // restore leaves index and position unchanged.
        ui.click("Restore bookmark")
        assertEquals(index, player.currentMediaItemIndex)
        assertEquals(position, player.currentPosition)
    }

    @Test
    fun serviceSessionAnswersAControllerAndReleasesThePlayer() {
        service.create()
        // This builds a controller identity for the app's package with no real client, and the
        // session must not be null.
        val session = service.get().onGetSession(androidx.media3.session.MediaSession.ControllerInfo.createTestOnlyControllerInfo(
            app.packageName, 0, 0, 0, 0, false, android.os.Bundle.EMPTY, false))!!
        // The controller connects through the main looper, so waitFor idles it until the future
        // completes.
        val future = MediaController.Builder(app, session.token).buildAsync()
        waitFor("the controller") { future.isDone }
        assertTrue(future.get().isConnected)
        // The wrapper is taken before destroy so that its state can be checked afterwards.
        val wrapper = player as ExoPlayerImpl
        service.destroy()
        live = false
        // Destroy releases both the inner player and the wrapper. The controller only learns of
        // this later.
        assertTrue(wrapper.player.isReleased)
        assertTrue(wrapper.released)
        waitFor("the disconnect") { !future.get().isConnected }
    }
}
