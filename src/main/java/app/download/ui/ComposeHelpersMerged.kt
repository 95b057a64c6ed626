package app.download.ui

import java.util.Collections
import java.util.Locale

/**
 * Library functions that the shrinker had merged into ComposeHelpers and that nothing calls: a
 * Compose pointer-bounds check, Coil's network request/response and cache-header helpers, Guava's
 * Ints.asList/checkedCast and a kotlin-reflect wrapper-type helper. Moved here unchanged; this file
 * stays out of the build (see README).
 */
abstract class ComposeHelpers {
    companion object {
        @JvmStatic
        fun e2.f_2.isInsideBounds(underPointerPosition: Long): Boolean {
            if (this.a.n_2) {
                val coordinates = a3.f_2.x(this).E.d as a3.x_2
                if (coordinates.O.n_2) {
                    val topLeft = coordinates.O(0L)
                    val left = Float.fromBits((topLeft shr 32).toInt())
                    val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
                    val size = this.r
                    // The size holds Ints in the same layout (width high, height low), so it is
                    // added as integers, not decoded with Float.fromBits.
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val pointerX = Float.fromBits((underPointerPosition shr 32).toInt())
                    // Both edges are inclusive. Example: top-left (10, 20) and size 100x50 accept
                    // x in 10..110 and y in 20..70, so the point (110, 70) counts as inside.
                    if (left <= pointerX && pointerX <= (size shr 32).toInt() + left) {
                        val pointerY = Float.fromBits((underPointerPosition and 0xffffffffL).toInt())
                        if (top <= pointerY && pointerY <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        suspend fun buildRequest(networkRequest: z8.r_2): cy.h0_2 {
            val builder = cy.g0_2()
            builder.g(networkRequest.a)
            builder.f(networkRequest.b_4, null as cy.i0_2?)
            val headersBuilder = am.h0_2(2, false)
            // Each value becomes its own header entry: a key with two values is added twice, and a
            // key with an empty list adds nothing.
            for (entry in networkRequest.c.a.entries) {
                val key = entry.key as String
                @Suppress("UNCHECKED_CAST")
                for (value in entry.value as List<String>) {
                    headersBuilder.f(key, value)
                }
            }
            builder.e(headersBuilder.g())
            return builder.b()
        }

        @JvmStatic
        fun toIntExact(j: Long): Int {
            // Example: 2147483648 narrows to -2147483648, which differs from the input, so the
            // check fails with "Out of range: 2147483648". The value -1 round-trips and passes.
            val i: Int = j.toInt()
            PurchaseUiHelpers.checkArgument(i.toLong() == j, "Out of range: %s", j)
            return i
        }

        @JvmStatic
        fun buildResponse(httpResponse: cy.n0_2): z8.s_2 {
            val code = httpResponse.d
            val headerMap = LinkedHashMap<String, MutableList<String>>()
            for (element in httpResponse.f) {
                val pair = element as Pair<Any?, Any?>
                val name = pair.first as String
                val headerValue = pair.second as String
                // Names are lower-cased with Locale.ROOT, so "Content-Type" and "content-type"
                // share one list in arrival order, and locale-specific casing cannot alter the
                // key.
                val key = name.lowercase(Locale.ROOT)
                var values = headerMap[key]
                if (values == null) {
                    values = ArrayList()
                    headerMap[key] = values
                }
                values.add(headerValue)
            }
            val networkHeaders = z8.q_2(headerMap.toMap())
            val responseBody = httpResponse.g
            // A response with no body yields a null source rather than an empty one.
            val bufferedSource = responseBody?.source()
            val responseSource = if (bufferedSource != null) z8.t_2(bufferedSource) else null
            return z8.s_2(code, httpResponse.k, httpResponse.l, networkHeaders, responseSource, httpResponse)
        }

        @JvmStatic
        fun combineHeaders(
            networkHeaders2: cy.w_2,
            networkHeaders: cy.w_2
        ): cy.w_2 {
            // The result lists the kept networkHeaders2 entries first, then the networkHeaders
            // entries. Example: networkHeaders2 has "Cache-Control: max-age=60" and networkHeaders
            // has "Cache-Control: no-cache". The first is dropped and only "no-cache" remains.
            val builder = am.h0_2(2, false)
            val size = networkHeaders2.size()
            for (i in 0 until size) {
                val c = networkHeaders2.c(i)
                val value = networkHeaders2.i(i)
                // Drop 1xx warnings; keep entity headers and headers the network response does not replace
                if ((!"Warning".equals(c, ignoreCase = true) || !value.startsWith("1")) &&
                    ("Content-Length".equals(c, ignoreCase = true) ||
                        "Content-Encoding".equals(c, ignoreCase = true) ||
                        "Content-Type".equals(c, ignoreCase = true) ||
                        !isNotHopByHopHeader(c) ||
                        networkHeaders.b(c) == null)
                ) {
                    builder.f(c, value)
                }
            }
            val networkSize = networkHeaders.size()
            // Only end-to-end, non-entity headers are copied from networkHeaders. Content-Length,
            // Content-Encoding and Content-Type therefore always come from networkHeaders2.
            for (i in 0 until networkSize) {
                val c = networkHeaders.c(i)
                if (!"Content-Length".equals(c, ignoreCase = true) &&
                    !"Content-Encoding".equals(c, ignoreCase = true) &&
                    !"Content-Type".equals(c, ignoreCase = true) &&
                    isNotHopByHopHeader(c)
                ) {
                    builder.f(c, networkHeaders.i(i))
                }
            }
            return builder.g()
        }

        @JvmStatic
        fun asList(vararg intArray: Int): List<Int> {
            // No arguments give Collections.emptyList(), which cannot be modified.
            if (intArray.size == 0) {
                return Collections.emptyList()
            }
            return rp.b_2(0, intArray.size, intArray)
        }

        @JvmStatic
        fun toWrapperTypeIfNeeded(possiblyPrimitiveType: Any, needWrapper: Boolean): Any {
            var result = possiblyPrimitiveType
            // Without needWrapper the input is returned as is. With it, the input must be an
            // ov.l_2, and only an ov.k_2 whose i is non-null is replaced by the type built from
            // the wrapper's internal name.
            if (needWrapper) {
                result = result as ov.l_2
                if (result is ov.k_2) {
                    val primitiveType = result.i
                    if (primitiveType != null) {
                        val internalName = dw.b_2.b(primitiveType.getWrapperFqName()).d()
                        result = ov.g_2.d(internalName)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun readResponse(source: ry.b0_2): z8.s_2 {
            // Reads a fixed line layout: status code, timestamp, expiry and header count, each on
            // its own line, then that many header lines. A non-numeric line throws
            // NumberFormatException, and running out of lines fails the read.
            val statusCode = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
            val timestamp = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val expiry = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()

            val headers = mutableMapOf<String, MutableList<String>>()
            // A zero or negative count runs no iterations and yields an empty header map.
            repeat(headerCount) {
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                val colonIndex = line.indexOf(':')
                // A header line without a colon is rejected with IllegalArgumentException rather
                // than skipped.
                require(colonIndex != -1) { "Unexpected header: $line" }

                // Names are trimmed and lowercased, but the value keeps everything after the first
                // colon, including its leading space: "Content-Type: text/html" gives
                // "content-type" -> " text/html". A value that itself contains colons stays whole.
                val key = line.substring(0, colonIndex).trim().lowercase()
                val value = line.substring(colonIndex + 1)
                // Repeated names collect their values in read order under one key instead of
                // overwriting.
                headers.getOrPut(key) { mutableListOf() }.add(value)
            }

            return z8.s_2(statusCode, timestamp, expiry, z8.q_2(headers.toMap()), null, null)
        }
    }
}
