/*
 * Tests the sound preview screen against Robolectric's MediaPlayer shadow. Every player the screen
 * creates is collected in order. Clips are named by data sources built from the same raw
 * resources, so a test can tell which clip a player holds. The tests cover tap-to-play and pause
 * on one shared player, switching clips, sharing typed text through the chooser, and the error
 * alert that plays its own sound when a clip fails.
 */
package com.garrozo.omnix

import android.content.Intent
import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State.PAUSED
import org.robolectric.shadows.util.DataSource
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SoundPreviewsTest {
    /** Every MediaPlayer the screen makes, in order: the shared preview player, then the error sound. */
    private val players = mutableListOf<MediaPlayer>()
    /**
     * The first player created is the shared one, so this throws until the screen has made a
     * player.
     */
    private val shared get() = shadowOf(players[0])

    @Before
    fun clips() {
        // Each open of a raw clip gives a new descriptor: name a data source by the clip's offset in the package.
        DataSource.setFileDescriptorTransform { _, offset -> "clip@$offset" }
        // Every source reports 1000 ms with no prepare delay.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    /**
     * Builds the DataSource for a raw clip the same way the shadow does. With the transform above,
     * it equals the screen's source when the offsets match.
     */
    private fun clip(id: Int) = RuntimeEnvironment.getApplication().resources.openRawResourceFd(id)
        .let { DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length) }

    @Test
    fun tapPlaysTheClipAndTapAgainPauses() {
        val ui = Ui.start("SoundPreviews")
        ui.click("1")
        assertEquals(clip(R.raw.helicopter1), shared.dataSource)
        assertTrue(players[0].isPlaying)
        ui.click("1")
        assertEquals(PAUSED, shared.state)
    }

    @Test
    fun aTapWhileAnotherClipPlaysPausesItAndTheNextLoadsItsOwn() {
        val ui = Ui.start("SoundPreviews")
        ui.click("31")
        assertEquals(clip(R.raw.shoot6), shared.dataSource)
        ui.click("61")
        // The first tap on another clip only pauses the current one.
        assertEquals(PAUSED, shared.state)
        ui.click("61")
        // A second tap loads the new clip into the same shared player.
        assertEquals(clip(R.raw.bs21), shared.dataSource)
        assertTrue(players[0].isPlaying)
    }

    @Test
    fun shareHandsTheTextToTheShareSheet() {
        val ui = Ui.start("SoundPreviews")
        ui.type("Text", "hello")
        ui.click("Share")
        val chooser = shadowOf(ui.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text sits inside the chooser's wrapped intent.
        assertEquals("hello", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aClipThatFailsToLoadShowsTheErrorAlertWithItsSound() {
        // Setting this source now throws. The alert shows the exception's toString.
        ShadowMediaPlayer.addException(clip(R.raw.helicopter1), IOException("unreadable"))
        val ui = Ui.start("SoundPreviews")
        ui.click("1")
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Error!", alert.title)
        assertEquals("java.io.IOException: unreadable", alert.message)
        // The second player, created after the shared one, plays the error sound.
        assertTrue(players[1].isPlaying)
    }
}
