package w9

import androidx.core.os.bundleOf
import app.callback.a0_2
import app.callback.d0_2

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.MimeTypeMap

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.media3.common.VideoFrameProcessingException
import androidx.recyclerview.widget.c0_2
import androidx.recyclerview.widget.k1_2

import ads.internal.b0_2

import bx.f0_2

import com.google.common.util.concurrent.UncheckedExecutionException
import com.tradplus.ads.base.util.PrivacyDataInfo

import app.download.dialog.v_2

import app.state.j_2

import i2.b_2
import i2.f_2

import app.config2.f2_2

import j5.e_2

import java.io.IOException
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import app.core2.c_2

import l0.j1_2

import app.animation2.w4_2

import mp.m

import app.typesystem.c1_2
import app.typesystem.g0_2
import app.typesystem.w0_2
import app.typesystem.x_2

import nw.d_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import p1.z0_2

import pin.pinterest.video.downloader.forpinterest.pinsaver.R

import app.core.utils.i1_2

import rt.u_2

import futures.e0_2
import futures.g1_2
import futures.k0_2
import futures.l0_2
import futures.o0_2
import futures.p0_2
import futures.r0_2
import futures.r_2
import futures.s_2
import futures.t_2
import futures.x0_2
import futures.z_2

import st.p_2
import st.q_2

import u6.h_2
import u6.k_2

import uu.i_2

import xu.s0_2

import xv.n

import yw.o_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Abstract holder whose companion supplies every helper below as a static member for Java callers;
 * the only instance member declared in this body is the abstract onDrag.
 */
abstract class AppUtils : e_2 {
    companion object {

        @JvmField
        var cachedPrimary: f_2? = null

        /**
         * Same kind of public static slot as cachedPrimary, typed b_2 and starting as null.
         */
        @JvmField
        var cachedSecondary: b_2? = null

        /**
         * Same kind of public static slot, typed c_2 and starting as null.
         */
        @JvmField
        var cachedTertiary: c_2? = null

        /** Divides, rounding the quotient towards positive infinity. */
        @JvmStatic
        fun ceilDiv(dividend: Int, divisor: Int): Int {
            // The mode is fixed to CEILING, so of the when branches below only the CEILING one is
            // ever taken; the other branches hold the general rounding logic for the other modes.
            val ceiling = RoundingMode.CEILING
            // Checked explicitly so that a zero divisor fails with a clear message before the
            // truncating division runs.
            if (divisor == 0) throw ArithmeticException("/ by zero")
            // JVM integer division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3;
            // the remainder computed next carries the dividend's sign.
            val quotient = dividend / divisor
            val remainder = dividend - quotient * divisor
            // An exact quotient needs no rounding in any mode, so it returns early, e.g.
            // ceilDiv(8, 2) = 4.
            if (remainder == 0) return quotient
            // The xor is negative exactly when the operands differ in sign; the arithmetic shift
            // by 31 turns that into -1 or 0, and or-ing with 1 yields -1 or +1, the side on which
            // the exact quotient lies from the truncated one.
            val signum = 1 or (dividend xor divisor shr 31)
            val r3 = when (ceiling) {
                RoundingMode.UNNECESSARY -> {
                    wy.a_2.w(remainder == 0)
                    return quotient
                }

                RoundingMode.UP -> quotient + signum
                RoundingMode.FLOOR -> if (signum < 0) quotient + signum else quotient
                // Rounds away from the truncated value only when the true quotient is positive:
                // ceilDiv(7, 2) has quotient 3 and signum 1, giving 4; ceilDiv(-7, 2) has quotient
                // -3 and signum -1, and -3 is already the ceiling of -3.5.
                RoundingMode.CEILING -> if (signum > 0) quotient + signum else quotient
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    // Equals 2 * |remainder| - |divisor|: zero means the remainder is exactly half
                    // the divisor, and a positive value means it is past half.
                    val cmpRemainderHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder)
                    if (cmpRemainderHalfDivisor == 0) quotient else {
                        if (cmpRemainderHalfDivisor > 0) quotient + signum else quotient
                    }
                }

                RoundingMode.DOWN -> quotient
                else -> throw AssertionError()
            }
            return r3
        }

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Exception) {
            // Every tag gets the TRuntime. prefix, so loggability is controlled per prefixed tag;
            // a tag Net is checked and logged as TRuntime.Net.
            val fullTag = "TRuntime.$tag"
            // 6 is Log.ERROR; testing isLoggable first keeps the call silent when the prefixed tag
            // is configured above that level.
            if (Log.isLoggable(fullTag, 6)) {
                Log.e(fullTag, message, throwable)
            }
        }

        @JvmStatic
        fun isSameValue(a: Long, b: Long): Boolean = a == b

        /** Walks up the view hierarchy looking for a saved state registry owner tag. */
        @JvmStatic
        fun findSavedStateOwner(view: View): v6.f_2? {
            // The walk starts at the given view itself, so a tag set directly on it wins over any
            // ancestor's; setSavedStateOwner writes the tag this loop reads.
            var current: View? = view
            while (current != null) {
                // Only a tag of type v6.f_2 counts; a tag of any other type is treated like no tag
                // and the walk moves on.
                val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
                val b: v6.f_2? = if (tag is v6.f_2) {
                    tag
                } else {
                    null
                }
                if (b != null) {
                    return b
                }
                // The next candidate is whatever hh.b_2.R returns for the current view; a non-View
                // result ends the loop, so the method returns null when no view in the chain
                // carries the tag.
                val hd = hh.b_2.R(current)
                current = if (hd is View) {
                    hd
                } else {
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun awaitFuture(
            future: Future<*>,
        ): Any? {
            p0_2.a
            o0_2.a.validateClass(VideoFrameProcessingException::class.java)
            try {
                // Blocks for at most 500000 ms, about 8 minutes 20 seconds; a result arriving
                // within that window is returned as is, null included.
                return future.get(
                    500000,
                    TimeUnit.MILLISECONDS,
                )
            } catch (e: InterruptedException) {
                // Catching InterruptedException clears the thread's interrupt status, so it is set
                // again before wrapping, letting code further up still see the interruption.
                Thread.currentThread().interrupt()
                throw p0_2.a(VideoFrameProcessingException::class.java, e)
            } catch (e: TimeoutException) {
                // A timeout is wrapped by p0_2.a against VideoFrameProcessingException, the same
                // way as an interruption.
                throw p0_2.a(VideoFrameProcessingException::class.java, e)
            } catch (e: ExecutionException) {
                // The execution failure is unwrapped so callers see the task's own exception kind
                // rather than ExecutionException: an Error goes into f0_2, a RuntimeException into
                // UncheckedExecutionException, and anything else, a null cause included, through
                // p0_2.a.
                val cause = e.cause
                if (cause is Error) {
                    throw f0_2(cause)
                }
                if (cause is RuntimeException) {
                    throw UncheckedExecutionException(cause)
                }
                throw p0_2.a(VideoFrameProcessingException::class.java, cause)
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getCompletedFuture(future: Future<*>): Any? {
            // Precondition: the future must already be done; otherwise an IllegalStateException
            // naming the future is thrown and wy.a_2.K is never reached.
            if (!future.isDone) {
                throw IllegalStateException(s2.c_2.b0("Future was expected to be done: %s", future))
            }
            return wy.a_2.K(future)
        }

        /** Guesses the MIME type from the extension of a path or URL. */
        @JvmStatic
        fun guessMimeType(path: String): String? {
            // Blank input, the empty string or only whitespace, yields null without consulting
            // either lookup.
            if (path.isBlank()) return null
            // The path goes through o_2.c1 with '#' and then with '?', and the result through
            // o_2.Y0 with '/' and then with '.', the last falling back to an empty string; a blank
            // result at that point returns null.
            val fileName = o_2.c1(o_2.c1(path, '#'), '?')
            val ext = o_2.Y0('.', o_2.Y0('/', fileName, fileName), "")
            if (ext.isBlank()) return null
            val lowerExt = ext.lowercase(Locale.ROOT)
            // The map j_2.a is consulted first, so its entries take precedence; only on a miss
            // does the platform MimeTypeMap answer, and it returns null for extensions it does not
            // know.
            return j_2.a.get(lowerExt) as String?
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExt)
        }

        @JvmStatic
        fun failureOf(throwable: Throwable): r0_2 {
            // Creates a fresh r0_2, hands the throwable to its o method, and returns that same
            // instance.
            val source = r0_2()
            source.o(throwable)
            return source
        }

        /** Base-2 logarithm of x; x must be a positive power of two. */
        @JvmStatic
        fun floorLog2(x: Int): Int {
            // The mode is fixed to UNNECESSARY, so only that branch of the when runs, after which
            // control falls through to the formula at the end.
            val mode = RoundingMode.UNNECESSARY
            // Zero and negative inputs have no base-2 logarithm and are rejected with an
            // IllegalArgumentException whose message includes x.
            if (x <= 0) {
                throw IllegalArgumentException(b0_2.h(x, "x (", ") must be > 0"))
            }
            when (mode) {
                // (x - 1) and x clears the lowest set bit, so it is zero only for powers of two: 8
                // gives 7 and 8 = 0, while 12 gives 11 and 12 = 8; the resulting boolean is passed
                // to wy.a_2.w.
                RoundingMode.UNNECESSARY -> wy.a_2.w((x > 0) and ((x - 1 and x) == 0))
                RoundingMode.DOWN, RoundingMode.FLOOR -> {
                }

                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
                }

                else -> throw AssertionError()
            }
            // 31 minus the count of leading zero bits is the index of the highest set bit: 8 has
            // 28 leading zeros, giving 3, and 1 has 31, giving 0.
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        /** Reads the rows of a foreign key list query, sorted. */
        @JvmStatic
        fun readForeignKeySequences(statement: y6.c_2): List<*> {
            val idColumn = vy.a_2.E(statement, "id")
            val seqColumn = vy.a_2.E(statement, "seq")
            val fromColumn = vy.a_2.E(statement, "from")
            val toColumn = vy.a_2.E(statement, "to")
            val rows = q_2.u()
            // Each step while statement.R() returns true adds one h_2 for that row; id and seq are
            // read as Long and narrowed to Int, and from and to are read through w.
            while (statement.R()) {
                rows.add(
                    h_2(
                        statement.getLong(idColumn).toInt(),
                        statement.getLong(seqColumn).toInt(),
                        statement.w(fromColumn),
                        statement.w(toColumn)
                    )
                )
            }
            // The collected rows pass through q_2.m and then p_2.Y0 before being returned.
            return p_2.Y0(q_2.m(rows))
        }

        /** Reads the columns and sort orders of an index; null if the pragma lacks the needed columns. */
        @JvmStatic
        fun readIndex(connection: y6.a_2, name: String, unique: Boolean): k_2? {
            val statement = connection.U("PRAGMA index_xinfo(`$name`)")
            var failure: Throwable? = null
            try {
                // index_xinfo reports seqno, cid, name and desc for each index column; if the
                // lookup for any of them yields -1 the method returns null.
                val seqnoColumn = vy.a_2.E(statement, "seqno")
                val cidColumn = vy.a_2.E(statement, "cid")
                val nameColumn = vy.a_2.E(statement, "name")
                val descColumn = vy.a_2.E(statement, "desc")
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    return null
                }
                val columnsBySeqno = LinkedHashMap<Int, String>()
                val ordersBySeqno = LinkedHashMap<Int, String>()
                while (statement.R()) {
                    // SQLite reports cid -1 for the rowid and -2 for an expression, so negative
                    // cids are skipped and only real table columns are kept.
                    if (statement.getLong(cidColumn).toInt() < 0) {
                        continue
                    }
                    val seqno = statement.getLong(seqnoColumn).toInt()
                    val columnName = statement.w(nameColumn)
                    // desc is 1 for a descending key column and 0 otherwise, so a column declared
                    // DESC maps to DESC and every other to ASC.
                    val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
                    // Both maps are keyed by seqno and written together, so a repeated seqno
                    // overwrites the earlier entry in both, keeping names and orders paired.
                    columnsBySeqno[seqno] = columnName
                    ordersBySeqno[seqno] = order
                }
                // The entries are ordered with the comparator androidx.recyclerview.widget.q_2(16)
                // before their values are copied out, so the column list follows that comparator's
                // order.
                val sortedColumns = columnsBySeqno.entries.sortedWith(androidx.recyclerview.widget.q_2(16))
                val columnNames = ArrayList<String>(q_2.p(sortedColumns, 10))
                for (entry in sortedColumns) {
                    columnNames.add((entry as Map.Entry<*, *>).value as String)
                }
                val columns = p_2.e1(columnNames)
                // Orders are sorted separately with q_2(17); the i-th order matches the i-th
                // column as long as both comparators put the same seqno keys in the same order.
                val sortedOrders = ordersBySeqno.entries.sortedWith(androidx.recyclerview.widget.q_2(17))
                val orderNames = ArrayList<String>(q_2.p(sortedOrders, 10))
                for (entry in sortedOrders) {
                    orderNames.add((entry as Map.Entry<*, *>).value as String)
                }
                val orders = p_2.e1(orderNames)
                return k_2(name, columns, orders, unique)
            } catch (e: Throwable) {
                // The failure is recorded before rethrowing so the finally block can pass it to
                // wy.a_2.y together with the statement; on success that argument stays null.
                failure = e
                throw e
            } finally {
                wy.a_2.y(statement, failure)
            }
        }

        /** Rebuilds the type with the given approximated arguments as projections. */
        @JvmStatic
        fun replaceTypeArguments(type: x_2, arguments: ArrayList<rw.e_2>): x_2 {
            type.u0().size
            arguments.size
            // One projection is produced per approximated argument, in argument order, so the
            // rebuilt type keeps the argument count.
            val projections = ArrayList<g0_2>(q_2.p(arguments, 10))
            for (argument in arguments) {
                val checker = d_2.a
                val inType = argument.b
                val outType = argument.c
                checker.b(inType, outType)
                var projection: g0_2? = null
                // When both bounds are equal, or the parameter is declared IN_VARIANCE, projection
                // stays null and the argument becomes a plain g0_2 of the in type below.
                if (inType != outType) {
                    val parameter = argument.a
                    val inVariance = c1_2.IN_VARIANCE
                    if (parameter.w() != inVariance) {
                        // For a parameter not declared IN_VARIANCE, the out type is normally used
                        // with OUT_VARIANCE, written as INVARIANT when the parameter is itself
                        // OUT_VARIANCE; the in type is chosen only when i_2.F(inType) is false
                        // while i_2.y(outType) holds and outType.x0() is true.
                        projection = if (i_2.F(inType) && parameter.w() != inVariance) {
                            g0_2(
                                outType,
                                if (c1_2.OUT_VARIANCE == parameter.w()) c1_2.INVARIANT else c1_2.OUT_VARIANCE
                            )
                        } else if (i_2.y(outType) && outType.x0()) {
                            // The parameter is never IN_VARIANCE on this path, so this projection
                            // always carries IN_VARIANCE on the in type.
                            g0_2(inType, if (inVariance == parameter.w()) c1_2.INVARIANT else inVariance)
                        } else {
                            g0_2(
                                outType,
                                if (c1_2.OUT_VARIANCE == parameter.w()) c1_2.INVARIANT else c1_2.OUT_VARIANCE
                            )
                        }
                    }
                }
                projections.add(projection ?: g0_2(inType))
            }
            // The type is rebuilt with the new projections through mw.c_2.p, with null and 6 as
            // its remaining arguments.
            return mw.c_2.p(type, projections, null, 6)
        }

        @JvmStatic
        fun setSavedStateOwner(view: View, owner: v6.f_2?) {
            // Writes the tag that findSavedStateOwner reads while walking up; passing null clears
            // it on this view, after which lookups move on to the next view in the walk.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun submitTask(executor: Executor, callable: Callable<*>): g1_2 {
            // The callable is wrapped in a g1_2 that is handed to the executor and then returned,
            // so the caller holds the same object the executor runs; an exception thrown by
            // execute propagates before anything is returned.
            val task = g1_2(callable)
            executor.execute(task)
            return task
        }

        @JvmStatic
        fun cornerRadiusToString(l: Long): String {
            // The long packs two float bit patterns: the high 32 bits are read here and the low 32
            // bits on the next line.
            val height = Float.intBitsToFloat((l shr 32).toInt())
            val floatBitsX = Float.intBitsToFloat(l.toInt())
            // Equal halves print as one circular radius, e.g. both 8f give a single formatted
            // value; NaN never equals NaN, so a pair of NaNs prints as elliptical, while 0f and
            // -0f compare equal.
            if (height == floatBitsX) {
                return "CornerRadius.circular(${wl.d_2.o0(Float.intBitsToFloat((l shr 32).toInt()))})"
            }
            // Different halves print the high value first, then the low one, each formatted
            // through wl.d_2.o0.
            return "CornerRadius.elliptical(${wl.d_2.o0(Float.intBitsToFloat((l shr 32).toInt()))}, ${
                wl.d_2.o0(Float.intBitsToFloat(l.toInt()))
            })"
        }

        /** Parses a decimal unsigned int; null on bad input or overflow. */
        @JvmStatic
        fun parseUnsignedInt(str: String): u_2? {
            sp.f0_2.i(10)
            // Empty input is rejected before the first character is read.
            val length = str.length
            if (length == 0) {
                return null
            }
            var result = 0
            val firstChar = str[0]
            var index: Int
            // Any first character below '0' is a sign or other symbol, and only '+' followed by at
            // least one more character is accepted: +7 parses as 7, while -7, a lone + and a
            // leading space return null.
            if (firstChar < '0') {
                index = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            } else {
                index = 0
            }
            var limit = 119304647
            while (index < length) {
                // Character.digit with radix 10 also accepts decimal digits from other Unicode
                // scripts; any character that is not a digit returns null at once.
                val digit = Character.digit(str[index].code, 10)
                if (digit < 0) {
                    return null
                }
                // The first time result exceeds the starting limit, the limit is raised once to
                // divideUnsigned(-1, 10) = 429496729, the largest value that can be multiplied by
                // 10 within 32 unsigned bits; once raised, any result above it returns null.
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit != 119304647) {
                        return null
                    }
                    limit = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        return null
                    }
                }
                // The multiply cannot wrap because result is at most 429496729 here; adding the
                // digit can, and a sum that compares unsigned-below shifted has wrapped. For
                // 4294967295 the last step is 4294967290 + 5 and is kept; 4294967296 wraps to 0
                // and returns null.
                val shifted = result * 10
                result = digit + shifted
                if (Integer.compareUnsigned(result, shifted) < 0) {
                    return null
                }
                index++
            }
            // The 32 bits go into u_2 as they are, so 4294967295 is stored with the bit pattern of
            // -1.
            return u_2(result)
        }

        /** Parses a decimal unsigned long; null on bad input or overflow. */
        @JvmStatic
        fun parseUnsignedLong(str: String): rt.w_2? {
            sp.f0_2.i(10)
            val length = str.length
            // Same empty, sign and digit rules as parseUnsignedInt, over 64 bits.
            if (length == 0) {
                return null
            }
            var index = 0
            val firstChar = str[0]
            if (firstChar < '0') {
                index = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            }
            val radix = 10L
            var result = 0L
            // As in the int parser, the first time result exceeds this starting limit it is raised
            // once to divideUnsigned(-1L, 10) = 1844674407370955161; once raised, any larger
            // result returns null.
            var limit = 512409557603043100L
            while (index < length) {
                val digit = Character.digit(str[index].code, 10)
                if (digit < 0) {
                    return null
                }
                if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) {
                        return null
                    }
                    limit = java.lang.Long.divideUnsigned(-1L, radix)
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                        return null
                    }
                }
                // The multiply stays within 64 unsigned bits because result is at most
                // 1844674407370955161; the digit add can wrap and is caught by the unsigned
                // comparison, so 18446744073709551615 parses while 18446744073709551616 wraps to 0
                // and returns null.
                val shifted = result * radix
                result = (digit.toLong() and 0xffffffffL) + shifted
                if (java.lang.Long.compareUnsigned(result, shifted) < 0) {
                    return null
                }
                index++
            }
            // Returned in rt.w_2 with the raw bits, so the largest value carries the bit pattern
            // of -1L.
            return rt.w_2(result)
        }

        @JvmStatic
        fun addTaskListener(future: x0_2, function: m, executor: Executor): s_2 {
            val j: Int = t_2.j

            // The listener is built from the future and function, then registered with an executor
            // that wl.d_2.e0 derives from the given executor and this same listener; the listener
            // is also the return value.
            val listener = s_2(future, function)

            future.a(listener, wl.d_2.e0(executor, listener))
            return listener
        }

        @JvmStatic
        fun addTaskCallback(
            future: x0_2,
            function: z_2,
            executor: Executor
        ): r_2 {
            val j: Int = t_2.j

            // Same registration as addTaskListener, with r_2 built from a z_2 in place of s_2.
            val callback = r_2(future, function)

            future.a(callback, wl.d_2.e0(executor, callback))
            return callback
        }

        @JvmStatic
        fun buildOptions(changeOptions: Function1<Any?, Any?>): xv.j_2 {
            // The caller's block runs against a fresh n first and a is set to true only
            // afterwards, so whatever the block assigned to a is overwritten; the filled n is then
            // wrapped in xv.j_2.
            val options = n()
            changeOptions.invoke(options)
            options.a = true

            return xv.j_2(options)
        }

        @JvmStatic
        fun bitmapToRequest(
            f_: f_2,
            h: Int
        ): n2.a_2 {
            // The bitmap is read from f_.a and its size packed into one long for n2.a_2.
            val bitmap = f_.a
            val w: Int = bitmap.width
            // Width goes into the high 32 bits and height into the low 32, masked with 4294967295
            // so a sign-extended height cannot spill into the width half: 1080 by 1920 gives (1080
            // shl 32) or 1920.
            val q = w.toLong() shl 32 or (bitmap.height.toLong() and 4294967295L)
            val a_ = n2.a_2(f_, q)
            // h is assigned after construction; toPainter passes its quality value here.
            a_.h = h
            return a_
        }

        /**
         * Draws a row with the content lambda as its children on a shaped, filled and clickable
         * surface; PrimaryButton calls it after resolving its defaults.
         */
        @JvmStatic
        fun ActionButton(
            modifier: androidx.compose.ui.Modifier,
            backgroundColor: Long,
            borderColor: Long,
            shape: t0.d_2,
            height: Float,
            onClick: Function0<Any?>,
            clickInterval: Long,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            // The changed value holds a low force bit, then three bits per argument: for the first
            // argument 4 means different and 2 means same, and each later argument uses those
            // values shifted three bits further.
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1027080164)
            // A slot is compared through the composer only when the caller left it unset; here
            // modifier takes bits 1-3, backgroundColor 4-6, borderColor 7-9, shape 10-12, height
            // 13-15, onClick 16-18, clickInterval 19-21 and content 22-24.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(backgroundColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(borderColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(height)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(clickInterval)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 8388608 else 4194304)
            }
            // The body is skipped only when the force bit is clear, all eight slots have their
            // same bit set, and the composer allows skipping; otherwise the whole button is
            // emitted again.
            if ((dirty and 0x492493) == 4793490 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // A forced restart with valid defaults skips the defaults section; nothing is
                // computed between startDefaults and endDefaults here, so the calls only keep the
                // groups balanced.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // The surface is built in order: d_2.b with 1.0f, d_2.c with height, hh.b_2.y with
                // shape, then a_2.b with backgroundColor.
                var buttonModifier = androidx.compose.foundation.a_2.b(
                    hh.b_2.y(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                            height
                        ), shape
                    ), backgroundColor, i2.o_2.a
                )
                if (!i2.s_2.c(borderColor, i2.s_2.f)) {
                    // The border is added only when borderColor differs from i2.s_2.f, drawn 1f
                    // wide along the same shape as the fill.
                    buttonModifier = ly.d_2.t(buttonModifier, 1f, borderColor, shape)
                }
                composerImpl.startReplaceGroup(1567957986)
                // 0x70000 masks the onClick slot and 131072 there means different, so the
                // remembered click wrapper is rebuilt only when onClick changed or nothing was
                // remembered yet.
                val onClickChanged = (dirty and 0x70000) == 131072
                var clickHandler = composerImpl.rememberedValue()
                if (onClickChanged || clickHandler == androidx.compose.runtime.Composer.Empty) {
                    clickHandler = qg.g0_2(6, onClick)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                composerImpl.endReplaceGroup()
                // The remembered wrapper and clickInterval are attached through wy.a_2.U before
                // a_2.n applies its 24f value to the row modifier.
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    wy.a_2.U(buttonModifier, clickInterval, false, clickHandler as Function0<Any?>, 6), 24f, 0.0f, 2
                )
                val verticalAlignment = b2.c_2.k
                val horizontalArrangement = l0.h_2.e
                // Only bits 10-12 of this value matter later: they hold dirty's content slot from
                // bits 22-24, which the shift by 6 at the content call moves to bits 4-6.
                val contentChanged = ((dirty shr 12) and 0x1c00) or 0x1b0
                // Row measure policy from the horizontal arrangement and vertical alignment, with
                // 54 as the changed value given to j1_2.a.
                val rowPolicy = j1_2.a(horizontalArrangement, verticalAlignment, composerImpl, 54)
                val compositeKey = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = b2.a_2.c(rowModifier, composerImpl)
                val factory = a3.j_2.b
                // A new layout node is created only while inserting, otherwise the existing node
                // is reused; startReusableNode must be matched by the endNode after the content.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Node properties are set in a fixed order: measure policy, composition locals,
                // compound key, then the materialized modifier.
                p1.b_2.x(a3.j_2.f, rowPolicy, composerImpl)
                p1.b_2.x(a3.j_2.e, localMap, composerImpl)
                val setCompositeKey = a3.j_2.g
                // The compound key is written only when inserting or when it differs from the
                // remembered one, sparing an update on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    a0.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                p1.b_2.x(a3.j_2.d, materialized, composerImpl)
                // The content lambda receives l0.n1_2.a as its receiver, with 6 marking that
                // receiver static and bits 4-6 carrying the content slot moved down from dirty.
                content.invoke(l0.n1_2.a, composerImpl, ((contentChanged shr 6) and 0x70) or 6)
                composerImpl.endNode()
            }
            // endRestartGroup returns a scope only when this call can be restarted; its d field
            // then gets an ah.r1_2 holding all eight arguments and the original changed value.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ah.r1_2(
                    modifier, backgroundColor, borderColor, shape, height, onClick, clickInterval, content, changed, 1
                )
            }
        }

        /**
         * Shows a dialog only while visible, with a remembered boolean state shared by the confirm
         * action and the message content.
         */
        @JvmStatic
        fun ConfirmDialog(
            title: String,
            message: String,
            confirmButtonText: String,
            cancelButtonText: String,
            onConfirm: Function1<Any?, Any?>,
            visible: Boolean,
            onCancel: Function0<Any?>?,
            onDismissRequest: Function0<Any?>,
            enabled: Boolean,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1701143475)
            // Six slots are compared unconditionally and or-ed onto changed: title at bits 1-3,
            // message 4-6, confirmButtonText 7-9, cancelButtonText 10-12, onConfirm 13-15 and
            // visible 16-18.
            val dirtyBase = changed or (if (composerImpl.changed(title)) 4 else 2) or
                    (if (composerImpl.changed(message)) 32 else 16) or
                    (if (composerImpl.changed(confirmButtonText)) 256 else 128) or
                    (if (composerImpl.changed(cancelButtonText)) 2048 else 1024) or
                    (if (composerImpl.changedInstance(onConfirm)) 16384 else 8192) or
                    (if (composerImpl.changed(visible)) 131072 else 65536)
            // Bit 0x40 of defaults marks onCancel as omitted; its slot at bits 19-21 is then
            // pinned with 0x180000 and a remembered fallback replaces the argument.
            val cancelDefault = defaults and 0x40
            var cancelAction = onCancel
            val dirtyWithCancel = if (cancelDefault != 0) {
                dirtyBase or 0x180000
            } else {
                dirtyBase or (if (composerImpl.changedInstance(onCancel)) 1048576 else 524288)
            }
            // 0x30000000 pins the slot at bits 28-30; the slots at 22-24 and 25-27 are not
            // compared, so the skip test below passes only if the caller already set their same
            // bits in changed.
            val dirty = dirtyWithCancel or 0x30000000
            var resolvedEnabled = enabled
            // 0x12492493 covers the force bit and the same bit of ten slots; the body is skipped
            // only when all of them say same and skipping is allowed.
            if ((dirty and 0x12492493) == 306783378 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = androidx.compose.runtime.Composer.Empty
                // The fallback for an omitted onCancel is created once with qc.a_2(11) and
                // remembered, so its identity stays stable across recompositions.
                if (cancelDefault != 0) {
                    composerImpl.startReplaceGroup(1849434622)
                    var cached = composerImpl.rememberedValue()
                    if (cached == empty) {
                        cached = qc.a_2(11)
                        composerImpl.updateRememberedValue(cached)
                    }
                    cancelAction = cached as Function0<Any?>
                    composerImpl.endReplaceGroup()
                }
                // Nothing is emitted while hidden; the remembered values below live in groups that
                // exist only while visible is true, so hiding and showing again recreates the
                // state at true.
                if (visible) {
                    composerImpl.startReplaceGroup(5004770)
                    var state = composerImpl.rememberedValue()
                    if (state == empty) {
                        // The state starts at true and the same object goes to the confirm action
                        // and the content lambda, so both read one value.
                        state = p1.b_2.t(true)
                        composerImpl.updateRememberedValue(state)
                    }
                    val checkedState = state as MutableState<Any?>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-1633490746)
                    // The confirm action is rebuilt when onConfirm's slot (bits 13-15) reports
                    // different or the state object itself changed.
                    val confirmChanged = ((dirty and 0xe000) == 16384) or composerImpl.changed(checkedState)
                    var confirmAction = composerImpl.rememberedValue()
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = ah.t_2(onConfirm, checkedState, 0)
                        composerImpl.updateRememberedValue(confirmAction)
                    }
                    composerImpl.endReplaceGroup()
                    // Flags for up.b_2.d keep title at bits 1-3 and cancelButtonText at 10-12,
                    // move confirmButtonText from 7-9 down to 4-6 and the onCancel slot from 19-21
                    // up to 25-27, matching the positions of those arguments in this call.
                    up.b_2.d(
                        title, confirmButtonText, false, cancelButtonText, onDismissRequest, true, true,
                        confirmAction as Function0<Any?>, cancelAction,
                        x1.g_2.d(-634901604, ah.w_2(0, message, checkedState), composerImpl), composerImpl,
                        (dirty and 0xe) or 0x301b0000 or ((dirty shr 3) and 0x70) or (dirty and 0x1c00) or 0x6000 or
                                ((dirty shl 6) and 0xe000000), 4
                    )
                }
                // After any pass that was not skipped, the restart lambda below is given true for
                // enabled.
                resolvedEnabled = true
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ah.u_2(
                    title, message, confirmButtonText, cancelButtonText, onConfirm, visible, cancelAction,
                    onDismissRequest, resolvedEnabled, changed, defaults
                )
            }
        }

        /**
         * Draws a full-width row with a themed checkbox followed by a text label.
         */
        @JvmStatic
        fun LabeledCheckbox(text: String, checked: Boolean, onCheckedChange: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1127432948)
            // Slots: text at bits 1-3, checked at 4-6, onCheckedChange at 7-9; the test 0x93 ==
            // 146 means the force bit is clear and all three report same.
            val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or
                    (if (composerImpl.changed(checked)) 32 else 16) or
                    (if (composerImpl.changedInstance(onCheckedChange)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // App colors come from the dh.j_2.a composition local: colors.b feeds the checked
                // box and border, and colors.i the label.
                val colors = composerImpl.consume(dh.j_2.a) as dh.i_2
                val verticalAlignment = b2.c_2.k
                val companion = androidx.compose.ui.Modifier
                // Row modifier chain: d_2.b with 1.0f, d_2.c with 48f, then a_2.p with 16f, 0f,
                // 24f and 0f; children are vertically aligned by b2.c_2.k.
                val rowModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.b(companion, 1.0f), 48f
                    ), 16f, 0.0f, 24f, 0.0f, 10
                )
                val rowPolicy = j1_2.a(l0.h_2.a, verticalAlignment, composerImpl, 48)
                val compositeKey = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = b2.a_2.c(rowModifier, composerImpl)
                val factory = a3.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                p1.b_2.x(a3.j_2.f, rowPolicy, composerImpl)
                p1.b_2.x(a3.j_2.e, localMap, composerImpl)
                val setCompositeKey = a3.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    a0.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                p1.b_2.x(a3.j_2.d, materialized, composerImpl)
                val checkedColor = colors.b
                val checkmarkColor = i2.s_2.c
                val disabledColor = i2.s_2.g
                val materialColors = composerImpl.consume(m1.z_2.a) as m1.x_2
                // Default checkbox colors are built once per material colors object and stored
                // back into its Y field, so later checkboxes under the same theme reuse them; each
                // disabled variant built here applies 0.38f alpha.
                var defaultColors = materialColors.Y
                if (defaultColors == null) {
                    val transparent = i2.s_2.f
                    val selectedToken = o1.g_2.a
                    val disabledToken = o1.g_2.b
                    defaultColors = m1.s_2(
                        m1.z_2.d(materialColors, o1.g_2.c), transparent,
                        m1.z_2.d(materialColors, selectedToken), transparent,
                        i2.s_2.b(m1.z_2.d(materialColors, disabledToken), 0.38f), transparent,
                        i2.s_2.b(m1.z_2.d(materialColors, disabledToken), 0.38f),
                        m1.z_2.d(materialColors, selectedToken), m1.z_2.d(materialColors, o1.g_2.f),
                        i2.s_2.b(m1.z_2.d(materialColors, disabledToken), 0.38f),
                        i2.s_2.b(m1.z_2.d(materialColors, o1.g_2.e), 0.38f),
                        i2.s_2.b(m1.z_2.d(materialColors, disabledToken), 0.38f)
                    )
                    materialColors.Y = defaultColors
                }
                // 16L is the unspecified color: fall back to the theme defaults
                val transparent = i2.s_2.f
                // Each of the twelve colors keeps the chosen value unless it equals 16L: with
                // colors.b as checkedColor, checkedBox and checkedBorder both take colors.b, while
                // uncheckedBorder and every disabled slot except disabledUncheckedBox take
                // i2.s_2.g.
                val checkedCheckmark = if (checkmarkColor == 16L) defaultColors.a else checkmarkColor
                val uncheckedCheckmark = if (transparent != 16L) transparent else defaultColors.b
                val checkedBox = if (checkedColor != 16L) checkedColor else defaultColors.c
                val uncheckedBox = if (transparent != 16L) transparent else defaultColors.d
                val disabledCheckedBox = if (disabledColor != 16L) disabledColor else defaultColors.e
                val disabledUncheckedBox = if (transparent != 16L) transparent else defaultColors.f
                val disabledIndeterminateBox = if (disabledColor != 16L) disabledColor else defaultColors.g
                val checkedBorder = if (checkedColor == 16L) defaultColors.h else checkedColor
                val uncheckedBorder = if (disabledColor != 16L) disabledColor else defaultColors.i
                val disabledBorder = if (disabledColor != 16L) disabledColor else defaultColors.j
                val disabledUncheckedBorder = if (disabledColor != 16L) disabledColor else defaultColors.k
                val disabledIndeterminateBorder = if (disabledColor != 16L) disabledColor else defaultColors.l
                val checkboxColors = m1.s_2(
                    checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox,
                    disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder,
                    disabledUncheckedBorder, disabledIndeterminateBorder
                )
                val checkboxModifier = androidx.compose.foundation.layout.d_2.i(companion, 36f)
                val shifted = dirty shr 3
                // checked and onCheckedChange are passed with flags from dirty shifted right by 3,
                // moving their slots from bits 4-9 to 1-6, while 0x180 pins the modifier slot as
                // static.
                m1.w_2.a(
                    checked, onCheckedChange, checkboxModifier, false, checkboxColors, composerImpl,
                    (shifted and 0xe) or 0x180 or (shifted and 0x70)
                )
                // The label follows the 36f checkbox in the same row, at font size 15 in colors.i.
                val fontSize = i1_2.x(15)
                w4_2.b(
                    text, null, colors.i, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    (dirty and 0xe) or 0xc00, 0, 131058
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ah.b_2(text, checked, onCheckedChange, changed, 1)
            }
        }

        /**
         * Draws a small rounded checkbox that is filled with an icon when checked and outlined
         * when not, toggling through onCheckedChange.
         */
        @JvmStatic
        fun CustomCheckbox(
            checked: Boolean,
            checkedColor: Long,
            onCheckedChange: Function1<Any?, Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val companion = androidx.compose.ui.Modifier
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-863847996)
            // checked uses bits 4-6 and onCheckedChange bits 13-15; the color slot at bits 10-12
            // is pinned to 0x400 and never compared.
            val dirty = changed or (if (composerImpl.changed(checked)) 32 else 16) or 0x400 or
                    (if (composerImpl.changedInstance(onCheckedChange)) 16384 else 8192)
            var color = checkedColor
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                val adjusted: Int
                // On a normal pass the color is replaced by the theme's b from pa.e_2.a, so the
                // checkedColor argument survives only on a forced restart with valid defaults;
                // both paths clear the color slot bits.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    adjusted = dirty and 0x1c00.inv()
                } else {
                    color = (composerImpl.consume(pa.e_2.a) as pa.d_2).b
                    adjusted = dirty and 0x1c00.inv()
                }
                composerImpl.endDefaults()
                composerImpl.consume(pa.e_2.a)
                val sizeModifier = androidx.compose.foundation.layout.d_2.i(companion, 24f)
                val cornerRadius = 4f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(sizeModifier, cornerRadius)
                composerImpl.startReplaceGroup(-1633490746)
                // The toggle is rebuilt when checked (bits 4-6 equal 32) or onCheckedChange (bits
                // 13-15 equal 16384) reports different, since it captures both values.
                val inputsChanged = ((adjusted and 0x70) == 32) or ((adjusted and 0xe000) == 16384)
                var toggle = composerImpl.rememberedValue()
                if (inputsChanged || toggle == androidx.compose.runtime.Composer.Empty) {
                    toggle = a0_2(onCheckedChange, checked, 1)
                    composerImpl.updateRememberedValue(toggle)
                }
                composerImpl.endReplaceGroup()
                // The same clickable modifier feeds both branches below, so checked and unchecked
                // share sizing and click handling.
                val clickableModifier = wy.a_2.U(paddedModifier, null, false, toggle as Function0<Any?>, 7)
                // Checked draws a Box filled with color under a 4dp rounded clip holding
                // R.mipmap.checkbox_icon; unchecked draws an empty 1.5f border in i2.s_2.c with
                // the same corners. Separate replace-group keys keep each branch's slots apart
                // when checked flips.
                if (checked) {
                    composerImpl.startReplaceGroup(548816040)
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        hh.b_2.y(clickableModifier, RoundedCornerShape(cornerRadius.dp)), color, i2.o_2.a
                    )
                    val boxPolicy = l0.l_2.d(b2.c_2.e, false)
                    val compositeKey = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = b2.a_2.c(boxModifier, composerImpl)
                    val factory = a3.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    p1.b_2.x(a3.j_2.f, boxPolicy, composerImpl)
                    p1.b_2.x(a3.j_2.e, localMap, composerImpl)
                    val setCompositeKey = a3.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        a0.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    p1.b_2.x(a3.j_2.d, materialized, composerImpl)
                    i1_2.f(
                        i1_2.E(R.mipmap.checkbox_icon, 0, composerImpl), null,
                        androidx.compose.foundation.layout.d_2.m(companion, 8f),
                        null, y2.j_2.d, 0.0f, null, composerImpl, 25008, 104
                    )
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(549280327)
                    l0.c_2.d(ly.d_2.t(clickableModifier, 1.5f, i2.s_2.c, RoundedCornerShape(cornerRadius.dp)), composerImpl)
                    composerImpl.endReplaceGroup()
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the resolved color, so a restart keeps the theme
                // color chosen in this pass.
                scope.d = da.m(changed, color, onCheckedChange, checked)
            }
        }

        /**
         * Picks a failure message and button label from the exception and shows them in a dialog
         * while visible.
         */
        @JvmStatic
        fun DownloadFailDialog(
            visible: Boolean,
            error: Exception?,
            confirm: Function1<Any?, Any?>,
            onDismissRequest: Function0<Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1823473355)
            // Slots: visible at bits 1-3, error 4-6, confirm 7-9; onDismissRequest at 10-12 is not
            // compared, so skipping needs its same bit already set in changed.
            if ((((if (composerImpl.changed(visible)) 4 else 2) or changed or (if (composerImpl.changedInstance(error)) 32 else 16) or
                        (if (composerImpl.changedInstance(confirm)) 256 else 128)) and 0x493) == 1170 && composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                // A hidden dialog closes the restart group itself before returning, because every
                // startRestartGroup must be ended; the lambda registered there gets 0 as its last
                // argument where the normal exit below passes 1.
                if (!visible) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.d = tf.e_2(visible, error, confirm, onDismissRequest, changed, 0)
                        return
                    }
                    return
                }
                // Message and button come from the same three checks in the same priority:
                // network, then storage full, then forbidden. A storage-full error that is not a
                // network error shows storage_full_text with got_it; an error matching none falls
                // back to text_retry for both.
                val networkError = isNetworkError(error)
                var buttonText = R.string.text_retry
                val messageText = if (networkError) R.string.network_error_text
                else if (isStorageFullError(error)) R.string.storage_full_text
                else if (isForbiddenError(error)) R.string.link_expired_text
                else R.string.text_retry
                if (isNetworkError(error)) {
                    buttonText = R.string.retry
                } else if (isStorageFullError(error)) {
                    buttonText = R.string.got_it
                } else if (isForbiddenError(error)) {
                    buttonText = R.string.download
                }
                // The event download_fail_tips_show carries the chosen button's resource id under
                // type, so the four variants can be told apart; it is logged on every pass that
                // reaches this line.
                ne.g_2.b("download_fail_tips_show", bundleOf(Pair("type", buttonText)))
                // The dialog content is a composable lambda holding the resolved texts, the error
                // and both callbacks, and onDismissRequest is also the dialog's own dismiss
                // handler.
                m1.b_2.a(
                    onDismissRequest, null, b4.x_2(true, 3),
                    x1.g_2.d(
                        -1772200571, tf.f_2(messageText, buttonText, error, confirm, onDismissRequest), composerImpl
                    ), composerImpl, 3462, 2
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = tf.e_2(visible, error, confirm, onDismissRequest, changed, 1)
            }
        }

        /**
         * Draws a column with a title, the message rendered as a clickable confirm button, and a
         * smaller cancel text below it.
         */
        @JvmStatic
        fun ConfirmCancelDialogContent(
            titleRes: Int,
            messageRes: Int,
            emphasized: Boolean,
            confirm: Function0<Any?>,
            cancel: Function0<Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1412161027)
            // Slots: titleRes at bits 1-3, messageRes 7-9, emphasized 10-12, confirm 13-15, cancel
            // 16-18; bits 4-6 are never set here.
            val dirty = changed or (if (composerImpl.changed(titleRes)) 4 else 2) or
                    (if (composerImpl.changed(messageRes)) 256 else 128) or
                    (if (composerImpl.changed(emphasized)) 2048 else 1024) or
                    (if (composerImpl.changedInstance(confirm)) 16384 else 8192) or
                    (if (composerImpl.changedInstance(cancel)) 131072 else 65536)
            // 0x12493 includes the same bit at bit 4, so skipping depends on changed already
            // carrying it for that slot.
            if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val colors = composerImpl.consume(dh.j_2.a) as dh.i_2
                val companion = androidx.compose.ui.Modifier
                // The column sits on colors.f behind a 16dp rounded shape and gets a_2.p with 24f
                // three times and 0f.
                val backgroundModifier = androidx.compose.foundation.a_2.b(companion, colors.f, RoundedCornerShape(16.dp))
                val padding = 24f
                val columnModifier = androidx.compose.foundation.layout.a_2.p(
                    backgroundModifier, padding, padding, padding, 0.0f, 8
                )
                val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, composerImpl, 0)
                val compositeKey = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = b2.a_2.c(columnModifier, composerImpl)
                val factory = a3.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                p1.b_2.x(a3.j_2.f, columnPolicy, composerImpl)
                p1.b_2.x(a3.j_2.e, localMap, composerImpl)
                val setCompositeKey = a3.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    a0.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                p1.b_2.x(a3.j_2.d, materialized, composerImpl)
                // The title is a resource string at size 17, weight 700, centered through
                // HorizontalAlignElement and aligned with w3.k_2(3).
                val title = pm.a_2.j0(composerImpl, titleRes)
                val titleSize = i1_2.x(17)
                val titleWeight = p3.l_2(700)
                val centerHorizontally = b2.c_2.n
                val titleAlignment = HorizontalAlignElement(centerHorizontally)
                val titleTextAlign = w3.k_2(3)
                w4_2.c(
                    title, titleAlignment, colors.j, null, titleSize, null, titleWeight, null, 0L, null,
                    titleTextAlign, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 261032
                )
                composerImpl.startReplaceGroup(-1154050659)
                composerImpl.endReplaceGroup()
                val message = pm.a_2.j0(composerImpl, messageRes)
                val messageSize = i1_2.x(16)
                val messageWeight = p3.l_2(500)
                // emphasized switches three colors together: text colors.i, border colors.q and
                // fill i2.s_2.f when true; text i2.s_2.c, border i2.s_2.f and fill colors.b when
                // false.
                val messageColor: Long = if (emphasized) {
                    colors.i
                } else {
                    i2.s_2.c
                }
                val buttonModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.a_2.p(companion, 0.0f, padding, 0.0f, 0.0f, 13), 1.0f
                ).d0(HorizontalAlignElement(centerHorizontally))
                val borderWidth = 1f
                val borderColor = if (emphasized) colors.q else i2.s_2.f
                val cornerRadius = 12f
                val confirmBackground = androidx.compose.foundation.a_2.b(
                    ly.d_2.t(buttonModifier, borderWidth, borderColor, RoundedCornerShape(cornerRadius.dp)),
                    if (emphasized) i2.s_2.f else colors.b,
                    RoundedCornerShape(cornerRadius.dp)
                )
                val verticalPadding = 14f
                // The message string itself is the confirm button: its modifier carries the
                // border, the fill, 14f vertical padding and, in the call below, the confirm click
                // handler.
                val confirmModifier = androidx.compose.foundation.layout.a_2.n(confirmBackground, 0.0f, verticalPadding, 1)
                composerImpl.startReplaceGroup(5004770)
                // The confirm wrapper is rebuilt only when confirm's slot (bits 13-15) reports
                // different or nothing is remembered yet.
                val confirmChanged = (dirty and 0xe000) == 16384
                var confirmAction = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = qg.g0_2(12, confirm)
                    composerImpl.updateRememberedValue(confirmAction)
                }
                composerImpl.endReplaceGroup()
                w4_2.c(
                    message, q_2.Y(confirmModifier, null, false, confirmAction as Function0<Any?>, 5), messageColor, null,
                    messageSize, null, messageWeight, null, 0L, null, w3.k_2(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, 1597440, 0, 261032
                )
                // Cancel is a smaller text (size 13, weight 400, colors.k) with its own remembered
                // click wrapper, rebuilt when cancel's slot at bits 16-18 reports different.
                val cancelText = pm.a_2.j0(composerImpl, R.string.cancel)
                val cancelSize = i1_2.x(13)
                val cancelWeight = p3.l_2(400)
                val cancelModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 4f, 0.0f, 0.0f, 13)
                        .d0(HorizontalAlignElement(centerHorizontally)), 0.0f, verticalPadding, 1
                )
                composerImpl.startReplaceGroup(5004770)
                val cancelChanged = (dirty and 0x70000) == 131072
                var cancelAction = composerImpl.rememberedValue()
                if (cancelChanged || cancelAction == empty) {
                    cancelAction = qg.g0_2(13, cancel)
                    composerImpl.updateRememberedValue(cancelAction)
                }
                composerImpl.endReplaceGroup()
                val clickableCancel = q_2.Y(cancelModifier, null, false, cancelAction as Function0<Any?>, 5)
                val cancelTextAlign = w3.k_2(3)
                w4_2.c(
                    cancelText, clickableCancel, colors.k, null, cancelSize, null, cancelWeight, null, 0L, null,
                    cancelTextAlign, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 261032
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = fg.n(titleRes, messageRes, emphasized, confirm, cancel, changed)
            }
        }

        /**
         * Draws the text inside a Box that takes the caller's modifier, resolving text defaults
         * first.
         */
        @JvmStatic
        fun BoxedText(
            text: String,
            modifier: androidx.compose.ui.Modifier,
            color: Long,
            fontSize: Long,
            fontWeight: p3.l_2?,
            letterSpacing: Long,
            textAlign: w3.k_2?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            style: l3.o0_2?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1551076461)
            // text at bits 1-3 and modifier at 4-6 are always compared, color at 7-9 only when the
            // caller left it unset; font weight and alignment are compared only when not
            // defaulted, and the other slots are set to constants.
            var dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(color)) 256 else 128)
            }
            var dirty2 = dirty or 0x6000
            // Bit 0x20 of defaults selects the default font weight, null, and bit 0x200 the
            // default alignment, also null; a defaulted slot is pinned as static rather than
            // compared.
            val weightDefault = defaults and 0x20
            if (weightDefault != 0) {
                dirty2 = dirty or 0x36000
            } else if ((changed and 0x30000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changed(fontWeight)) 131072 else 65536)
            }
            val withDefaults = 0x6d80000 or dirty2
            val alignDefault = defaults and 0x200
            val dirty3 = if (alignDefault != 0) {
                dirty2 or 0x36d80000
            } else {
                withDefaults or (if (composerImpl.changed(textAlign)) 536870912 else 268435456)
            }
            var resolvedWeight = fontWeight
            var resolvedLetterSpacing = letterSpacing
            var resolvedAlign = textAlign
            var resolvedLineHeight = lineHeight
            var resolvedOverflow = overflow
            var resolvedSoftWrap = softWrap
            var resolvedMaxLines = maxLines
            var resolvedMinLines = minLines
            val resolvedStyle: l3.o0_2?
            if ((dirty3 and 0x12492493) == 306783378 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resolvedStyle = style
            } else {
                // On a forced restart with valid defaults the passed values are kept; otherwise
                // letter spacing and line height both become x3.o_2.c, maxLines Int.MAX_VALUE,
                // minLines 1, softWrap true, overflow 1 and style the value of w4_2.a, whatever
                // the caller passed.
                composerImpl.startDefaults()
                var alignForText: w3.k_2?
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    resolvedStyle = style
                    alignForText = resolvedAlign
                } else {
                    alignForText = null
                    if (weightDefault != 0) {
                        resolvedWeight = null
                    }
                    resolvedLetterSpacing = x3.o_2.c
                    if (alignDefault == 0) {
                        alignForText = resolvedAlign
                    }
                    resolvedStyle = composerImpl.consume(w4_2.a) as l3.o0_2
                    resolvedMaxLines = Int.MAX_VALUE
                    resolvedLineHeight = resolvedLetterSpacing
                    resolvedSoftWrap = true
                    resolvedMinLines = 1
                    resolvedOverflow = 1
                }
                composerImpl.endDefaults()
                // The Box uses l0.l_2.d(b2.c_2.e, false) as its measure policy and the caller's
                // modifier, with node emission as in ActionButton.
                val boxPolicy = l0.l_2.d(b2.c_2.e, false)
                val compositeKey = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = b2.a_2.c(modifier, composerImpl)
                val factory = a3.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                p1.b_2.x(a3.j_2.f, boxPolicy, composerImpl)
                p1.b_2.x(a3.j_2.e, localMap, composerImpl)
                val setCompositeKey = a3.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    a0.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                p1.b_2.x(a3.j_2.d, materialized, composerImpl)
                // The text flags keep text and color from bits 1-3 and 7-9, move the weight slot
                // from 16-18 to 19-21 and the align slot from 28-30 into the second word, and pin
                // the rest static.
                w4_2.c(
                    text, null, color, null, fontSize, null, resolvedWeight, null, resolvedLetterSpacing, null,
                    alignForText, resolvedLineHeight, resolvedOverflow, resolvedSoftWrap, resolvedMaxLines,
                    resolvedMinLines, null, resolvedStyle, composerImpl,
                    (dirty3 and 0x38e) or 0x36000 or ((dirty3 shl 3) and 0x380000) or 0x36c00000,
                    ((dirty3 shr 27) and 0xe) or 0x1b6db0, 10
                )
                composerImpl.endNode()
                // The alignment actually used is stored back, so the restart lambda receives null
                // when the default branch dropped it.
                resolvedAlign = alignForText
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = f2_2(
                    text, modifier, color, fontSize, resolvedWeight, resolvedLetterSpacing, resolvedAlign,
                    resolvedLineHeight, resolvedOverflow, resolvedSoftWrap, resolvedMaxLines, resolvedMinLines,
                    resolvedStyle, changed, defaults, 1
                )
            }
        }

        /**
         * Shows the rating dialog through ju.a_2.E while forwarding visibility and both callbacks.
         */
        @JvmStatic
        fun RateDialog(visible: Boolean, onConfirm: Function0<Any?>, onDismissRequest: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(905808373)
            val dirty = (if (composerImpl.changed(visible)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(onConfirm)) 32 else 16) or
                    (if (composerImpl.changedInstance(onDismissRequest)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (visible) {
                    // rate_dialog_show is logged on every non-skipped pass while visible, not only
                    // when the dialog first appears.
                    ne.g_2.b("rate_dialog_show", null)
                }
                // A new d0_2 is created on each pass rather than remembered, and its slot in the
                // forwarded flags stays zero.
                val dialogState = d0_2()
                // Forwarded flags keep visible at bits 1-3, move onConfirm from 4-6 to 7-9 and
                // onDismissRequest from 7-9 to 10-12, matching their positions in the call.
                val shifted = dirty shl 3
                ju.a_2.E(
                    visible, dialogState, onConfirm, onDismissRequest, composerImpl,
                    (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00)
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ah.b_2(visible, onConfirm, onDismissRequest, changed)
            }
        }

        /**
         * Hosts the parsing progress in a dialog while visible; when hidden nothing is emitted.
         */
        @JvmStatic
        fun ParsingDialog(visible: Boolean, progress: Int, showVipTip: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1908610070)
            // Slots: visible at bits 1-3, progress 4-6, showVipTip 7-9.
            if ((((if (composerImpl.changed(visible)) 4 else 2) or changed or (if (composerImpl.changed(progress)) 32 else 16) or
                        (if (composerImpl.changed(showVipTip)) 256 else 128)) and 0x93) == 146 && composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                // Same early exit as DownloadFailDialog: the restart group is closed before
                // returning, with 0 rather than 1 as the restart lambda's last argument.
                if (!visible) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.d = fg.t_2(progress, visible, showVipTip, changed, 0)
                        return
                    }
                    return
                }
                // The dismiss handler is created once with qc.a_2(11), the factory ConfirmDialog
                // uses for an omitted onCancel, and is never rebuilt.
                composerImpl.startReplaceGroup(1849434622)
                var dismiss = composerImpl.rememberedValue()
                if (dismiss == androidx.compose.runtime.Composer.Empty) {
                    dismiss = qc.a_2(11)
                    composerImpl.updateRememberedValue(dismiss)
                }
                composerImpl.endReplaceGroup()
                // The host receives the remembered handler, b4.x_2 built from three false values,
                // and a composable lambda over v_2(showVipTip, progress).
                com.bumptech.glide.d_2.b(
                    dismiss as Function0<Any?>, b4.x_2(false, false, false),
                    x1.g_2.d(1564518003, v_2(showVipTip, progress), composerImpl), composerImpl, 438
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = fg.t_2(progress, visible, showVipTip, changed, 1)
            }
        }

        @JvmStatic
        fun ParsingProgressContent(progress: Int, showVipTip: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(515437882)
            // Slots: progress at bits 1-3, showVipTip 4-6.
            if (((changed or (if (composerImpl.changed(progress)) 4 else 2) or (if (composerImpl.changed(showVipTip)) 32 else 16))
                        and 0x13) == 18 && composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                val colors = composerImpl.consume(dh.j_2.a) as dh.i_2
                composerImpl.startReplaceGroup(1849434622)
                // The start time is read once from SystemClock.elapsedRealtime on first
                // composition and kept in a remembered p1.g1_2; elapsedRealtime is monotonic, so
                // changing the wall clock does not shift the elapsed time.
                var startTime = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (startTime == empty) {
                    val now = SystemClock.elapsedRealtime()
                    val startState = p1.g1_2(now)
                    composerImpl.updateRememberedValue(startState)
                    startTime = startState
                }
                val startTimeState = startTime as z0_2
                composerImpl.endReplaceGroup()
                val companion = androidx.compose.ui.Modifier
                val fullWidth = androidx.compose.foundation.layout.d_2.b(companion, 1.0f)
                val padding = 16f
                val bottomPadding = 24f
                // Full-width column given 16f, 16f, 16f and 24f through a_2.o, with children
                // centered by b2.c_2.n.
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    fullWidth, padding, padding, padding, bottomPadding
                )
                val centerHorizontally = b2.c_2.n
                val columnPolicy = l0.q_2.a(l0.h_2.c, centerHorizontally, composerImpl, 48)
                val compositeKey = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = b2.a_2.c(columnModifier, composerImpl)
                val factory = a3.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                p1.b_2.x(a3.j_2.f, columnPolicy, composerImpl)
                p1.b_2.x(a3.j_2.e, localMap, composerImpl)
                val setCompositeKey = a3.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    a0.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                p1.b_2.x(a3.j_2.d, materialized, composerImpl)
                composerImpl.startReplaceGroup(-393059545)
                // With the tip, a VipParseTip and a 12f spacer come before the animation.
                if (showVipTip) {
                    VipParseTip(composerImpl, 0)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(companion, 12f), composerImpl)
                }
                composerImpl.endReplaceGroup()
                // The composition from R.raw.lottie_parsing is read through hh.b_2.Z(...).value
                // and drawn by ef.a_2.I with d_2.j sizing of 180f by 80f.
                ef.a_2.I(
                    hh.b_2.Z(l9.s_2(R.raw.lottie_parsing), composerImpl).value as h9.c_2,
                    androidx.compose.foundation.layout.d_2.j(companion, 180f, 80f), null, composerImpl,
                    1572912, 0, 4194236
                )
                val spacing = 12f
                l0.c_2.d(androidx.compose.foundation.layout.d_2.c(companion, spacing), composerImpl)
                // Progress prints as a plain percentage, so 42 becomes 42%; no clamping is
                // applied, so any value prints as given.
                val percentText = "$progress%"
                val textColor = colors.j
                val percentSize = i1_2.x(32)
                val boldWeight = p3.l_2.k
                w4_2.c(
                    percentText, null, textColor, null, percentSize, null, boldWeight, null, 0L, null, w3.k_2(3),
                    0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 261034
                )
                l0.c_2.d(androidx.compose.foundation.layout.d_2.c(companion, spacing), composerImpl)
                composerImpl.startReplaceGroup(1849434622)
                var stepState = composerImpl.rememberedValue()
                if (stepState == empty) {
                    // Remembered step string resource, starting at parsing_step_1 and overwritten
                    // on every pass below.
                    stepState = androidx.compose.runtime.mutableIntStateOf(R.string.parsing_step_1)
                    composerImpl.updateRememberedValue(stepState)
                }
                val step = stepState as MutableIntState
                composerImpl.endReplaceGroup()
                val currentStage = kotlin.jvm.internal.w_2()
                val elapsed = SystemClock.elapsedRealtime()
                // The step text follows the time spent since the content was first shown
                val stage = fg.s_2.b(elapsed - (startTimeState as p1.g1_2).g())
                // The stage goes into the shared holder currentStage so the effect started below
                // sees the same value, and fg.s_2.a maps it to the string resource written into
                // the step state.
                currentStage.a = stage
                val stepRes = fg.s_2.a(stage)
                val stepHolder = step as MutableIntState
                stepHolder.intValue = stepRes
                composerImpl.startReplaceGroup(-393029106)
                // Only at exactly 99 does the fg.w_2 effect run, keyed on true and given the stage
                // holder, start time and step state.
                if (progress == 99) {
                    p1.b_2.f(fg.w_2(currentStage, startTimeState, step, null), true, composerImpl)
                }
                composerImpl.endReplaceGroup()
                val stepText = pm.a_2.j0(composerImpl, stepHolder.intValue)
                val stepSize = i1_2.x(16)
                // The step text is limited to 2 lines and reserves 2 when the tip is absent, 1
                // when it is shown.
                val minLines = if (showVipTip) 1 else 2
                val stepTextAlign = w3.k_2(3)
                w4_2.c(
                    stepText, null, colors.j, null, stepSize, null, boldWeight, null, 0L, null, stepTextAlign,
                    0L, 0, false, 2, minLines, null, null, composerImpl, 1597440, 24576, 211882
                )
                l0.c_2.d(androidx.compose.foundation.layout.d_2.c(companion, bottomPadding), composerImpl)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ag.o_2(progress, changed, 1, showVipTip)
            }
        }

        /**
         * Themed button: fills omitted arguments from the theme and constants, builds the
         * icon-and-text content, then delegates to ActionButton.
         */
        @JvmStatic
        fun PrimaryButton(
            modifier: androidx.compose.ui.Modifier,
            theme: pa.d_2?,
            text: String,
            backgroundColor: Long,
            borderColor: Long,
            shape: t0.d_2,
            textColor: Long,
            height: Float,
            fontSize: Long,
            icon: n2.b_2?,
            clickInterval: Long,
            fontWeight: p3.l_2?,
            colorFilter: i2.l_2?,
            onClick: Function0<Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-2017673900)
            // First word slots: theme at bits 4-6 pinned as same by 0x10, text 7-9, background
            // 10-12, border 13-15, shape 16-18 pinned by 0x10000, textColor 19-21, height 22-24,
            // fontSize 25-27, icon 28-30; bits 1-3 are not compared.
            var dirty = changed or 0x10 or (if (composerImpl.changed(text)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                // The background slot is compared only when defaults and 8 is clear; a defaulted
                // background is marked 1024 so it never counts as changed.
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changed(backgroundColor)) 2048 else 1024)
            }
            val borderDefault = defaults and 0x10
            // Each defaulted argument's slot is pinned to a constant instead of compared: border
            // via defaults and 0x10, text color 0x40, height 0x80, font size 0x100, icon 0x200.
            val dirtyA = if (borderDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composerImpl.changed(borderColor)) 16384 else 8192)
            }
            val dirtyB = dirtyA or 0x10000
            val textColorDefault = defaults and 0x40
            var dirtyC = if (textColorDefault != 0) {
                dirtyA or 0x190000
            } else {
                dirtyB or (if (composerImpl.changed(textColor)) 1048576 else 524288)
            }
            val heightDefault = defaults and 0x80
            if (heightDefault != 0) {
                dirtyC = dirtyC or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirtyC = dirtyC or (if (composerImpl.changed(height)) 8388608 else 4194304)
            }
            val fontSizeDefault = defaults and 0x100
            if (fontSizeDefault != 0) {
                dirtyC = dirtyC or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirtyC = dirtyC or (if (composerImpl.changed(fontSize)) 67108864 else 33554432)
            }
            val iconDefault = defaults and 0x200
            val dirtyD = if (iconDefault != 0) {
                dirtyC or 0x30000000
            } else {
                dirtyC or (if (composerImpl.changedInstance(icon)) 536870912 else 268435456)
            }
            // Second word: bits 1-6 pinned by 0x36, bits 7-9 compared for fontWeight unless
            // defaults and 0x1000 is set, bits 10-12 pinned by 0x400, and onClick at 13-15.
            val dirty1Base = changed1 or 0x36
            val weightDefault = defaults and 0x1000
            val dirty1A = if (weightDefault != 0) {
                changed1 or 0x1b6
            } else {
                if ((changed1 and 0x180) == 0) dirty1Base or (if (composerImpl.changed(fontWeight)) 256 else 128) else dirty1Base
            }
            var dirty1 = dirty1A or 0x400
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            }
            var resolvedBackground = backgroundColor
            var resolvedBorder = borderColor
            var resolvedTextColor = textColor
            var resolvedHeight = height
            var resolvedFontSize = fontSize
            var resolvedInterval = clickInterval
            var resolvedTheme = theme
            val resolvedWeight: p3.l_2?
            val resolvedFilter: i2.l_2?
            val resolvedShape: t0.d_2
            val resolvedIcon: n2.b_2?
            if ((dirtyD and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && composerImpl.skipping) {
                // Reached only when both flag words show every tracked slot as same and skipping
                // is allowed; the arguments then pass through unchanged.
                composerImpl.skipToGroupEnd()
                resolvedWeight = fontWeight
                resolvedFilter = colorFilter
                resolvedShape = shape
                resolvedIcon = icon
            } else {
                composerImpl.startDefaults()
                val adjusted: Int
                val adjusted1: Int
                val currentTheme: pa.d_2?
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    // A forced restart keeps the caller's values and only clears the slots whose
                    // values may come from defaults: 0x70 for the theme, 0x1c00 when background
                    // was defaulted, and 0x70000 for shape.
                    composerImpl.skipToGroupEnd()
                    resolvedIcon = icon
                    resolvedWeight = fontWeight
                    resolvedFilter = colorFilter
                    adjusted = (if ((defaults and 8) != 0) dirtyD and 0x1c70.inv() else dirtyD and 0x70.inv()) and
                            0x70000.inv()
                    adjusted1 = dirty1 and 0x1c00.inv()
                    currentTheme = theme
                    resolvedShape = shape
                } else {
                    // Normal pass: the theme comes from pa.e_2.a, and defaulted arguments become
                    // background theme.b, border i2.s_2.f, text color i2.s_2.c, height 52f, font
                    // size 17, icon null and weight p3.l_2.i.
                    val localTheme = composerImpl.consume(pa.e_2.a) as pa.d_2
                    currentTheme = localTheme
                    var masked = dirtyD and 0x70.inv()
                    if ((defaults and 8) != 0) {
                        resolvedBackground = localTheme.b
                        masked = dirtyD and 0x1c70.inv()
                    }
                    if (borderDefault != 0) {
                        resolvedBorder = i2.s_2.f
                    }
                    // Shape, click interval and color filter are set here whatever was passed: a
                    // 12dp rounded shape, 500L, and i2.l_2(tint.a, 5) from theme.j, or null when
                    // the theme has no j.
                    resolvedShape = RoundedCornerShape(12.dp)
                    adjusted = masked and 0x70000.inv()
                    if (textColorDefault != 0) {
                        resolvedTextColor = i2.s_2.c
                    }
                    if (heightDefault != 0) {
                        resolvedHeight = 52f
                    }
                    if (fontSizeDefault != 0) {
                        resolvedFontSize = i1_2.x(17)
                    }
                    resolvedIcon = if (iconDefault != 0) {
                        null
                    } else {
                        icon
                    }
                    resolvedWeight = if (weightDefault != 0) {
                        p3.l_2.i
                    } else {
                        fontWeight
                    }
                    val tint = localTheme.j
                    resolvedFilter = if (tint != null) {
                        i2.l_2(tint.a, 5)
                    } else {
                        null
                    }
                    resolvedInterval = 500L
                    adjusted1 = dirty1 and 0x1c00.inv()
                }
                composerImpl.endDefaults()
                // The button content is a composable lambda over ra.c_2 holding the icon, text and
                // its styling; every other value goes to ActionButton.
                val content = ra.c_2(
                    resolvedIcon, text, resolvedTextColor, resolvedFontSize, resolvedWeight, resolvedFilter
                )
                resolvedTheme = currentTheme
                val contentLambda = x1.g_2.d(1735823679, content, composerImpl)
                // Flags for ActionButton: adjusted bits 10-12 and 13-15 move to 4-6 and 7-9, bits
                // 22-24 to 13-15, and adjusted1 bits 13-15 to 16-18; 0xc00006 and 0x180000 pin the
                // modifier, content and clickInterval slots static, and shape's slot stays zero.
                val shifted = adjusted shr 6
                ActionButton(
                    modifier, resolvedBackground, resolvedBorder, resolvedShape, resolvedHeight, onClick,
                    resolvedInterval, contentLambda, composerImpl,
                    0xc00006 or (shifted and 0x70) or (shifted and 0x380) or ((adjusted shr 9) and 0xe000) or
                            ((adjusted1 shl 3) and 0x70000) or 0x180000
                )
            }
            // The restart lambda receives the resolved values, so a restart reuses the defaults
            // chosen in this pass.
            val finalTheme = resolvedTheme
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ra.b_2(
                    modifier, finalTheme, text, resolvedBackground, resolvedBorder, resolvedShape,
                    resolvedTextColor, resolvedHeight, resolvedFontSize, resolvedIcon, resolvedInterval,
                    resolvedWeight, resolvedFilter, onClick, changed, changed1, defaults
                )
            }
        }

        /**
         * Draws a rounded, full-width strip with the VIP logo and a short tip text centered inside
         * it.
         */
        @JvmStatic
        fun VipParseTip(composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1911021652)
            // It has no arguments, so it skips whenever changed is zero and skipping is allowed.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val colors = composerImpl.consume(dh.j_2.a) as dh.i_2
                val companion = androidx.compose.ui.Modifier
                // Outer Box: d_2.c with 32f, a colors.l fill under a 16dp rounded shape, then
                // d_2.b with 1.0f.
                val boxModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c(companion, 32f), colors.l, RoundedCornerShape(16.dp)
                    ), 1.0f
                )
                val boxPolicy = l0.l_2.d(b2.c_2.a, false)
                val compositeKey = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = b2.a_2.c(boxModifier, composerImpl)
                val factory = a3.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = a3.j_2.f
                p1.b_2.x(setMeasurePolicy, boxPolicy, composerImpl)
                val setLocalMap = a3.j_2.e
                p1.b_2.x(setLocalMap, localMap, composerImpl)
                val setCompositeKey = a3.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    a0.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                val setModifier = a3.j_2.d
                p1.b_2.x(setModifier, materialized, composerImpl)
                // The inner Row is aligned by b2.c_2.e inside the box and reuses the outer node
                // factory and property setters, with its own compound key read separately.
                val rowModifier = androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.b_2.a.a(companion, b2.c_2.e), null, 3
                )
                val verticalAlignment = b2.c_2.k
                val rowPolicy = j1_2.a(l0.h_2.a, verticalAlignment, composerImpl, 48)
                val rowKey = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = b2.a_2.c(rowModifier, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                p1.b_2.x(setMeasurePolicy, rowPolicy, composerImpl)
                p1.b_2.x(setLocalMap, rowLocalMap, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    a0.a_2.v(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                p1.b_2.x(setModifier, rowMaterialized, composerImpl)
                // The logo is sized with d_2.i 20f and has an empty content description, followed
                // by an 8f spacer and the tip at size 12, weight 500, colored by colors.y through
                // tipStyle.
                i1_2.f(
                    i1_2.E(R.drawable.vip_logo_18, 0, composerImpl), "",
                    androidx.compose.foundation.layout.d_2.i(companion, 20f), null,
                    null, 0.0f, null, composerImpl, 432, 120
                )
                l0.c_2.d(androidx.compose.foundation.layout.d_2.m(companion, 8f), composerImpl)
                val tip = pm.a_2.j0(composerImpl, R.string.parse_vip_title_tip)
                val tipStyle = l3.o0_2(i2.a0_2(colors.y, null, 0L, 9187343241974906880L), null, 33554430)
                w4_2.c(
                    tip, null, 0L, null, i1_2.x(12), null, p3.l_2(500), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, tipStyle, composerImpl, 1597440, 0, 130990
                )
                // Two endNode calls close the Row first and then the Box, matching the two
                // startReusableNode calls above.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ag.h_2(changed, 13)
            }
        }

        /** Reads the Google advertising id and limit-tracking flag through the Play services binder. */
        @JvmStatic
        fun getAdvertisingIdInfo(context: Context): androidx.room.x0_2 {
            // Binding and blocking binder calls must not run on the main looper, so a call from
            // the main thread fails at once with IllegalStateException.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalStateException("Cannot be called from the main thread")
            }
            val privacyDeviceParam = PrivacyDataInfo.getInstance().getPrivacyDeviceParam()
            val notLimited = false
            // When the privacy parameters contain an app_install_list key, the service is never
            // contacted and a result of false with an empty id is returned.
            if (privacyDeviceParam != null && privacyDeviceParam.containsKey("app_install_list")) {
                return androidx.room.x0_2(false, "")
            }
            // getPackageInfo throws NameNotFoundException when com.android.vending is not
            // installed; nothing catches it here, so it reaches the caller before any binding.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            val connection = bt.a_2()
            val intent = Intent("com.google.android.gms.ads.identifier.service.START")
            intent.setPackage("com.google.android.gms")
            // 1 is Context.BIND_AUTO_CREATE; a false return means no connection and is reported as
            // IOException before the try, so unbindService is not reached for it.
            if (!context.bindService(intent, connection, 1)) {
                throw IOException("Google Play connection failed")
            }
            // From here the outer finally unbinds the connection on every exit, exceptions from
            // the binder calls included.
            try {
                // connection.a() supplies the binder used for both transactions below.
                val binder = connection.a()
                val idData = Parcel.obtain()
                val idReply = Parcel.obtain()
                val advertisingId: String?
                try {
                    idData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    // Transaction code 1 carries only the interface token; readException rethrows
                    // any exception the remote side wrote, then the reply's string becomes the id,
                    // which may be null.
                    binder.transact(1, idData, idReply, 0)
                    idReply.readException()
                    advertisingId = idReply.readString()
                } finally {
                    // Parcels come from a shared pool, so both are recycled in finally whether or
                    // not the transaction succeeded.
                    idReply.recycle()
                    idData.recycle()
                }
                val trackingData = Parcel.obtain()
                val trackingReply = Parcel.obtain()
                val limitAdTracking: Boolean
                try {
                    trackingData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    trackingData.writeInt(1)
                    // Transaction code 2 carries the token and the int 1; a non-zero int in the
                    // reply yields true, zero yields false.
                    binder.transact(2, trackingData, trackingReply, 0)
                    trackingReply.readException()
                    limitAdTracking = if (trackingReply.readInt() != 0) true else notLimited
                } finally {
                    trackingReply.recycle()
                    trackingData.recycle()
                }
                // The result holds the limit flag first and the id second.
                return androidx.room.x0_2(limitAdTracking, advertisingId)
            } finally {
                context.unbindService(connection)
            }
        }

        @JvmStatic
        suspend fun runAnchoredDrag(block: Function0<Any?>, action: Function2<Any?, Any?, Any?>) {
            // Runs j1.h_2(block, action, null) through bx.g0_2.l; only AnchoredDragFinishedSignal
            // is caught, so every other exception, other cancellations included, propagates.
            try {
                bx.g0_2.l(j1.h_2(block, action, null))
            } catch (signal: AnchoredDragFinishedSignal) {
                // The drag was ended on purpose; nothing more to do.
            }
        }

        @JvmStatic
        fun addCallback(future: x0_2, callback: k0_2, executor: Executor) {
            // Unlike addTaskListener, the given executor is used unchanged and nothing is
            // returned; the registered object is an l0_2 built from 0, the future and the
            // callback.
            future.a(l0_2(0, future, callback), executor)
        }

        /** Adds the bounds of every line the rectangle covers to the cursor anchor info. */
        @JvmStatic
        fun addLineBounds(builder: CursorAnchorInfo.Builder, layoutResult: l3.l0_2, bounds: h2.c_2) {
            // Nothing is added when bounds.f() is true.
            if (!bounds.f()) {
                var line = layoutResult.b.e(bounds.b)
                val paragraph = layoutResult.b
                val lastLine = paragraph.e(bounds.d)
                if (line <= lastLine) {
                    while (true) {
                        // Each line's four values come from layoutResult.e, paragraph.f,
                        // layoutResult.f and paragraph.b and go with the builder to
                        // androidx.media3.effect.h_2.s.
                        androidx.media3.effect.h_2.s(
                            builder, layoutResult.e(line), paragraph.f(line), layoutResult.f(line), paragraph.b(line)
                        )
                        // Equality is checked before incrementing, so the loop stops right after
                        // the last line.
                        if (line == lastLine) {
                            return
                        }
                        line++
                    }
                }
            }
        }

        @JvmStatic
        suspend fun animateTo(state: j1.s_2, target: Any?, velocity: Float) {
            // Delegates to state.b with the target, d0.r1_2.Default and a j1.c_2 built from the
            // state and velocity, suspending until that call returns.
            state.b(target, d0.r1_2.Default, j1.c_2(state, velocity, null, 0))
        }

        /** Splits a type with captured arguments into its lower and upper approximations. */
        @JvmStatic
        fun approximateCapturedTypes(type: x_2): rw.a_2 {
            // When mw.c_2.k holds, mw.c_2.l(type) and mw.c_2.D(type) are approximated recursively;
            // the lower result joins the .a parts of both results through mw.c_2.l, D, e and h,
            // and the upper result does the same with the .b parts.
            if (mw.c_2.k(type)) {
                val lowerBounds = approximateCapturedTypes(mw.c_2.l(type))
                val upperBounds = approximateCapturedTypes(mw.c_2.D(type))
                val lower = mw.c_2.h(
                    mw.c_2.e(mw.c_2.l(lowerBounds.a as x_2), mw.c_2.D(upperBounds.a as x_2)), type
                )
                val upper = mw.c_2.h(
                    mw.c_2.e(mw.c_2.l(lowerBounds.b as x_2), mw.c_2.D(upperBounds.b as x_2)), type
                )
                return rw.a_2(lower, upper)
            }
            val constructor = type.w0()
            // A zv.b_2 constructor carries a projection; its type, given this type's x0 flag
            // through mw.z0_2.h, becomes one bound and a value from e0_2.p(type) the other.
            if (type.w0() is zv.b_2) {
                val projection = (constructor as zv.b_2).a()
                val projectionType = projection.b()
                val capturedType = mw.z0_2.h(projectionType, type.x0())
                when (projection.a()) {
                    // IN_VARIANCE: the captured type is the lower bound and e0_2.p(type).p() the
                    // upper.
                    c1_2.IN_VARIANCE -> {
                        val nullableAny = e0_2.p(type).p()
                        return rw.a_2(capturedType, nullableAny)
                    }

                    // OUT_VARIANCE: e0_2.p(type).o() with the type's x0 flag is the lower bound
                    // and the captured type the upper.
                    c1_2.OUT_VARIANCE -> {
                        val nothing = mw.z0_2.h(e0_2.p(type).o(), type.x0())
                        return rw.a_2(nothing, capturedType)
                    }

                    else -> {
                        // Any other projection kind is not expected here and fails with an
                        // AssertionError naming the projection.
                        throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
                    }
                }
            }
            // Arguments are processed only when there is at least one and their count matches the
            // constructor's parameters; otherwise the type is returned as both bounds, so a type
            // with no arguments gives (type, type).
            if (!type.u0().isEmpty() && type.u0().size == constructor.getParameters().size) {
                val lowerArguments = ArrayList<rw.e_2>()
                val upperArguments = ArrayList<rw.e_2>()
                val arguments = type.u0()
                val parameters = constructor.getParameters()
                // p_2.k1 pairs each argument projection with its parameter, in order.
                for (pair in p_2.k1(arguments, parameters)) {
                    val entry = pair as Pair<*, *>
                    val projection = entry.a as mw.p0_2
                    val parameter = entry.b as s0_2
                    val parameterVariance = parameter.w()
                    // When projection.c() is true the variance is OUT_VARIANCE; otherwise w0_2.b
                    // combines the parameter's declared variance with the projection's.
                    val variance: c1_2 = if (projection.c()) {
                        c1_2.OUT_VARIANCE
                    } else {
                        w0_2.b(parameterVariance, projection.a())
                    }
                    // An INVARIANT argument gets the projection type as both bounds; IN keeps it
                    // as the in bound with cw.e_2.e(parameter).p() as out; OUT uses
                    // cw.e_2.e(parameter).o() as in and keeps it as the out bound.
                    val typeArgument = when (variance) {
                        c1_2.INVARIANT -> rw.e_2(parameter, projection.b(), projection.b())
                        c1_2.IN_VARIANCE -> rw.e_2(parameter, projection.b(), cw.e_2.e(parameter).p())
                        c1_2.OUT_VARIANCE -> rw.e_2(parameter, cw.e_2.e(parameter).o(), projection.b())
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When projection.c() is true the same argument goes unchanged into both lists
                    // and no recursion happens.
                    if (projection.c()) {
                        lowerArguments.add(typeArgument)
                        upperArguments.add(typeArgument)
                        continue
                    }
                    val inBounds = approximateCapturedTypes(typeArgument.b)
                    val inLower = inBounds.a as x_2
                    val inUpper = inBounds.b as x_2
                    val outBounds = approximateCapturedTypes(typeArgument.c)
                    val outLower = outBounds.a as x_2
                    val outUpper = outBounds.b as x_2
                    val argumentParameter = typeArgument.a
                    // The lower list narrows each argument, taking the upper approximation of the
                    // in type and the lower of the out type; the upper list takes the opposite
                    // ends, widening it.
                    lowerArguments.add(rw.e_2(argumentParameter, inUpper, outLower))
                    upperArguments.add(rw.e_2(argumentParameter, inLower, outUpper))
                }
                var hasConflict = false
                // If any lower argument fails d_2.a.b(in, out), the lower result becomes
                // e0_2.p(type).o() instead of a rebuilt type; the first failure ends the scan.
                for (argument in lowerArguments) {
                    val checker = d_2.a
                    val outType = argument.c
                    if (!checker.b(argument.b, outType)) {
                        hasConflict = true
                        break
                    }
                }
                val lower: x_2 = if (hasConflict) e0_2.p(type).o() else replaceTypeArguments(type, lowerArguments)
                // The upper result is always rebuilt through replaceTypeArguments, whether or not
                // the lower one failed.
                val upper = replaceTypeArguments(type, upperArguments)
                return rw.a_2(lower, upper)
            }
            return rw.a_2(type, type)
        }

        @JvmStatic
        fun toPainter(
            image: coil3.Image,
            context: Context,
            quality: Int
        ): n2.b_2 {
            // Chooses by the runtime type of the image: p8.a_2 goes through bitmapToRequest with
            // quality as its h value, p8.f_2 becomes a drawable wrapped in rm.b_2, and any other
            // image is passed to q8.m.
            return when (image) {
                is p8.a_2 -> {
                    bitmapToRequest(
                        f_2(image.a),
                        quality
                    )
                }
                is p8.f_2 -> {
                    // mutate() gives the drawable its own state, so later changes to it do not
                    // spread to other drawables sharing that state.
                    val drawable = p8.p_2.b(
                        image, context.resources
                    ).mutate()
                    val painter = rm.b_2(drawable)
                    painter
                }
                else -> {
                    q8.m(image)
                }
            }
        }

        @JvmStatic
        fun addExact(x: Int, y: Int): Int {
            // Two ints summed as Long cannot overflow, so the sum is exact and can be compared
            // with its Int truncation.
            val r = x.toLong() + y
            val ix = r.toInt()
            // A mismatch means the Int result wrapped: Int.MAX_VALUE + 1 is 2147483648 as Long but
            // -2147483648 as Int, so an ArithmeticException naming both operands is thrown; 3 + 4
            // simply returns 7.
            if (r != ix.toLong()) {
                throw ArithmeticException(p0.q_2.d(x, y, "overflow: checkedAdd(", ", ", ")"))
            }
            return ix
        }

        @JvmStatic
        fun countItemsBetween(
            dataLength: k1_2,
            delegate: c0_2,
            firstScrollToLocation: View?,
            childCount: View?,
            lastScrollToLocation: androidx.recyclerview.widget.w0_2,
            scrolling: Boolean
        ): Int {
            // Zero when the w0_2 has no children, dataLength.b() is zero, or either view is null.
            if (lastScrollToLocation.getChildCount() == 0 || dataLength.b() == 0 || firstScrollToLocation == null || childCount == null) {
                return 0
            }
            // Without scrolling the count is inclusive and order-independent: positions 3 and 7
            // give |3 - 7| + 1 = 5.
            if (!scrolling) {
                return Math.abs(
                    lastScrollToLocation.getPosition(
                        firstScrollToLocation
                    ) - lastScrollToLocation.getPosition(
                        childCount
                    )
                ) + 1
            }
            // With scrolling, the distance delegate.b(childCount) -
            // delegate.e(firstScrollToLocation) is capped by delegate.l(): a distance of 700 with
            // l() at 600 returns 600.
            val abs = delegate.b(childCount) - delegate.e(
                firstScrollToLocation
            )
            return Math.min(
                delegate.l(),
                abs
            )
        }

        @JvmStatic
        fun computeItemOffset(
            dataLength: k1_2,
            delegate: c0_2,
            firstScrollToLocation: View?,
            childCount: View?,
            lastScrollToLocation: androidx.recyclerview.widget.w0_2,
            scrolling: Boolean,
            h1: Boolean
        ): Int {
            // Same zero cases as countItemsBetween.
            if (lastScrollToLocation.getChildCount() == 0 || dataLength.b() == 0 || firstScrollToLocation == null || childCount == null) {
                return 0
            }

            // d and the larger position bound the two views regardless of which comes first.
            val d = Math.min(
                lastScrollToLocation.getPosition(firstScrollToLocation),
                lastScrollToLocation.getPosition(childCount)
            )
            var d2 =
                Math.max(
                    lastScrollToLocation.getPosition(firstScrollToLocation),
                    lastScrollToLocation.getPosition(childCount)
                )
            // With h1 the offset counts items after the later view: dataLength.b() of 100 and
            // positions 10 and 15 give 100 - 15 - 1 = 84; without h1 it is the earlier position,
            // 10. Both are floored at 0.
            d2 =
                if (h1) Math.max(0, dataLength.b() - d2 - 1) else Math.max(0, d)
            // Without scrolling that item count is returned directly.
            if (!scrolling) {
                return d2
            }
            // With scrolling, the span divided by the inclusive item count between the views gives
            // an average item size; the offset is that size times d2 plus delegate.k() -
            // delegate.e(firstScrollToLocation), rounded. A span of 500 over 6 items averages
            // about 83.3, so d2 of 10 gives about 833 plus that difference.
            val abs = Math.abs(
                delegate.b(childCount) - delegate.e(
                    firstScrollToLocation
                )
            )
            val position = lastScrollToLocation.getPosition(firstScrollToLocation)
            val position2 = lastScrollToLocation.getPosition(
                childCount
            )
            return Math.round(
                d2 * (abs.toFloat() / (Math.abs(
                    position - position2
                ) + 1)) + (delegate.k() - delegate.e(
                    firstScrollToLocation
                ))
            )
        }

        @JvmStatic
        fun computeScrollRange(
            dataLength: k1_2,
            delegate: c0_2,
            firstScrollToLocation: View?,
            childCount: View?,
            lastScrollToLocation: androidx.recyclerview.widget.w0_2,
            scrolling: Boolean
        ): Int {
            // Same zero cases as countItemsBetween.
            if (lastScrollToLocation.getChildCount() == 0 || dataLength.b() == 0 || firstScrollToLocation == null || childCount == null) {
                return 0
            }
            // Without scrolling the range is the item count dataLength.b().
            if (!scrolling) {
                return dataLength.b()
            }
            val a = delegate.b(childCount) - delegate.e(
                firstScrollToLocation
            )
            // With scrolling, the span divided by the inclusive item count between the two views,
            // times the total, estimates the full length: 500 over 5 items with 100 total gives
            // 10000. The result is truncated by toInt, not rounded.
            return ((a.toFloat() / (Math.abs(
                lastScrollToLocation.getPosition(
                    firstScrollToLocation
                ) - lastScrollToLocation.getPosition(
                    childCount
                )
            ) + 1)) * dataLength.b()).toInt()
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // 3 is Log.DEBUG; String.format runs in the default locale and only after isLoggable
            // passes, so a disabled tag costs no formatting.
            val fullTag = "TRuntime.$tag"
            if (Log.isLoggable(fullTag, 3)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }
    }

    /**
     * Abstract instance hook declared here, taking a target and x and y coordinates; concrete
     * subclasses supply the body.
     */
    abstract fun onDrag(target: ep.u_2, x: Float, y: Float)

}
