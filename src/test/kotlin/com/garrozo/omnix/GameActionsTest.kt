/*
 * Robolectric tests that drive the game through its on-screen texts and check the counters it
 * stores in the game preferences, which are cleared before each test. Each test clicks labelled
 * buttons or types into labelled fields. It then compares stored values and shown texts with
 * numbers worked out from the quantity, prices and prizes.
 */
package com.garrozo.omnix

import android.media.MediaPlayer
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import unnamed.Game

@RunWith(RobolectricTestRunner::class)
class GameActionsTest {
    private val prefs = gamePrefs()
    /**
     * Missing keys read as 0, so an untouched counter equals 0.
     */
    private fun long(key: String) = prefs.getLong(key, 0)

    @Before
    fun clean() = prefs.edit().clear().commit().let { }

    /** Waits for a job on a background dispatcher. */
    private fun Ui.waitFor(text: String) {
        // Tries up to 100 times, sleeping 20 ms and calling idle between tries. It fails after
        // about 2 seconds, listing every shown text.
        repeat(100) { if (has(text)) return; Thread.sleep(20); idle() }
        error("'$text' not shown; texts: ${texts()}")
    }

    private fun Ui.quantity(n: String) {
        type("Quantity", n)
        click("Set quantity")
    }

    @Test
    fun buyEachTierByTheQuantity() {
        val ui = startGame()
        ui.quantity("3")
        assertTrue(ui.has("Quantity set"))
        // Prices per unit by tier. With quantity 3, the k purchase lowers t_p by 225, and the
        // whole loop lowers it by 3 × 5299125 = 15897375.
        val prices = listOf("k" to 75L, "a_i" to 150L, "a" to 300L, "g" to 600L, "r" to 1200L, "l" to 2400L, "d" to 4800L,
            "e" to 9600L, "u" to 480000L, "j" to 4800000L)
        // Coins gained per unit. Three of each add up to 3 × 141310 = 423930, and both g_c and s_c
        // must equal that total.
        val factors = listOf(2L, 4L, 8L, 16L, 32L, 64L, 128L, 256L, 12800L, 128000L)
        var points = 0L
        var coins = 0L
        for ((i, tier) in prices.withIndex()) {
            ui.click("Buy ${tier.first}")
            points -= 3 * tier.second
            coins += 3 * factors[i]
            assertEquals(tier.first, points, long("t_p"))
            assertEquals(coins, long("g_c"))
            assertEquals(coins, long("s_c"))
            assertEquals(3L, long("${tier.first}_m_r_p"))
            assertTrue(ui.has("Bought ${tier.first}"))
        }
        assertTrue(ui.has("Points $points · coins $coins / $coins"))
    }

    @Test
    fun buyCoinsAndCountersAndTakeBonuses() {
        val ui = startGame()
        ui.quantity("2")
        ui.click("Buy s_c")
        ui.click("Buy g_c")
        assertEquals(-20L, long("t_p"))
        assertEquals(2L, long("g_c"))
        assertEquals(2L, long("s_c"))
        ui.click("Buy r_s")
        // Each r_s unit moves 2 from g_c to s_c, so quantity 2 moves 4: g_c goes from 2 to -2 and
        // s_c from 2 to 6.
        assertEquals(listOf(-2L, 6L, 2L), listOf(long("g_c"), long("s_c"), long("r_s")))
        ui.click("Buy g_s_p")
        // Each g_s_p unit moves 5, so 10 in all. g_s_p ends at 3, one above the quantity, matching
        // the 1 + stake base in the bet test.
        assertEquals(listOf(-12L, 16L, 3L), listOf(long("g_c"), long("s_c"), long("g_s_p")))
        ui.click("Bonus 100")
        assertEquals(listOf(-112L, 116L), listOf(long("g_c"), long("s_c")))
        ui.click("Big bonus")
        // Big bonus takes 5000 from each coin counter and adds 50000 to t_p: g_c goes from -112 to
        // -5112, s_c from 116 to -4884, and t_p from -20 to 49980.
        assertEquals(listOf(-5112L, -4884L, 49980L), listOf(long("g_c"), long("s_c"), long("t_p")))
        assertTrue(ui.has("Points 49980 · coins -5112 / -4884"))
    }

    @Test
    fun playEachTierRound() {
        val ui = startGame()
        ui.click("Buy k")
        for (tier in listOf("k", "a_i", "a", "g", "r", "l", "d", "e", "u", "j")) {
            ui.click("Play $tier")
            assertEquals(1L, long("p_i_$tier"))
            // Each play sets its p_i flag and takes one from the tier's counter. k was bought once
            // and drops to 0; the unbought tiers drop to -1.
            assertEquals(if (tier == "k") 0L else -1L, long("${tier}_m_r_p"))
        }
    }

    @Test
    fun betIsSettledWhenTheClipHasPlayedThrice() {
        val ui = startGame()
        ui.click("Bet")
        assertTrue(ui.has("Bet placed"))
        ui.idle(2100)
        // At 2.1 s the bet is still open; by 3.1 s it is settled.
        assertEquals(0L, long("t_g_p"))
        ui.idle(1000)
        assertEquals(1L, long("t_g_p"))
        assertEquals(1L, long("p_i_b1"))
        val stake = Math.abs(long("t_p"))
        // The stake is random, so only its range is checked, and the sign of t_p tells a win from
        // a loss.
        assertTrue(stake in 5..500000)
        val won = long("t_p") > 0
        assertEquals(if (won) stake else -stake, long("g_c"))
        assertEquals(if (won) 1L + stake else 1L - stake, long("g_s_p"))
        assertEquals(if (won) listOf(1L, 1L, 0L) else listOf(0L, 0L, 1L), listOf(long("p_w"), long("w_i_b1"), long("l_i_b1")))
        assertTrue(ui.has(if (won) "You won" else "You lost"))
    }

    @Test
    fun challengePaysThePrizeWhenAllThreeNumbersAreFound() {
        val ui = startGame()
        ui.click("Challenge")
        ui.idle(180_000)
        assertEquals(0L, long("t_g_p"))
        // All three numbers appear in one text, and the regex collects the digits between each
        // "Number N: " and the following full stop.
        val numbers = Regex("Number \\d: (\\d+)\\.").findAll(ui.texts().first { it.startsWith("Number 1:") }).map { it.groupValues[1] }.toList()
        for (n in numbers) {
            ui.type("Answer", n)
            ui.click("Check")
        }
        ui.idle(180_000)
        // The prize is the sum of the numbers. For example, 12, 5 and 30 pay 47 into t_p, g_c and
        // s_c, and g_s_p rises to 48.
        val prize = numbers.sumOf { it.toLong() }
        assertEquals(listOf(prize, prize, prize, 1 + prize), listOf(long("t_p"), long("g_c"), long("s_c"), long("g_s_p")))
        assertEquals(listOf(1L, 1L, 2L), listOf(long("t_g_p"), long("p_w"), prefs.getLong("f_l", 0)))
        assertTrue(ui.has("Challenge won"))
    }

    @Test
    fun sessionAddsItsSecondsToThePoints() {
        val ui = startGame()
        ui.click("Session")
        ui.idle(5000)
        ui.click("Session")
        assertEquals(5L, long("t_p"))
        assertEquals(1L, long("t_g_p"))
        assertTrue(ui.has("Session over"))
        // The trailing space keeps "Points 5" from matching "Points 50" and the like.
        assertTrue(ui.has("Points 5 "))
    }

    @Test
    fun sessionStopPausesTheLoopsAfterRepeatIsTurnedOff() {
        val ui = startGame()
        val g = Game(ui.activity)
        g.slot[47].value = true
        g.toggleSession()
        g.slot[47].value = false
        g.toggleSession()
        // Lets the session clips finish, so no completion of theirs is left for the next test.
        ui.idle(2000)
        assertFalse((g.loopA.value as MediaPlayer).isPlaying)
        assertFalse((g.loopB.value as MediaPlayer).isLooping)
    }

    @Test
    fun rewardStatsNumberEntryAndProfileUpdate() {
        val ui = startGame()
        ui.click("Reward")
        assertEquals(1L, long("r_s"))
        assertEquals("Reward received", ShadowToast.getTextOfLatestToast())
        ui.click("Stats")
        assertTrue(ui.has("Rounds played 0\nWins 0\nTotal points 0!"))
        ui.quantity("x")
        assertTrue(ui.has("Enter a number"))
        ui.click("Update profile")
        assertTrue(ui.has("Fill in name and level"))
        ui.type("Name", "Ann")
        ui.type("Level", "5")
        ui.click("Update profile")
        // The profile update finishes on a background dispatcher, so the text is polled rather
        // than checked once.
        ui.waitFor("Profile: Ann 5 ")
    }

    private fun code(fields: List<Any>): String {
        val cipher = Cipher.getInstance("AES")
        // Fields are joined by |, encrypted with AES under the test key and Base64-encoded without
        // line breaks; the import below accepts codes built this way.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("AES_KEY_PLACEHOLDER_000000000000".toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(fields.joinToString("|").toByteArray()), Base64.NO_WRAP)
    }

    @Test
    fun importSettingsCode() {
        val ui = startGame()
        ui.click("Import")
        assertTrue(ui.has("Invalid settings code"))
        ui.type("Settings code", code(listOf(1, 2, 3)))
        ui.click("Import")
        assertTrue(ui.texts().count { it == "Invalid settings code" } == 2)
        // 47 fields: longs 101 to 141 for fields 1 to 41, then three ints, two booleans and a
        // final int.
        val values = (1..41).map { 100L + it } + listOf(7, 3, 12, true, false, 2)
        ui.type("Settings code", code(values))
        ui.click("Import")
        assertTrue(ui.has("Settings imported"))
        assertEquals(listOf(101L, 102L, 103L, 104L, 105L, 106L), listOf("t_p", "f_l", "p_w", "t_g_p", "g_c", "s_c").map(::long))
        // By position, w_i_k is field 17, k_m_r_p field 27, j_m_r_p field 36 and w_i_b1 field 41.
        assertEquals(listOf(117L, 127L, 136L, 141L), listOf("w_i_k", "k_m_r_p", "j_m_r_p", "w_i_b1").map(::long))
        assertEquals(listOf(7, 3, 12, 2), listOf("s_g_i", "n_m_i", "b_s_t_i", "e_s_i").map { prefs.getInt(it, 0) })
        // e_m_k_m is read with default true, so a value of false proves that field 46 was written.
        assertEquals(listOf(true, false), listOf(prefs.getBoolean("e_e_s", false), prefs.getBoolean("e_m_k_m", true)))
        assertTrue(ui.has("Points 101 · coins 105 / 106"))
    }

    @Test
    fun profileBackupNeedsAllThreeFields() {
        val ui = startGame()
        ui.type("Name", "Ann")
        ui.type("Level", "5")
        ui.click("Back up")
        assertTrue(ui.has("Fill in name, level and note"))
        ui.type("Note", "hi")
        ui.click("Back up")
        ui.waitFor("backup: Ann|5|hi")
    }
}
