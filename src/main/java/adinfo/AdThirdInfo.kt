/*
 * Ad details from mediation: eCPM, segment id, A/B test id and country.
 */
package adinfo

data class AdThirdInfo(
    val adEcpm: String,
    val segmentId: String,
    val abTestId: String,
    val countryCode: String // 国家代码
    ) {
}
