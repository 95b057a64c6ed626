// Stand-in for the media CDN the app downloads pins from (the real media lives on Pinterest's
// servers). An HTTP server on 127.0.0.1 at a port chosen when it starts, serving small generated
// bytes: an mp4, a jpg and an HLS playlist with its segments. Paths can be added or made to answer
// 403. Used by the tests and by local runs; it never fetches real media.
package stub.media

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class MediaServer : AutoCloseable {
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val forbidden = ConcurrentHashMap.newKeySet<String>()
    private val slow = ConcurrentHashMap.newKeySet<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Paths requested so far, in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests += path
            val file = files[path]
            when {
                path in forbidden -> exchange.sendResponseHeaders(403, -1)
                file == null -> exchange.sendResponseHeaders(404, -1)
                else -> {
                    exchange.responseHeaders.add("Content-Type", file.first)
                    val body = file.second
                    if (exchange.requestMethod == "HEAD") {
                        exchange.responseHeaders.add("Content-Length", body.size.toString())
                        exchange.sendResponseHeaders(200, -1)
                    } else {
                        exchange.sendResponseHeaders(200, body.size.toLong())
                        // A slow path sends 1 KB every 100 ms; a client that hangs up ends it.
                        val chunk = if (path in slow) 1024 else body.size
                        runCatching { exchange.responseBody.use { out -> body.asList().chunked(chunk).forEach { out.write(it.toByteArray()); out.flush(); if (path in slow) Thread.sleep(100) } } }
                    }
                }
            }
            exchange.close()
        }
        server.start()
    }

    fun url(path: String): String = "http://127.0.0.1:${server.address.port}$path"

    fun put(path: String, contentType: String, body: ByteArray) {
        files[path] = contentType to body
    }

    /** Requests of [path] answer 403 Forbidden. */
    fun forbid(path: String) {
        forbidden += path
    }

    /** Requests of [path] are answered slowly. */
    fun slow(path: String) {
        slow += path
    }

    /** Requests of [path], those under way too, are answered at full speed again. */
    fun fast(path: String) {
        slow -= path
    }

    /** Registers /media/clip.mp4, /media/pin.jpg and /media/hls/master.m3u8 with its variant playlist and its mp4. */
    fun withSampleMedia(): MediaServer {
        put("/media/clip.mp4", "video/mp4", box("ftyp", "isom".toByteArray()) + box("mdat", bytes(4096, 3)))
        put("/media/pin.jpg", "image/jpeg", byteArrayOf(0xFF.toByte(), 0xD8.toByte()) + bytes(2048, 5) + byteArrayOf(0xFF.toByte(), 0xD9.toByte()))
        put("/media/hls/master.m3u8", "application/vnd.apple.mpegurl",
            "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nvideo.m3u8\n".toByteArray())
        // As Pinterest serves it: the variant's segments are byte ranges of one mp4 file.
        val video = box("ftyp", "isom".toByteArray()) + box("mdat", bytes(6000, 7))
        put("/media/hls/video.mp4", "video/mp4", video)
        put("/media/hls/video.m3u8", "application/vnd.apple.mpegurl",
            ("#EXTM3U\n#EXT-X-VERSION:4\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                "#EXTINF:2.0,\n#EXT-X-BYTERANGE:3000@0\nvideo.mp4\n" +
                "#EXTINF:2.0,\n#EXT-X-BYTERANGE:${video.size - 3000}@3000\nvideo.mp4\n#EXT-X-ENDLIST\n").toByteArray())
        return this
    }

    override fun close() = server.stop(0)

    private fun bytes(size: Int, seed: Int) = ByteArray(size) { ((it * seed) and 0xFF).toByte() }

    private fun box(type: String, payload: ByteArray): ByteArray {
        val size = 8 + payload.size
        return byteArrayOf((size ushr 24).toByte(), (size ushr 16).toByte(), (size ushr 8).toByte(), size.toByte()) +
            type.toByteArray() + payload
    }
}
