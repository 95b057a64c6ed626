package app.scheduling

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import l7.y_2
import app.scheduling.e_2
import app.scheduling.g_2
import n7.c_2
import p7.d_2
import app.download.ui2.s_2
import v7.f_2

/**
 * Creates the schedulers and enables [SystemJobService].
 */
internal val CREATE_SCHEDULERS:
    (
        Context,
        Configuration,
        TaskExecutor,
        WorkDatabase,
        Trackers,
        Processor,
            ) -> List<e_2> =
        { context, configuration, taskExecutor, workDatabase, trackers, processor ->
            val systemJobScheduler = d_2(context, workDatabase, configuration)

            f_2.a(
                context,
                SystemJobService::class.java,
                true
            )
            y_2.d().a(
                g_2.a,
                "Created SystemJobScheduler and enabled SystemJobService"
            )

            listOf(
                systemJobScheduler,
                c_2(
                    context,
                    configuration,
                    trackers,
                    processor,
                    s_2(processor, taskExecutor),
                    taskExecutor
                )
            )
        }
