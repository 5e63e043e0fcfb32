/*
 * Checks how sendJsonRequest turns failed HTTP replies into ApiException messages. A local
 * HttpServer on a free loopback port answers each listed path with a canned status and JSON body.
 * Each test calls one path and compares the thrown exception's message, code and reason.
 */
package app.account

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ErrorMessageTest {
    /**
     * Maps a request path to a status code and a response body.
     */
    private val replies = mapOf(
        "/replaced" to (401 to """{"error":"signed in on another device","message":"Token replaced"}"""),
        "/expired" to (401 to """{"error":"session expired","message":"Token unknown"}"""),
        "/blocked" to (403 to """{"error":"","message":""}"""),
        "/down" to (503 to """{"error":"service_temporarily_down"}""")
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val (status, body) = replies.getValue(exchange.requestURI.path)
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun failure(path: String) = assertThrows(ApiException::class.java) {
        VpnSessionRepository.sendJsonRequest("http://127.0.0.1:${server.address.port}$path", "GET", null, "token")
    }

    @Test
    fun a401AsksToSignInAgainAndTellsOfAnotherDevice() {
        assertEquals(
            "This account was signed in on another device. Sign in again to continue.",
            failure("/replaced").message
        )
        // Any other 401 reason falls back to the general sign-in-again text.
        assertEquals("Your session is no longer authorized. Sign in again.", failure("/expired").message)
    }

    @Test
    fun a403WithoutMessageAndAnErrorCodeAloneGetReadableMessages() {
        // Empty error and message strings still produce a 403 text of their own.
        assertEquals("This account cannot connect right now.", failure("/blocked").message)
        val down = failure("/down")
        assertEquals(503, down.code)
        assertEquals("service_temporarily_down", down.reason)
        // With only an error code, the code is kept as the reason. The message is built from it
        // with underscores turned into spaces and a capital first letter, so
        // service_temporarily_down becomes Service temporarily down.
        assertEquals("Service temporarily down", down.message)
    }
}
