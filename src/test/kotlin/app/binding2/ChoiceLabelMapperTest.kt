package app.binding2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChoiceLabelMapperTest {
    @Test
    fun eachCarTypeMapsToItsLicenceLabels() {
        assertEquals("C1,C2,C3", ChoiceLabelMapper.choiceLabels(1))
        assertEquals("A2,B2", ChoiceLabelMapper.choiceLabels(2))
        assertEquals("A1,A3,B1", ChoiceLabelMapper.choiceLabels(3))
        assertEquals("D,E,F", ChoiceLabelMapper.choiceLabels(4))
    }

    @Test
    fun unknownOrMissingCarTypeFallsBackToSmallCar() {
        assertEquals("C1,C2,C3", ChoiceLabelMapper.choiceLabels(null))
        assertEquals("C1,C2,C3", ChoiceLabelMapper.choiceLabels(9))
    }

    @Test
    fun appResourcesAreLinked() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.telvalin.drivingtestexpress", app.packageName)
        assertEquals(app.getString(com.telvalin.drivingtestexpress.R.string.app_name), app.applicationInfo.loadLabel(app.packageManager))
    }
}
