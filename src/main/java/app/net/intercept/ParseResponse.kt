/*
 * Holds one parse result: source, code, message and payload, plus a mutable header map; toString
 * prints all fields except extra and headers.
 */
package app.net.intercept

class ParseResponse(val source: String, val code: Int, val msg: String?, val data: Any?, val extra: Any?) {
    val headers: MutableMap<String, String> = HashMap()
    val targetUrl: String = ""
    override fun toString(): String {
        return "ParseResponse(\n" +
                "source=$source, \n" +
                "code=$code, \n" +
                "msg=$msg, \n" +
                "data=$data, \n" +
                "targetUrl=$targetUrl" +
                ")"
    }
}
