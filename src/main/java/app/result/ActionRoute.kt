package app.result

/**
 * The host's navigator for the batch module, handed in through BatchConfig.router.
 */
interface ActionRoute
