/*
 * Runs the ApiService interface against a JDK HttpServer on a free loopback port. The server
 * records each request's method, path and query, X-Token and Range headers, content type without
 * parameters and whitespace-collapsed body into seen, then answers ok, except /file.bin, served as
 * a 206 partial from the requested offset. The client is built by RetrofitFactory from a default
 * RetrofitConfig, and the test also checks that HTTP log lines reach AppGlobals.logListeners and
 * the LogInterceptor Logcat tag.
 */
package net.ellazo

import android.util.Log
import api.RetrofitConfig
import app.global.AppGlobals
import com.sun.net.httpserver.HttpServer
import http.RetrofitFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val seen = mutableListOf<String>()
    /**
     * Byte i holds i mod 251, so a body starting at any offset that is not a multiple of 251 away
     * from the right one differs from the expected slice.
     */
    private val data = ByteArray(10_000) { (it % 251).toByte() }
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var api: ApiService

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, read back from server.address to build the base
        // URL.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            val range = ex.requestHeaders.getFirst("Range")
            val type = ex.requestHeaders.getFirst("Content-Type")?.substringBefore(';')
            val body = String(ex.requestBody.readBytes()).replace(Regex("\\s+"), " ").trim()
            seen += "${ex.requestMethod} ${ex.requestURI} token=${ex.requestHeaders.getFirst("X-Token")} range=$range type=$type body=$body"
            val reply = if (ex.requestURI.path == "/file.bin") {
                // Only the open-ended form bytes=N- is parsed: bytes=4000- gives Content-Range
                // bytes 4000-9999/10000 and a 6000-byte body.
                val from = range!!.removePrefix("bytes=").removeSuffix("-").toInt()
                ex.responseHeaders.add("Content-Range", "bytes $from-${data.size - 1}/${data.size}")
                ex.sendResponseHeaders(206, (data.size - from).toLong())
                data.copyOfRange(from, data.size)
            } else "ok".toByteArray().also { ex.sendResponseHeaders(200, it.size.toLong()) }
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}/"
        api = RetrofitFactory.genRetrofitClient(RetrofitConfig(), base).create(ApiService::class.java)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun sixMethodsSendTheirRequestsAndReadTheReplies() = runBlocking {
        val httpLog = mutableListOf<String>()
        AppGlobals.logListeners += { line: String -> httpLog += line }
        val h = hashMapOf("X-Token" to "t1")
        val text = "text/plain".toMediaType()
        val replies = listOf(
            api.getWithQuery("q", h, mapOf("page" to 2)).body()!!.string(),
            api.getWithParams("form/a", h, hashMapOf("name" to "li")).body()!!.string(),
            api.postForm("post", h, hashMapOf("k" to "v"))!!.body()!!.string(),
            api.postBody("json", h, "{\"a\":1}".toRequestBody("application/json".toMediaType())).body()!!.string(),
            api.uploadMultipart("up", h, mapOf("uid" to 7), mapOf("photo\"; filename=\"a.txt" to "hello".toRequestBody(text))).body()!!.string(),
        )
        // The download call gets the Range value and the file's full URL, and execute runs it
        // synchronously.
        val download = api.download("bytes=4000-", base + "file.bin").execute()
        seen.forEach(::println)
        assertEquals(listOf("ok", "ok", "ok", "ok", "ok"), replies)
        // Each call is awaited before the next, so seen holds the requests in call order and can
        // be indexed.
        assertEquals("GET /q?page=2 token=t1 range=null type=null body=", seen[0])
        assertEquals("POST /form/a token=t1 range=null type=application/x-www-form-urlencoded body=name=li", seen[1])
        assertEquals("POST /post token=t1 range=null type=application/x-www-form-urlencoded body=k=v", seen[2])
        assertEquals("POST /json token=t1 range=null type=application/json body={\"a\":1}", seen[3])
        // With whitespace collapsed, the part's headers and content run together as
        // Content-Length: 5 hello.
        assertTrue(seen[4], seen[4].startsWith("POST /up?uid=7 token=t1 range=null type=multipart/form-data body=--"))
        assertTrue(seen[4], seen[4].contains("name=\"photo\"; filename=\"a.txt\"") && seen[4].contains("Content-Length: 5 hello"))
        assertEquals("GET /file.bin token=null range=bytes=4000- type=null body=", seen[5])
        assertEquals(206, download.code())
        assertArrayEquals(data.copyOfRange(4000, data.size), download.body()!!.bytes())
        // The HTTP log: OkHttp's logger (VipServiceQaHelper) hands each line to the listeners and to Logcat.
        assertTrue(httpLog.toString(), httpLog.contains("--> GET ${base}q?page=2"))
        assertTrue(ShadowLog.getLogsForTag("LogInterceptor").any { it.type == Log.DEBUG && it.msg == "X-Token: t1" })
    }
}
