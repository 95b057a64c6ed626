package ads.result

import app.core.utils.ResultUtils

/**
 * A request failure carrying a message; code is only a constructor parameter.
 */
class RequestError(code: DrawResult, val message: String?) : ResultUtils(27)
