// Stand-in for the public company register that network.G0vApiService reads: a plain HTTP server on
// 127.0.0.1 that answers GET api/show/{number} from g0v-companies.json (business number -> register
// fields), with an empty "data" for an unknown number. Run it alone with `main [port]`; point the app at
// it with ApiServiceModule.G0V_HOST_PROPERTY.
package standin.g0v

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class CompanyLookupStandIn(seed: String = CompanyLookupStandIn::class.java.getResource("/g0v-companies.json")!!.readText()) {

    private val companies = JsonParser.parseString(seed).asJsonObject
    private lateinit var server: HttpServer

    /** Starts on [port] (0: any free one) and returns the base URL for the lookup's host setting. */
    fun start(port: Int = 0): String {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/api/show/") { exchange ->
            val number = exchange.requestURI.path.substringAfterLast("/")
            val bytes = JsonObject().apply { add("data", companies.getAsJsonObject(number) ?: JsonObject()) }.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() = server.stop(0)

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            println("Company-number lookup stand-in on " + CompanyLookupStandIn().start(args.firstOrNull()?.toInt() ?: 0))
        }
    }
}
