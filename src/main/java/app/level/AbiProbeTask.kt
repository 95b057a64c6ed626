package app.level

import app.config2.ServiceFactory
import app.core3.AppLogger
import app.hls.ProviderLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the ARM CPU variant from the system properties and stores it in [DeviceProfile.cpuAbi].
 */
suspend fun CoroutineScope.probeAbi(sink: AppLogger, request: ProviderLambda) {
        try {
            val runtime = Runtime.getRuntime()
            // Runs through a shell because exec with an argument array does no piping itself.
            val process = runtime.exec(arrayOf("sh", "-c", "getprop | grep arm"))

            // Stdout is read to the end before waitFor, so a full pipe buffer cannot stall the
            // child.
            val lines = process.inputStream.bufferedReader().use { it.readLines() }
            // Drain the error output before waiting for the process.
            process.errorStream.bufferedReader().use { it.readText() }

            process.waitFor()

            // Lines look like "[key]: [value]"; the 64-bit variant is preferred over the 32-bit one.
            val parts = lines.firstOrNull { it.contains("dalvik.vm.isa.arm64.variant") }
                ?.split(":")?.takeIf { it.size == 2 }
                ?: lines.firstOrNull { it.contains("dalvik.vm.isa.arm.variant") }
                    ?.split(":")?.takeIf { it.size == 2 }
            // "[dalvik.vm.isa.arm64.variant]: [cortex-a53]" splits into two parts and yields
            // "cortex-a53"; with no match, cpuAbi becomes "".
            DeviceProfile.cpuAbi = parts?.get(1)?.replace("[", "")?.replace("]", "")?.trim() ?: ""
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            // Set even on failure so collectors waiting on the flow are released.
            DeviceProfile.abiProbeDone.value = true
        }
        sink.log(ServiceFactory(12))
        // The callback runs on the main thread, after the flag is set.
        withContext(Dispatchers.Main) {
            request.invoke()
        }
    }
