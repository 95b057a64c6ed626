package app.level

import app.config2.ServiceFactory
import kotlinx.coroutines.flow.MutableStateFlow

/** Device capability flags and the performance tier derived from them. */
class DeviceProfile private constructor() {
    /**
     * Each value is produced once, on first access, by its ServiceFactory.
     */
    companion object {
        val blockedFlag = lazy(ServiceFactory(5))
        val emulatorFlag = lazy(ServiceFactory(6))
        val knownAbis = lazy(ServiceFactory(11))
        val lowMemoryFlag = lazy(ServiceFactory(2))
        val lowerTierFlag = lazy(ServiceFactory(7))
        val rootFlag = lazy(ServiceFactory(8))
        val debugFlag = lazy(ServiceFactory(9))
        val mediumTierFlag = lazy(ServiceFactory(10))
        val abiName = lazy(ServiceFactory(3))
        val armFlag = lazy(ServiceFactory(4))

        /** ARM CPU variant read from the system properties; empty until probed. */
        var cpuAbi: String = ""

        fun getAbi(): String = abiName.value as String

        fun isArmSupported(): Boolean = armFlag.value as Boolean

        /** Becomes true once the ABI probe has finished, whether it succeeded or not. */
        val abiProbeDone = MutableStateFlow(false)

        /**
         * The first matching branch wins, so BAD outranks LOWER and LOWER outranks MEDIUM. The ABI
         * check reads cpuAbi, so the result depends on whether the probe has finished.
         */
        fun detectTier(): Level2 = when {
            blockedFlag.value as Boolean || emulatorFlag.value as Boolean ||
                (knownAbis.value as Set<*>).any { it == cpuAbi } -> Level2.BAD
            lowerTierFlag.value as Boolean || rootFlag.value as Boolean || debugFlag.value as Boolean -> Level2.LOWER
            mediumTierFlag.value as Boolean -> Level2.MEDIUM
            else -> Level2.NORMAL
        }
    }
}
