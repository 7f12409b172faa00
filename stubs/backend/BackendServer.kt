/** Stand-in for the app's backend: HTTP on loopback, on a port chosen at start (README). */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer(private val latestVersion: String) {
    val feedbacks = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl = "http://${server.address.hostString}:${server.address.port}"

    init {
        server.createContext("/feedback") { exchange ->
            answer(exchange) { request ->
                request.optString("content").takeIf { it.isNotBlank() }?.let {
                    feedbacks += it
                    JSONObject().put("data", "ok")
                }
            }
        }
        server.createContext("/update") { exchange -> answer(exchange) { JSONObject().put("versionName", latestVersion) } }
        server.start()
    }

    /** Replies 200 with the handler's JSON, or 400 when it refuses the request (returns null). */
    private fun answer(exchange: HttpExchange, handler: (JSONObject) -> JSONObject?) {
        val reply = handler(JSONObject(exchange.requestBody.bufferedReader().readText()))
        val bytes = (reply ?: JSONObject().put("message", "refused")).toString().toByteArray()
        exchange.sendResponseHeaders(if (reply == null) 400 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun stop() = server.stop(0)
}
