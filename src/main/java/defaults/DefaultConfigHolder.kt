package defaults

/**
 * Target of [app.remoteconfig.ConfigProxyHandler.Reflective]: a config object whose methods of the
 * same name answer the proxied calls. It declares none of its own.
 */
open class DefaultConfigHolder
