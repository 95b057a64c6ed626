/*
 * Carries the secret key that CloudApiSigner feeds into its HMAC chain.
 */
package app.dateformat

data class CloudApiSignConfig(val secretKey: String)
