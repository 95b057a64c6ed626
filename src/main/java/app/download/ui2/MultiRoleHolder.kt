/*
 * Bundles many unrelated roles in one class: each constructor picks a type code and fills the two
 * untyped slots primary and secondary, and each method casts those slots to the objects it needs.
 * A method therefore only works on an instance built for its role, and otherwise fails with
 * ClassCastException. The roles include key-based equivalence and a per-key element cap,
 * serializer and class caches, an HTTP GET that follows 302 redirects and reports to a listener,
 * batch text editing, and annotation deserialization from protobuf values. Others are JVM method
 * signature registration, digest-based cache keys, work tag queries and stop requests, log upload,
 * and bottom-sheet inset padding.
 */
package app.download.ui2

import android.content.Context
import android.database.Cursor
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.room.n0_2
import androidx.room.z0_2
import androidx.work.impl.WorkDatabase_Impl
import app.annotations.AnnotationDescriptor
import app.builtins.FqNames
import app.builtins.KotlinBuiltIns
import app.cache.DigestHolder
import app.collection.LinkedSet
import app.collection.ObjectIntMap
import app.collection.SetWrapper
import app.common.KeySelector
import app.common.Strings
import app.constants.AnnotationValue
import app.constants.ArrayValue
import app.constants.ByteValue
import app.constants.CharValue
import app.constants.ClassLiteralValue
import app.constants.ConstantValue
import app.constants.EnumValue
import app.constants.ErrorValue
import app.constants.IntValue
import app.constants.LongValue
import app.constants.PrimitiveValue
import app.constants.ShortValue
import app.constants.StringValue
import app.constants.TypedArrayValue
import app.constants.UnsignedValue
import app.core.utils.AppHelpers
import app.core.utils.ResultUtils
import app.dbutil.DatabaseQueries
import app.descriptorimpl.ConstructorDescriptor
import app.descriptorimpl.FunctionDescriptorImpl
import app.descriptorimpl.NamedDescriptor
import app.descriptorimpl.ValueParameter
import app.descriptorimpl.VariableDescriptor
import app.descriptors.ClassDescriptor
import app.descriptors.ClassKind
import app.descriptors.ClassLookup
import app.descriptors.ModuleDescriptor
import app.descriptors.SourceElements
import app.errors.ErrorTypes
import app.factories.PoolFactory
import app.helpers.StringBuilders
import app.inject.InstanceProvider
import app.inject.ProviderHandle
import app.input.EditBuffer
import app.input.EditOperation
import app.input.TextState
import app.insets.InsetsListener
import app.insets.WindowInsetsState
import app.jvmsignatures.MethodBuilder
import app.jvmsignatures.MethodInfo
import app.jvmsignatures.TypeQualifiers
import app.keys.CacheKey
import app.keys.KeyFactory
import app.loader.LoaderRegistry
import app.logupload.UploaderFactory
import app.lookup.NotFoundClasses
import app.metadata.Flags
import app.metadata.NameResolver
import app.pool.ObjectPool
import app.pools.PagingSmartspaceReporter
import app.proto.AnnotationProto
import app.proto.ValueProto
import app.proto.ValueType
import app.reflection.ClassReference
import app.reporting.ComponentConfig
import app.reporting.ContextComponent
import app.requests.UploadRequest
import app.resolve.DescriptorUtils
import app.roomadapters.EntityAdapter
import app.roomadapters.SharedStatement
import app.runtime.EquivalencePolicy
import app.scheduling.WorkProcessor
import app.scheduling.WorkSpecToken
import app.serialcache.CacheEntry
import app.serialcache.ClassCache
import app.serialcache.SerializerHolder
import app.serialcache.SerializerLookup
import app.serializers.SerialCodec
import app.signatureutil.DescriptorTransform
import app.solver.SolverVariable
import app.storage.StorageFactory
import app.taskexec.TaskExecutor
import app.text.TextContent
import app.text.TextSpan
import app.text.TextSpans
import app.types.KotlinType
import app.uploads.FileUploader
import app.util.HexChars
import app.viewutil.RelativePadding
import app.viewutil.ViewUtils
import app.workutils.StopWorkTask
import com.synerix.android.appcontext.AppContextHolder
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.tp.adx.sdk.tracking.InnerTrackingManager
import com.tp.adx.sdk.util.InnerLog
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.SoftReference
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.zip.GZIPInputStream
import org.apache.http.conn.ConnectTimeoutException

/**
 * The type field is read only by the single-Int constructor, to choose the initial slot contents,
 * and by toString; every other constructor passes a fixed code.
 */
class MultiRoleHolder(
	@JvmField
	var type: Int,

	@JvmField
	var primary: Any?,

	@JvmField
	var secondary: Any?
) : EquivalencePolicy, InstanceProvider, SerializerLookup, InsetsListener {

	/**
	 * Only secondary is set here; primary stays null until a method such as applyCommands stores a
	 * value there.
	 */
	constructor(secondary: Any?, type: Int) : this(type, null, secondary)

	/**
	 * With type 18, secondary becomes the ClassCache that lookup reads; with any other type it
	 * becomes the ConcurrentHashMap that getOrCreate fills. In both cases the factory in primary
	 * builds the missing values.
	 */
	constructor(type: Int, factory: ((Any?) -> Any?)?) : this(
		type,
		factory,
		if (type == 18) ClassCache() else ConcurrentHashMap<Any?, Any?>()
	)

	/**
	 * primary keeps the database that getTags queries.
	 */
	constructor(database: WorkDatabase_Impl) : this(0, database, EntityAdapter(database, 8)) {
		SharedStatement(database, 23)
	}

	/**
	 * The module and lookup stored here are what deserializeAnnotation, conformsToType and
	 * resolveValue cast primary and secondary back to.
	 */
	constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses) : this(8, module, notFoundClasses)

	/**
	 * source is only null-checked and is not stored; executor goes into primary and
	 * scheduledExecutor into secondary.
	 */
	constructor(
		source: TokenSourceAlias?,
		executor: Executor?,
		scheduledExecutor: ScheduledExecutorService?
	) : this(4, executor, scheduledExecutor) {
		// Throws NullPointerException when source is null, before the object can be used.
		Preconditions.checkNotNull(source)
	}

	/**
	 * stopWork reads processor from primary and workTaskExecutor from secondary.
	 */
	constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutor) : this(10, processor, workTaskExecutor)

	/**
	 * The ObjectIntMap starts empty and is cleared again at the start of every filterEntries call.
	 */
	constructor(keySelector: KeySelector?) : this(12, keySelector, ObjectIntMap())

	/**
	 * this(2) first sets primary to the state of false; only then is secondary set to the state of
	 * value.
	 */
	constructor(value: Any?) : this(2) {
		secondary = AppHelpers.stateOf(value)
		AppHelpers.stateOf(value)
	}

	/**
	 * registerMethod prefixes every signature with className from primary and stores into the map
	 * held by classNames.
	 */
	constructor(classNames: n0_2?, className: String) : this(11, className, classNames)

	/**
	 * The order is swapped relative to the parameters: keyFactory lands in primary and registry in
	 * secondary.
	 */
	constructor(registry: LoaderRegistry?, keyFactory: KeyFactory?) : this(5, keyFactory, registry)

	/**
	 * Type 13 leaves both slots null, and any code without its own branch gets two
	 * SparseIntArrays.
	 */
	constructor(type: Int) : this(type, null, null) {
		when (type) {
			2 -> primary = AppHelpers.stateOf(false)
			7 -> {
				// Type 7 prepares the pair getSafeKey needs: a lock-guarded object in primary and
				// an object pool in secondary.
				primary = com.google.firebase.perf.util.i_2(1000L)
				secondary = PagingSmartspaceReporter.create(10, PoolFactory(23))
			}

			9 -> {
				primary = LinkedHashMap<Any?, Any?>()
				secondary = LinkedHashMap<Any?, Any?>()
			}

			13 -> {}
			15 -> {
				// Wrapping both factories in lazies defers building storage and the uploader until
				// the first uploadLog call.
				primary = ResultUtils.lazyOf(StorageFactory(18))
				secondary = ResultUtils.lazyOf(UploaderFactory(this, 0))
			}

			else -> {
				primary = SparseIntArray()
				secondary = SparseIntArray()
			}
		}
	}

	/**
	 * Two elements are equivalent when the KeySelector in primary gives equal keys, compared with
	 * ==, so two null keys also count as equivalent.
	 */
	override fun areEquivalent(first: Any?, second: Any?): Boolean {
		val selector = primary as KeySelector
		return selector.keyOf(first) == selector.keyOf(second)
	}

	/**
	 * Double-checked lookup: the soft reference can be cleared by garbage collection, so a missing
	 * holder is rebuilt by the factory in primary. The second read under the entry's lock stops
	 * two threads from both building a serializer.
	 */
	override fun lookup(key: ClassReference): SerialCodec {
		val entry = (secondary as ClassCache).get(com.bumptech.glide.d_2.I(key)) as CacheEntry
		var holder = entry.reference.get()
		if (holder == null) {
			synchronized(entry) {
				holder = entry.reference.get()
				if (holder == null) {
					holder = SerializerHolder((primary as (Any?) -> Any?).invoke(key) as SerialCodec)
					entry.reference = SoftReference(holder)
				}
			}
		}
		return (holder as SerializerHolder).serializer
	}

	// Counts elements per key and drops every element whose key was already seen seven times.
	override fun filterEntries(set: SetWrapper) {
		val counts = secondary as ObjectIntMap
		counts.clear()
		val backing = set.backing as LinkedSet
		val elements = backing.elements
		val links = backing.links
		// Walks the linked set from its head, and Int.MAX_VALUE marks the end of the chain.
		var index = backing.head
		while (index != Int.MAX_VALUE) {
			// The next index sits in bits 31 to 61 of the link word. It is read before the element
			// may be removed, so a removal does not break the walk.
			val next = (links[index] shr 31 and 0x7fffffffL).toInt()
			val element = elements[index]
			val key = (primary as KeySelector).keyOf(element)
			val slot = counts.findKey(key)
			var count = if (slot >= 0) counts.values[slot] else 0
			// For example, with seven elements already counted for key k, an eighth element with
			// key k is removed while its count stays at 7, so at most seven per key survive.
			if (count == 7) {
				set.remove(element)
			} else {
				count++
				counts.set(key, count)
			}
			index = next
		}
	}

	/**
	 * Always logs the message; it forwards code and message only when the tracker in primary and
	 * its listener are both non-null.
	 */
	fun onRequestFailed(code: Int, message: String?) {
		InnerLog.d("base http request error msg : $message")
		val tracker = primary as com.tp.adx.sdk.tracking.a_2?
		if (tracker != null) {
			val listener: InnerTrackingManager.InnerTrackingListener? = tracker.a
			listener?.onFailed(code, message)
		}
	}

	fun request(requestUrl: String) {
		var connection: HttpURLConnection? = null
		try {
			connection = FirebasePerfUrlConnection.instrument(URL(requestUrl).openConnection()) as HttpURLConnection
			// Automatic redirects are switched off so that a 302 reaches the Location handling
			// below; each connection gets 20000 ms connect and read timeouts.
			connection.instanceFollowRedirects = false
			connection.connectTimeout = 20000
			connection.readTimeout = 20000
			connection.connect()

			val responseCode = connection.responseCode
			if (responseCode != 200) {
				// Any status other than 200 or 302 is reported with that status code as the
				// failure code.
				if (responseCode != 302) {
					onRequestFailed(responseCode, "http failed!")
				} else {
					val location = connection.getHeaderField("Location")
					if (location == null) {
						onRequestFailed(responseCode, "302 but Location is null")
					} else {
						// A Location not starting with "http" is resolved against requestUrl. The
						// call recurses, so each hop gets its own connection and its own 20 s
						// timeouts.
						request(if (!location.startsWith("http")) URL(URL(requestUrl), location).toString() else location)
					}
				}
			} else {
				// If openStream returns null, building the reader throws, and the Throwable branch
				// reports code 48.
				val stream = openStream(connection)
				val reader = InputStreamReader(stream)
				val bufferedReader = BufferedReader(reader)
				val builder = StringBuilder()
				// readLine strips line terminators, so the body lines are concatenated without
				// separators.
				while (true) {
					val line = bufferedReader.readLine() ?: break
					builder.append(line)
				}
				bufferedReader.close()
				reader.close()
				stream?.close()

				val result: String? = builder.toString()
				if (result == null) {
					onRequestFailed(10, "result parse error! resultStr=" + builder.toString())
				} else {
					val tracker = primary as com.tp.adx.sdk.tracking.a_2?
					if (tracker != null) {
						InnerLog.d("request success = $requestUrl")
						tracker.a.onSuccess(result)
					}
				}
			}
		} catch (e: ConnectTimeoutException) {
			onRequestFailed(3, e.message)
		} catch (e: UnknownHostException) {
			onRequestFailed(7, e.message)
		} catch (e: ConnectException) {
			onRequestFailed(7, e.message)
		} catch (e: SocketTimeoutException) {
			onRequestFailed(7, e.message)
		} catch (e: Throwable) {
			e.printStackTrace()
			onRequestFailed(48, e.message)
		} finally {
			// Runs at every redirect level, so each recursive call closes its own connection.
			connection?.disconnect()
		}
	}

	/**
	 * Applies the commands in list order to the buffer in secondary. Commands applied before a
	 * failure stay applied, because the buffer is not rolled back.
	 */
	fun applyCommands(commands: List<*>): TextState {
		val buffer = secondary as EditBuffer
		var failedCommand: EditOperation? = null
		try {
			for (index in 0 until commands.size) {
				val command = commands[index] as EditOperation
				// Set before applyTo so that, when a command throws, failedCommand points at that
				// command and the message can mark it with " > ".
				failedCommand = command
				command.applyTo(buffer)
			}
		} catch (e: Exception) {
			val builder = StringBuilder()
			builder.append(
				"Error while applying EditCommand batch to buffer (length=" + buffer.text.length() +
					", composition=" + buffer.composition() +
					", selection=" + TextSpan.format(TextSpans.of(buffer.selectionStart, buffer.selectionEnd)) + "):"
			)
			builder.append('\n')
			commands.joinTo(builder, "\n") { command ->
				(if (command === failedCommand) " > " else "   ") + command
			}
			throw RuntimeException(builder.toString(), e)
		}

		// Builds the new state from the buffer; primary must already hold the previous TextState
		// for the selection check below.
		val text = TextContent(buffer.text.toString())
		val range = TextSpans.of(buffer.selectionStart, buffer.selectionEnd)
		// Keeps the direction of the previous selection.
		val selection = if (!TextSpan.isReversed((primary as TextState).selection)) {
			range
		} else {
			// For example, a previous reversed selection and a buffer selection of 2..5 give the
			// new selection 5..2.
			TextSpans.of(TextSpan.end(range), TextSpan.start(range))
		}
		val state = TextState(text, selection, buffer.composition())
		// Stored so the next batch compares its selection direction against this state.
		primary = state
		return state
	}

	/**
	 * Both providers are resolved on every call, so each call returns a new ContextComponent.
	 */
	override fun get(): Any {
		val context = (primary as ProviderHandle).get() as Context
		val config = (secondary as ProviderHandle).get() as ComponentConfig
		return ContextComponent(context, config)
	}

	/**
	 * Returns the annotation with empty arguments when the proto has none, the class is an error
	 * type, the class is not an annotation class, or the class does not have exactly one
	 * constructor.
	 */
	fun deserializeAnnotation(
		proto: AnnotationProto,
		nameResolver: NameResolver
	): AnnotationDescriptor {
		val classId = ProtoNames.classId(nameResolver, proto.id)
		val annotationClass = ClassLookup.findClass(primary as ModuleDescriptor, classId, secondary as NotFoundClasses)

		var arguments: Map<*, *> = emptyMap<Any?, Any?>()

		if (proto.arguments.size != 0 && !ErrorTypes.isError(annotationClass)) {
			if (DescriptorUtils.isKind(annotationClass, ClassKind.ANNOTATION_CLASS)) {
				val constructor = annotationClass.constructors().singleOrNull() as ConstructorDescriptor?
				if (constructor != null) {
					val parameterByName = (constructor as FunctionDescriptorImpl).valueParameters()
						.associateBy { (it as NamedDescriptor).getName() }

					// Arguments whose name matches no constructor parameter are dropped; values
					// whose type does not conform become ErrorValue entries. If two arguments
					// share a name, toMap keeps the later one.
					arguments = proto.arguments
						.mapNotNull { argument ->
							val parameter = parameterByName[ProtoNames.name(nameResolver, argument.nameId)] as ValueParameter?
								?: return@mapNotNull null
							val name = ProtoNames.name(nameResolver, argument.nameId)
							val type = (parameter as VariableDescriptor).getType()
							val value = argument.value
							val constant = resolveValue(type, value, nameResolver)
							val result = if (conformsToType(constant, type, value)) {
								constant
							} else {
								ErrorValue("Unexpected argument value: actual type " + value.type + " != expected type " + type)
							}
							name to result
						}
						.toMap()
				}
			}
		}

		return AnnotationDescriptor(annotationClass.defaultType(), arguments, SourceElements.EMPTY)
	}

	/**
	 * Scalar values conform when the constant's type equals expectedType, and arrays are checked
	 * element by element through recursion. For class literals the result is true unless the
	 * expected declaration is a ClassDescriptor other than KClass.
	 */
	fun conformsToType(
		constant: ConstantValue,
		expectedType: KotlinType,
		value: ValueProto
	): Boolean {
		val valueType = value.type
		if (valueType != ValueType.CLASS) {
			val module = primary as ModuleDescriptor
			if (valueType != ValueType.ARRAY) {
				return constant.getType(module) == expectedType
			}
			if (constant is ArrayValue) {
				val elements = constant.value as List<*>
				if (elements.size == value.arrayElements.size) {
					// Returns false when expectedType yields no array element type.
					val elementType = module.builtIns().arrayElementType(expectedType) ?: return false
					for (index in elements.indices) {
						if (!conformsToType(
								elements[index] as ConstantValue,
								elementType,
								value.arrayElements[index] as ValueProto
							)
						) {
							return false
						}
					}
					return true
				}
			}
			// Reached when an ARRAY proto did not produce an ArrayValue, or when the element
			// counts differ.
			throw IllegalStateException(
				"Deserialized ArrayValue should have the same number of elements as the original array value: $constant"
			)
		}

		val descriptor = expectedType.getConstructor().getDeclaration() as? ClassDescriptor ?: return true
		return KotlinBuiltIns.isClass(descriptor, FqNames.KCLASS)
	}

	fun registerMethod(
		name: String,
		descriptor: String,
		block: (MethodBuilder) -> Unit
	) {
		val methods = (secondary as n0_2).a as MutableMap<String, Any?>
		val builder = MethodBuilder(this, name, descriptor)

		block(builder)

		val parameters = builder.parameters
		val parameterDescriptors = parameters.map { (it as Pair<*, *>).first as String }

		val returnDescriptor = builder.returnType.first as String
		val methodName = builder.name

		val jvmDescriptor = methodName + "(" +
			parameterDescriptors.joinToString("", transform = DescriptorTransform.INSTANCE) + ")" +
			(if (returnDescriptor.length > 1) Strings.wrap(';', "L", returnDescriptor) else returnDescriptor)

		val internalName = primary as String
		val signature = "$internalName.$jvmDescriptor"
		val returnQualifiers = builder.returnType.second as TypeQualifiers?

		val parameterQualifiers = parameters.map { (it as Pair<*, *>).second as TypeQualifiers? }

		methods[signature] = MethodInfo(returnQualifiers, parameterQualifiers, builder.qualifier)
	}

	/**
	 * When two threads miss at once, both may run the factory, but putIfAbsent lets only the first
	 * value be stored and both callers get that value. A null factory result makes
	 * ConcurrentHashMap throw NullPointerException.
	 */
	fun getOrCreate(key: Class<*>): Any? {
		val cache = secondary as ConcurrentHashMap<Any?, Any?>
		val cachedValue = cache[key]
		if (cachedValue == null) {
			val newValue = (primary as (Any?) -> Any?).invoke(key)
			val raced = cache.putIfAbsent(key, newValue)
			if (raced == null) {
				return newValue
			}
			return raced
		}
		return cachedValue
	}

	fun getSafeKey(key: CacheKey): String? {
		var safeKey: String?
		synchronized(primary as com.google.firebase.perf.util.i_2) {
			safeKey = (primary as com.google.firebase.perf.util.i_2).d(key) as String?
		}

		if (safeKey == null) {
			// The digest holder is borrowed from the pool in secondary, and the finally block
			// returns it even when hashing throws.
			val holder = (secondary as ObjectPool).acquire() as DigestHolder
			try {
				key.updateDigest(holder.messageDigest)
				val digest = holder.messageDigest.digest()
				val chars = HexChars.buffer
				// HexChars.buffer is shared, so it is filled and copied into a String under its
				// own lock.
				synchronized(chars) {
					for (index in digest.indices) {
						val value = digest[index].toInt()
						val charIndex = index * 2
						val digits = HexChars.digits
						// For example, the byte 0xAB is -85 as an Int; the high index is (value
						// and 0xff) ushr 4 = 10 and the low index is value and 0xf = 11.
						chars[charIndex] = digits[(value and 0xff) ushr 4]
						chars[charIndex + 1] = digits[value and 0xf]
					}
					safeKey = String(chars)
				}
			} finally {
				(secondary as ObjectPool).release(holder)
			}
		}

		// Runs on both hit and miss, so a cached key is also written back to primary under its
		// lock.
		synchronized(primary as com.google.firebase.perf.util.i_2) {
			(primary as com.google.firebase.perf.util.i_2).g(key, safeKey)
			return safeKey
		}
	}

	/**
	 * Binds workSpecId to the single placeholder of the query; a NULL tag column becomes a null
	 * list entry.
	 */
	fun getTags(workSpecId: String): ArrayList<String?> {
		val query = z0_2.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
		query.q(1, workSpecId)
		val database = primary as WorkDatabase_Impl

		database.assertNotSuspendingTransaction()

		val tags: ArrayList<String?>
		val cursor: Cursor = DatabaseQueries.query(database, query, false)

		// The cursor is closed and the query released in finally, even when reading a row throws.
		try {
			tags = ArrayList(cursor.count)

			while (cursor.moveToNext()) {
				tags.add(cursor.getString(0))
			}
		} finally {
			cursor.close()
			query.release()
		}
		return tags
	}

	/**
	 * Only primary is cleared; the SparseIntArray in secondary keeps its entries.
	 */
	fun clear() {
		val counts = primary as SparseIntArray
		counts.clear()
	}

	fun resolveValue(expectedType: KotlinType?, value: ValueProto, nameResolver: NameResolver): ConstantValue {
		// For BYTE, SHORT, INT and LONG, the unsigned flag chooses UnsignedValue over the signed
		// constant; CHAR ignores it.
		val isUnsigned = Flags.IS_UNSIGNED.get(value.flags)
		return when (value.type) {
			ValueType.BYTE -> {
				// Narrowing keeps only the low bits, so an intValue of 255 becomes the byte -1.
				val v = value.intValue.toInt().toByte()
				if (isUnsigned) UnsignedValue(v) else ByteValue(v)
			}

			ValueType.CHAR -> {
				val v = value.intValue.toInt().toChar()
				CharValue(v)
			}

			ValueType.SHORT -> {
				val v = value.intValue.toInt().toShort()
				if (isUnsigned) UnsignedValue(v) else ShortValue(v)
			}

			ValueType.INT -> {
				val v = value.intValue.toInt()
				if (isUnsigned) UnsignedValue(v) else IntValue(v)
			}

			ValueType.LONG -> {
				val v = value.intValue
				if (isUnsigned) UnsignedValue(v) else LongValue(v)
			}

			ValueType.FLOAT -> PrimitiveValue(value.floatValue)
			ValueType.DOUBLE -> PrimitiveValue(value.doubleValue)
			// Any non-zero intValue is true.
			ValueType.BOOLEAN -> PrimitiveValue(value.intValue != 0L)
			ValueType.STRING -> StringValue(nameResolver.getString(value.stringValue))
			ValueType.CLASS -> {
				val classId = ProtoNames.classId(nameResolver, value.classId)
				ClassLiteralValue(classId, value.arrayDimensionCount)
			}

			ValueType.ENUM -> {
				val classId = ProtoNames.classId(nameResolver, value.classId)
				val entryName = ProtoNames.name(nameResolver, value.enumValueId)
				EnumValue(classId, entryName)
			}

			ValueType.ANNOTATION -> {
				// Nested annotations recurse through deserializeAnnotation with the same name
				// resolver.
				val annotation = deserializeAnnotation(value.annotation, nameResolver)
				AnnotationValue(annotation)
			}

			ValueType.ARRAY -> {
				// Each element is resolved with the built-in any type as its expected type; only
				// the whole array carries expectedType.
				val elements = value.arrayElements.map { element ->
					resolveValue(
						(primary as ModuleDescriptor).builtIns().anyType(),
						element as ValueProto,
						nameResolver
					)
				}
				TypedArrayValue(elements, expectedType)
			}

			else -> throw IllegalStateException(
				"Unsupported annotation argument type: ${value.type} (expected $expectedType)"
			)
		}
	}

	/**
	 * The StopWorkTask is only handed to the executor in secondary, so the stop runs
	 * asynchronously to this call.
	 */
	fun stopWork(workSpecId: WorkSpecToken, stopReason: Int) {
		val task = StopWorkTask(primary as WorkProcessor, workSpecId, false, stopReason)
		(secondary as TaskExecutor).execute(task)
	}

	suspend fun uploadLog(
		directory: String,
		fileName: String,
		file: File
	): Boolean {
		// The first call forces both lazies, creating storage here and the uploader below.
		val reference = ((primary as Lazy<*>).value as com.google.firebase.storage.b_2).b()

		// The remote path is built in order from the app package name, a fixed folder, directory
		// and fileName.
		val path = reference.a(AppContextHolder.appContext.packageName)
			.a("synerix_log_report")
			.a(directory)
			.a(fileName)
			.toString()

		val uploader = (secondary as Lazy<*>).value as FileUploader
		val request = UploadRequest(file, path)

		// Suspends until the uploader returns, then casts its result to Boolean.
		return uploader.upload(request) as Boolean
	}

	/**
	 * Recomputes padding from the saved RelativePadding plus the system insets, so repeated inset
	 * passes do not accumulate padding.
	 */
	override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
		val padding = secondary as RelativePadding
		val start = padding.start
		val callback = primary as com.android.billingclient.api.p0_2
		val impl = insets.impl
		val systemInsets = impl.getInsets(519)
		val gestureInsets = impl.getInsets(32)
		val behavior = callback.b as BottomSheetBehavior<*>
		behavior.w = systemInsets.top
		val isRtl = ViewUtils.isRtl(view)
		var paddingBottom = view.paddingBottom
		var paddingLeft = view.paddingLeft
		var paddingRight = view.paddingRight
		val paddingBottomFromInsets = behavior.o
		if (paddingBottomFromInsets) {
			behavior.v = insets.systemBottom()
			paddingBottom = behavior.v + padding.bottom
		}
		val end = padding.end
		val left = systemInsets.left
		if (behavior.p) {
			// Start and end swap in right-to-left layouts. For example, start 16, end 8 and a left
			// inset of 24 give 40 left-to-right and 32 right-to-left.
			paddingLeft = (if (isRtl) end else start) + left
		}
		val right = systemInsets.right
		if (behavior.q) {
			paddingRight = (if (!isRtl) end else start) + right
		}
		val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
		var changed = false
		// Each margin is written only when it differs, so layoutParams is reassigned only when at
		// least one margin changed.
		if (behavior.s && layoutParams.leftMargin != left) {
			layoutParams.leftMargin = left
			changed = true
		}
		if (behavior.t && layoutParams.rightMargin != right) {
			layoutParams.rightMargin = right
			changed = true
		}
		if (behavior.u && layoutParams.topMargin != systemInsets.top) {
			layoutParams.topMargin = systemInsets.top
			changed = true
		}
		if (changed) {
			view.layoutParams = layoutParams
		}
		view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
		val gestureInsetsEnabled = callback.a
		if (gestureInsetsEnabled) {
			behavior.m = gestureInsets.bottom
		}
		// When neither flag is set the behavior is left alone. In both paths the insets are
		// returned unconsumed.
		if (!paddingBottomFromInsets && !gestureInsetsEnabled) {
			return insets
		}
		behavior.I()
		return insets
	}

	override fun toString(): String {
		return when (type) {
			// Prints the nine strengths of the variable in primary inside brackets and then the
			// variable itself; with a null variable the loop is skipped.
			6 -> {
				val variable = primary as SolverVariable?
				var text = "[ "
				if (variable != null) {
					for (index in 0 until 9) {
						text = StringBuilders.of(text).append((primary as SolverVariable).strengths[index]).append(" ").toString()
					}
				}
				com.tradplus.ads.applovin.carouselui.adapter.a_2.r(text, "] ").append(primary as SolverVariable?).toString()
			}

			else -> super.toString()
		}
	}

	companion object {
		@JvmStatic
		fun openStream(c: HttpURLConnection): InputStream? {
			var `is`: InputStream? = null
			try {
				`is` = c.inputStream
			} catch (ignored: Exception) {
			}

			if ("gzip".equals(c.getHeaderField("Content-Encoding"), ignoreCase = true)) {
				try {
					val headers = ByteArray(2)
					val pushbackStream = BufferedInputStream(`is`)
					// Marking before peeking and resetting afterwards leaves the two header bytes
					// in the stream for whichever reader follows.
					pushbackStream.mark(2)
					val headerBytes = pushbackStream.read(headers)
					pushbackStream.reset()
					// The two bytes are combined little-endian, so the bytes 0x1f then 0x8b give
					// 0x8b1f.
					val headerInt = (headers[0].toInt() and 0xFF) or ((headers[1].toInt() and 0xFF) shl 8)

					// 0x8b1f is the gzip magic number.
					if (headerBytes == -1 || headerInt != 0x8b1f) {
						return pushbackStream
					}
					`is` = GZIPInputStream(pushbackStream)
				} catch (ignored: Exception) {
				}

			}

			return `is`
		}

		@JvmStatic
		fun countBlocks(textLength: Int, blockSize: Int): Int {
			var blockLen = 0
			var blockCount = 0
			for (i in 0..<textLength) {
				blockLen++
				if (blockLen == blockSize) {
					blockCount++
					blockLen = 0
				} else if (blockLen > blockSize) {
					blockCount++
					blockLen = 1
				}
			}

			if (blockLen + 1 > blockSize) blockCount++
			return blockCount
		}
	}
}

/**
 * Used only as the source type of the executor constructor.
 */
private typealias TokenSourceAlias = app.tokens.TokenSource
