package app.parser.pinterest

/**
 * Patterns that cut the pin's data out of a pin page's HTML.
 */
object PinterestRegex {

    /**
     * The page's relay-response script: group 1 is its JSON, holding requestParameters and
     * response.data.v3GetPinQuery.data.
     */
    const val jsInitialReduxStateRegex =
        """(?s)<script[^>]*data-relay-response="true"[^>]*>\s*(\{.*?\})\s*</script>"""

    /**
     * The script that registers the completed v3GetPinQuery request: group 1 is the script text,
     * a __PWS_RELAY_REGISTER_COMPLETED_REQUEST__("<request id>", {data}); call.
     */
    const val v3GetPinQueryRegex =
        """(?s)<script[^>]*>\s*((?:window\.\s*)?__PWS_RELAY_REGISTER_COMPLETED_REQUEST__\s*\(\s*"[^"]*v3GetPinQuery[^"]*".*?\);)\s*</script>"""
}
