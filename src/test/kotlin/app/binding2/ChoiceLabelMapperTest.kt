/*
 * Pins the table from car type to licence labels: types 1 to 4 each map to one comma-joined list,
 * and null or an unknown type such as 9 falls back to type 1's list.
 */
package app.binding2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

}
