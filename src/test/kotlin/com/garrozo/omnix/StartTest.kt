package com.garrozo.omnix

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun homeListsFeaturesAndOpensOne() {
        val ui = Ui.start()
        println(ui.texts())
        assertTrue(ui.has("Voice recorder"))
        ui.click("Game")
        println(ui.texts())
        assertTrue(ui.has("GameScreen"))
    }

    @Test
    fun featureExtraOpensThatFeature() {
        val ui = Ui.start("Aboutus")
        println(ui.texts())
        assertTrue(ui.has("AboutUsScreen"))
    }
}
