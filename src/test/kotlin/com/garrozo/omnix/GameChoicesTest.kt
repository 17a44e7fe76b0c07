/*
 * Checks through Robolectric that the game screen's choices end up in default shared preferences.
 * Each weapon tap stores its index and name and takes its price off a stored points total. Walk,
 * theme and enemy taps store an index and a name. Every handler the screen builds reloads all
 * state slots from their keys. The two top-level helpers are shared with the other tests in the
 * package, and each test starts from cleared preferences.
 */
package com.garrozo.omnix

import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.CellBinder
import unnamed.Game

/**
 * These are the same default preferences the game writes, taken from the Robolectric application.
 */
fun gamePrefs() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

fun startGame(): Ui {
    // Every MediaPlayer shadow reports a 1000 ms clip with no preparation delay, so every source
    // the screen sets has media info.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    return Ui.start("Game").also { it.idle(1000) }
}

@RunWith(RobolectricTestRunner::class)
class GameChoicesTest {
    private val prefs = gamePrefs()

    @Before
    fun clean() = prefs.edit().clear().commit().let { }

    @Test
    fun everyWeaponIsStoredAndPaidFor() {
        val ui = startGame()
        // The total starts at 0 and weapon n costs n × 10^12. After weapon 2 it is −3 × 10^12, and
        // after weapon 50 it is −1275 × 10^12, so it must be a Long.
        var points = 0L
        for (n in 1..50) {
            ui.click("Weapon $n")
            points -= n * 1_000_000_000_000L
            // Index, name and total are all checked after every single tap, not only at the end.
            assertEquals(n, prefs.getInt("s_g_i", 0))
            assertEquals("Weapon $n", prefs.getString("s_g_n", null))
            assertEquals(points, prefs.getLong("t_p", 0))
        }
        // Only the final total and the last weapon are expected on screen.
        assertTrue(ui.has("Points $points"))
        assertTrue(ui.has("Weapon: Weapon 50"))
        assertTrue(ui.texts().contains("Weapon 50"))
    }

    @Test
    fun everyWalkThemeAndEnemySoundIsStored() {
        val ui = startGame()
        // Each triple gives a key prefix, the label of its controls and how many controls there
        // are. A group's keys are the prefix plus "_i" and "_n".
        for ((group, label, count) in listOf(Triple("n_m", "Walk", 15), Triple("b_s_t", "Theme", 25), Triple("e_s", "Enemy", 2))) {
            for (n in 1..count) {
                ui.click("$label $n")
                // The first argument is the assertion message, so a failure names the control.
                assertEquals("$label $n", n, prefs.getInt("${group}_i", 0))
                assertEquals("$label $n", prefs.getString("${group}_n", null))
            }
        }
        assertTrue(ui.has("walk: Walk 15 · theme: Theme 25 · enemy: Enemy 2"))
    }

    /** Sets every key to its own value, runs each handler as the screen builds it and checks that each state holds its key's stored value. */
    @Test
    fun eachActionReloadsEveryStateFromItsKey() {
        val ui = startGame()
        val g = Game(ui.activity)
        // Ten named actions plus 14 buys and 10 plays make 34 actions. The label is used only in
        // failure messages.
        val actions = listOf<Pair<String, () -> Any?>>("Weapon 1" to { g.weapon(1) }, "Weapon 2" to { g.weapon(2) },
            "Weapon 40" to { g.weapon(40) }, "Walk 1" to { g.walk(1) }, "Theme 1" to { g.theme(1) },
            "Theme 11" to { g.theme(11) }, "Enemy 1" to { g.enemy(1) }, "Bonus 10" to { g.bonusOf(0) },
            "Big bonus" to { g.bonusOf(5) }, "Reward" to { g.act(3) }) +
            (0..13).map { "Buy $it" to { g.buy(it) } } + (0..9).map { "Play $it" to { g.play(it) } }
        for ((control, action) in actions) {
            val e = prefs.edit()
            // Each key gets a value tied to its position, of the type its shape selects. The index
            // branch must come first because "e_s_i" also starts with "e_" and would otherwise get
            // a Boolean. For example, an unmatched key at index 3 stores 1003L.
            for ((i, key) in CellBinder.KEYS.withIndex()) when {
                key in setOf("s_g_i", "n_m_i", "b_s_t_i", "e_s_i") -> e.putInt(key, i + 2)
                key.endsWith("_n") -> e.putString(key, "name $i")
                key.startsWith("e_") && key != "e_m_r_p" -> e.putBoolean(key, i % 2 == 0)
                else -> e.putLong(key, 1000L + i)
            }
            // The values are written synchronously before the handler runs, so it can only read
            // these values.
            e.commit()
            action()
            ui.idle()
            // Key i is compared with slot i + 1. prefs.all returns the stored object, so both the
            // type and the value must match.
            for ((i, key) in CellBinder.KEYS.withIndex()) assertEquals("$control: $key", prefs.all[key], g.slot[i + 1].value)
        }
    }
}
