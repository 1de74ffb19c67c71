/*
 * Checks that Timestamp values round-trip through Gson using the date pattern set on the builder,
 * and that a JSON null stays null.
 */
package app.parts

import app.json.TimestampAdapter
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.sql.Timestamp

/** The small parts of app/ that callers use: Gson's Timestamp adapter. */
@RunWith(RobolectricTestRunner::class)
class AppPartsTest {
    /**
     * The field is nullable so that the JSON null case can be read back.
     */
    class Holder(val at: Timestamp?)

    @Test
    fun timestampAdapterReadsAndWritesThroughGsonsDateFormat() {
        /**
         * The factory is registered on a builder that sets the pattern, so reading and writing
         * both follow yyyy-MM-dd HH:mm:ss.
         */
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").registerTypeAdapterFactory(TimestampAdapter.FACTORY).create()
        val read = gson.fromJson("""{"at":"2024-03-01 08:30:00"}""", Holder::class.java).at!!
        println("TimestampAdapter: $read -> ${gson.toJson(Holder(read))}")
        assertEquals(Timestamp.valueOf("2024-03-01 08:30:00"), read)
        assertEquals("""{"at":"2024-03-01 08:30:00"}""", gson.toJson(Holder(read)))
        assertNull(gson.fromJson("""{"at":null}""", Holder::class.java).at)
    }

}
