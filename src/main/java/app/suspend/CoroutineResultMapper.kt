/*
 * Resolves a Resolver, cast to Source, against a DecodeState and wraps the outcome. Success
 * becomes a DrawResult with a painter made from the image. Failure becomes a DecodeLock whose
 * painter is null when the failure carries no image.
 */
package app.suspend

import app.image.loader.Resolver
import app.image.loader.Source
import app.image.policy.DecodeState
import app.image.policy.ValueFailure
import app.image.policy.ValueSuccess
import app.ui.compose2.AppUtils

object CoroutineResultMapper {

    suspend fun mapResult(
        resolver: Resolver,
        size: DecodeState
    ): Any {
        val state = (resolver as Source).resolve(size)

        return when (state) {
            is ValueSuccess -> {
                val painter = AppUtils.toPainter(state.image, size.context, 1)
                DrawResult(painter, state)
            }

            is ValueFailure -> {
                val painter = state.image?.let { source ->
                    AppUtils.toPainter(source, size.context, 1)
                }
                DecodeLock(painter, state)
            }
        }
    }
}
