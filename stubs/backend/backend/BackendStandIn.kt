/*
 * Stand-in for the app's text-generation backend (open_ai/api.gen.text, whose declared path's trailing space
 * okhttp trims from the URL, and gemini_ai/api.analyze.image) and for
 * the Pexels photo search (v1/search): neither server can be had here, and no served package does their work.
 * It runs on okhttp's MockWebServer on this machine; RestAdapter is pointed at it with the api.base.url setting.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.rules.ExternalResource
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/** As a test's rule, it runs for each test: started before it, stopped after it. */
class BackendStandIn : ExternalResource() {
    private val gson = Gson()
    private val server = MockWebServer()

    /** When set, the text and caption calls answer 500, as a failing backend would. */
    @Volatile
    var failing = false

    /** Starts the server and sets the api.base.url setting that RestAdapter reads; returns the base URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            // Each answer closes its connection, so that stop does not wait on the app's idle connections.
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request).setHeader("Connection", "close")
        }
        server.start()
        val base = server.url("/").toString()
        System.setProperty("api.base.url", base)
        return base
    }

    fun stop() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    override fun before() {
        start()
    }

    override fun after() {
        stop()
    }

    val requestCount: Int get() = server.requestCount

    /** The JSON bodies of the text and caption calls, in the order they came. */
    val bodies = CopyOnWriteArrayList<JsonObject>()

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return when {
            path == "/open_ai/api.gen.text" && request.method == "POST" -> if (failing) error() else {
                val prompt = body(request)["prompt"].asString
                // The reply is built from the prompt, not generated: its first line, then up to
                // three distinct words of five or more letters as hashtags.
                json(mapOf("id" to "gen-${request.sequenceNumber}", "object" to "chat.completion",
                    "choices" to listOf(mapOf("index" to 0, "message" to mapOf("role" to "assistant", "content" to answer(prompt))))))
            }
            path == "/gemini_ai/api.analyze.image" && request.method == "POST" -> if (failing) error() else {
                val text = body(request)["text"].asString
                json(mapOf("candidates" to listOf(mapOf("content" to mapOf("parts" to listOf(mapOf("text" to answer(text)))),
                    "finishReason" to "STOP", "index" to 0))))
            }
            path == "/v1/search" -> {
                val query = request.requestUrl!!.queryParameter("query").orEmpty()
                // Every search gives exactly one photo, whatever the query; Pexels returns a page
                // of them.
                json(mapOf("photos" to listOf(mapOf(
                    "src" to mapOf("landscape" to server.url("/photos/${query.hashCode()}.png").toString()),
                    "photographer" to "Stand-in Photos",
                    "photographer_url" to server.url("/photographer").toString()))))
            }
            path.startsWith("/photos/") -> MockResponse().setHeader("Content-Type", "image/png")
                .setBody(Buffer().write(png(path.removePrefix("/photos/").removeSuffix(".png").toInt())))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun body(request: RecordedRequest) = gson.fromJson(request.body.readUtf8(), JsonObject::class.java).also { bodies += it }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun error() = MockResponse().setResponseCode(500).setBody("{\"error\":\"stand-in failure\"}")

    /** A photo: one solid colour picked from the query. */
    private fun png(seed: Int): ByteArray {
        val image = BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(Color.HSBtoRGB((seed and 0xff) / 255f, 0.5f, 0.9f))
        g.fillRect(0, 0, 64, 36)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        /** The generated text for a prompt: its request line, then the prompt's main words as hashtags. */
        fun answer(prompt: String): String {
            val words = Regex("[A-Za-z]{5,}").findAll(prompt).map { it.value.lowercase() }.distinct().take(3)
            return prompt.lines().first().trim() + "\n\n" + words.joinToString(" ") { "#$it" }
        }
    }
}
