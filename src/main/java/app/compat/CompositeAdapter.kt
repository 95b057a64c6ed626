/*
 * Serves many unrelated callback and builder interfaces from one object. A constructor fixes kind
 * and an untyped delegate, and each method that casts delegate works only when it holds the type
 * that method expects; otherwise it throws ClassCastException, or NullPointerException when
 * delegate is null. Covered paths include remembering pointer state between input events,
 * scheduling list prefetches, logging profile-installer results, opening file channels, binding
 * SQLite arguments, forwarding Vungle interstitial events and reading a registration reply.
 * CopyConfig setters return this unchanged.
 */
package app.compat

import access.VisibilityKind
import android.content.Context
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import annotations.AnnotationSet
import binding.ProviderBinding
import clicks.MenuItemClickListener
import collector.ArrayCollector
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import common.FragmentAware
import common.FragmentRef
import common.ProcessedPointerEvent
import config.FactoryHolder
import constants.ClassLiteral
import descriptor.CallableMember
import descriptor.CopyConfig
import descriptor.DeclarationOwner
import descriptor.MemberKind
import descriptor.ModalityKind
import events.RawPointerEvent
import files.ChannelSource
import functions.FunctionRegistry
import functions.FunctionsFactory
import geometry.PositionMapper
import inject.InstanceProvider
import input.PointerTarget
import java.io.IOException
import java.io.Serializable
import java.nio.channels.FileChannel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import layout.PrefetchCallback
import menu.MenuCallback
import menu.MenuModel
import messaging.RegistrationRpc
import module.ContextModule
import names.QualifiedId
import names.SimpleName
import pairs.ItemEntry
import pointer.PointerChange
import pointer.PointerData
import pointer.PreviousPointer
import prefetch.PrefetchScope
import prefetch.PrefetchState
import profile.InstallCallback
import proto.TypeProto
import proto.TypeTableProto
import provision.ValueSource
import query.BoundQuery
import reflection.SimpleFunction
import sqlite.QuerySource
import sqlite.StatementBinder
import state.Snapshots
import app.core2.ValueHolder
import substitution.TypeSubstitution
import text.StringConcat
import types.TypeRef
import units.ConstraintsBox
import visitor.ArgumentVisitor
import visitor.ArrayVisitor

// Shared implementation of several callbacks; [kind] selects the behaviour and [delegate] holds the target.
class CompositeAdapter : InterstitialAdListener, InstallCallback, CopyConfig, InstanceProvider, ArgumentVisitor,
    MenuCallback, MenuItemClickListener, FragmentAware, ProviderBinding, QuerySource, ChannelSource,
    Continuation<Bundle, Any>, ValueSource {
    /**
     * The caller supplies both target and kind, and nothing checks that they match, so a
     * mismatched pair fails only when a method casts delegate.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }
    /**
     * Read only by get and toString. 15 selects the function registry in get, 14 adds the fragment
     * to toString, and the constructors below assign 20, 22 and 24.
     */
    val kind: Int
    /**
     * Untyped target cast in each method. It stays null after the (kind, flag) constructor.
     */
    var delegate: Any? = null
    /**
     * Leaves delegate null, and flag is not used.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }


    /**
     * Kind 24 gets an empty ValueHolder, which remapEntries uses as its map of previous pointers.
     * Every other kind gets an AtomicInteger starting at 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.delegate = when (kind) {
            24 -> ValueHolder(null)
            else -> AtomicInteger(0)
        }
    }

    /**
     * Kind 20 stores the table's type list for getTypeAt. When bit 1 of bitField is set, entries
     * from firstNullable onward are rebuilt as nullable. Example: with 4 types and firstNullable
     * 2, indices 2 and 3 get nullable = true and bit 2 set in their bitField, while 0 and 1 are
     * kept as they are.
     */
    constructor(typeTable: TypeTableProto) {
        this.kind = 20
        var types: List<TypeProto> = typeTable.types
        if ((typeTable.bitField and 1) == 1) {
            val firstNullable = typeTable.firstNullable
            // Types from the first nullable index on are rebuilt as nullable
            types = types.mapIndexed { index, item ->
                var type = item
                if (index >= firstNullable) {
                    val builder = TypeProto.newBuilder(type)
                    builder.bitField = builder.bitField or 2
                    builder.nullable = true
                    // buildPartial skips the required-field check, so the check is done here and
                    // an incomplete message throws UninitializedMessageException.
                    type = builder.buildPartial()
                    if (!type.isInitialized()) {
                        throw UninitializedMessageException()
                    }
                }
                type
            }
        }
        this.delegate = types
    }

    /**
     * Kind 22 wraps the initial value in an AtomicBoolean.
     */
    constructor(initialValue: Boolean) {
        this.kind = 22
        this.delegate = AtomicBoolean(initialValue)
    }

    override fun onModeChange(menu: MenuModel) {
        (delegate as ActionMenuView).u?.onModeChange(menu)
    }

    /**
     * Every CopyConfig setter in this class returns this without recording its argument, so a
     * chained configuration changes nothing before build.
     */
    override fun hideForClash(): CopyConfig {
        return this
    }

    fun touch() {
        delegate as PointerTarget
    }

    /**
     * Needs the kind 20 constructor; an index outside the list throws IndexOutOfBoundsException.
     */
    fun getTypeAt(i: Int): TypeProto {
        return (delegate as List<*>).get(i) as TypeProto
    }

    /**
     * Builds one PointerChange per pointer in the event. Each pairs the pointer's current data
     * with the state remembered for its id in the ValueHolder delegate from the kind 24
     * constructor, then updates that memory for the next event.
     */
    fun remapEntries(event: RawPointerEvent, positionMapper: PositionMapper): ProcessedPointerEvent {
        val arrayList = event.pointers as ArrayList<*>
        val changes = ValueHolder(arrayList.size)
        for (i in 0 until arrayList.size) {
            val pointerData = arrayList[i] as PointerData
            val previousPointers = delegate as ValueHolder
            val previous = previousPointers.get(pointerData.id) as PreviousPointer?
            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: Long
            // A pointer with no remembered state uses its own uptime and position as the previous
            // values and previousDown false, so the change reads as a fresh press.
            if (previous == null) {
                previousUptime = pointerData.uptime
                previousPosition = pointerData.position
                previousDown = false
            } else {
                // Remembered positions are kept in screen coordinates and converted with
                // positionMapper here, while the unseen-pointer case above takes the current
                // position as is.
                previousPosition = positionMapper.mapPosition(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                pointerData.id,
                PointerChange(
                    pointerData.id,
                    pointerData.uptime,
                    pointerData.position,
                    pointerData.down,
                    pointerData.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    pointerData.type,
                    pointerData.historical,
                    pointerData.scrollDelta,
                    pointerData.originalPosition
                )
            )
            // Only pointers still down are remembered. Example: pointer 7 down at uptime 100 is
            // stored, so a later event with 7 down at 116 gets previous uptime 100. When 7 arrives
            // up, its change still carries previousDown true, and its entry is removed.
            if (pointerData.down) {
                previousPointers.put(
                    pointerData.id,
                    PreviousPointer(pointerData.uptime, pointerData.positionOnScreen, pointerData.down)
                )
            } else {
                previousPointers.remove(pointerData.id)
            }
        }
        return ProcessedPointerEvent(changes, event)
    }

    /**
     * Asks the prefetch scope for the items tied to index and schedules each one with its own
     * constraints. Returns what the scheduler gives back, in item order, or an empty list when no
     * scope is available.
     */
    fun collectItems(index: Int): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val prefetchState = delegate as PrefetchState
        val scopeId = Snapshots.current()

        val callerId = scopeId?.readObserver()
        // The values captured here are handed back to Snapshots.restore in the finally block, so
        // they are restored even when the provider or the scheduler throws.
        val saved = Snapshots.makeCurrent(scopeId)
        try {
            // An explicitly set scope wins; otherwise the lazily created one is used, which may
            // still be null.
            val scope = if (prefetchState.hasScope) {
                prefetchState.scope
            } else {
                prefetchState.lazyScope.value as PrefetchScope?
            }
            if (scope != null) {
                // One counter starting at 1 and the full items list are shared by every callback
                // created in this call.
                val counter = kotlin.jvm.internal.Ref.IntRef()
                counter.element = 1
                val items = scope.itemsProvider.invoke(index) as List<*>
                val size = items.size
                for (i in 0 until size) {
                    val entry = items[i] as ItemEntry
                    val scheduler = prefetchState.scheduler
                    // Index and constraints are stored untyped. A non-Number index or a constraint
                    // that is not a ConstraintsBox throws ClassCastException.
                    val itemIndex = (entry.index as Number).toInt()
                    val constraints = (entry.constraints as ConstraintsBox).value
                    arrayList.add(
                        scheduler.schedule(
                            itemIndex,
                            constraints,
                            PrefetchCallback(null, counter, items, index, scope),
                            false
                        )
                    )
                }
            }
        } finally {
            Snapshots.restore(scopeId, saved, callerId)
        }
        return arrayList
    }

    /**
     * Maps a profile-installer result code to its name for logging. Codes 6, 7 and 8 are logged as
     * errors with data as the throwable, and all others as debug. Codes not listed, such as 9, log
     * an empty message. Every code is then handed to the ProfileInstallReceiver delegate.
     */
    override fun onResult(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // Here data must be a Throwable or null; any other Serializable throws
            // ClassCastException.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun setParameters(parameters: List<*>): CopyConfig {
        return this
    }

    /**
     * Ends a CopyConfig chain by returning the delegate itself as the SimpleFunction, unchanged by
     * the setters.
     */
    override fun build(): CallableMember {
        return delegate as SimpleFunction
    }

    override fun setModality(modality: ModalityKind): CopyConfig {
        return this
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Plain, class-literal and enum annotation arguments are dropped, and visitAnnotation returns
     * null for nested annotations.
     */
    override fun visit(name: SimpleName?, value: Any?) {}

    override fun visitClassLiteral(name: SimpleName?, value: ClassLiteral) {}

    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).z
        // Returns false when the menu view has no listener set. Otherwise that listener must be a
        // CompositeAdapter wrapping a Toolbar, and that Toolbar's call decides the result.
        return listener != null && ((listener as CompositeAdapter).delegate as Toolbar).G.a(item)
    }

    /**
     * Kind 15 returns a new FunctionRegistry on every call. Any other kind returns the package
     * name of the Context held by the ContextModule delegate.
     */
    override fun get(): Any {
        when (kind) {
            15 -> {
                (delegate as FactoryHolder).factory as FunctionsFactory
                val registry = FunctionRegistry()
                HashMap<Any?, Any?>()
                return registry
            }
            else -> {
                // A null package name throws NullPointerException instead of being returned.
                return ((delegate as ContextModule).context as Context).packageName
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }

    /**
     * A statSize of -1 means the descriptor is not a regular file, so it is closed before throwing
     * and is not left open. Otherwise the channel comes from an AutoCloseInputStream, so closing
     * the stream also closes the descriptor.
     */
    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        val fileDescriptor = delegate as ParcelFileDescriptor
        if (fileDescriptor.statSize == -1L) {
            fileDescriptor.close()
            throw IllegalArgumentException("Not a file: $fileDescriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor).channel
    }

    override fun preserveSource(): CopyConfig {
        return this
    }

    /**
     * Bind positions start at 1 as in SQLite, so slot 0 of each array is never read. The type code
     * at each position picks the array to read, and a code outside 1 to 5 leaves that parameter
     * unbound. Example: bindTypes [0, 1, 3] binds longValues[1] at 1 and stringValues[2] at 2.
     */
    override fun bindTo(binder: StatementBinder) {
        val query = delegate as BoundQuery
        val length = query.bindTypes.size
        for (i in 1 until length) {
            when (query.bindTypes[i]) {
                1 -> binder.bindLong(i, query.longValues[i])
                2 -> binder.bindDouble(i, query.doubleValues[i])
                // String and blob entries must be non-null for their type codes, or !! throws.
                3 -> binder.bindString(i, query.stringValues[i]!!)
                4 -> binder.bindBlob(i, query.blobValues[i]!!)
                5 -> binder.bindNull(i)
            }
        }
    }

    override fun dropOriginal(): CopyConfig {
        return this
    }

    override fun sql(): String {
        return (delegate as BoundQuery).sql
    }

    override fun visitAnnotation(classId: QualifiedId, name: SimpleName?): ArgumentVisitor? {
        return null
    }

    override fun setVisibility(visibility: VisibilityKind): CopyConfig {
        return this
    }

    override fun markSignatureChanged(): CopyConfig {
        return this
    }

    /**
     * Each Vungle interstitial event is passed, with the wrapped adapter as argument, to the
     * object returned by VungleInterstitialAdapter.k. It is dropped when that is null: start
     * becomes onAdOpened, end onAdClosed, and load, click and left-application keep their names.
     */
    override fun onAdStart(ad: BaseAd) {
        val vungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdOpened(vungleInterstitialAdapter)
    }

    override fun onAdEnd(baseAd: com.vungle.ads.BaseAd) {
        val vungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdClosed(vungleInterstitialAdapter)

        return
    }

    override fun onAdImpression(ad: BaseAd) {

    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        val vungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdLeftApplication(vungleInterstitialAdapter)
        return
    }
    override fun onAdClicked(ad: BaseAd) {
        val vungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdClicked(vungleInterstitialAdapter)
        return
    }

    override fun onAdLoaded(ad: BaseAd) {
        val vungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdLoaded(vungleInterstitialAdapter)
        return
    }


    /**
     * Load failures are converted to an AdError, logged as a warning, and then forwarded.
     */
    override fun onAdFailedToLoad(ad: BaseAd, e: VungleError) {
        val adError = VungleMediationAdapter.getAdError(e)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val vungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdFailedToLoad(vungleInterstitialAdapter, adError)
        return
    }
    /**
     * Play failures are only logged; nothing is forwarded.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        val adError = VungleMediationAdapter.getAdError(vungleError)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        return
    }

    override fun copyOverrides(): CopyConfig {
        return this
    }

    override fun setOwner(owner: DeclarationOwner): CopyConfig {
        return this
    }

    override fun setName(name: SimpleName): CopyConfig {
        return this
    }

    override fun hideForResolution(): CopyConfig {
        return this
    }

    override fun setKind(kind: MemberKind): CopyConfig {
        return this
    }

    /**
     * Turns the registration reply bundle into a result. registration_id is returned first, then
     * unregistered. Error RST becomes INSTANCE_ID_RESET and any other error is thrown with its own
     * text. A missing bundle, or one with none of these keys, throws SERVICE_NOT_AVAILABLE.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Bundle>): Any {
        delegate as RegistrationRpc
        // A task that failed with an IOException rethrows it as is; other failures surface as
        // RuntimeExecutionException.
        val extras = task.getResult(IOException::class.java)
        if (extras == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else if (extras.getString("registration_id") != null) {
            return extras.getString("registration_id")!!
        } else {
            if (extras.getString("unregistered") != null) {
                return extras.getString("unregistered")!!
            }
            val errorType = extras.getString("error")
            if ("RST" == errorType) {
                throw IOException("INSTANCE_ID_RESET")
            } else if (errorType != null) {
                throw IOException(errorType)
            } else {
                val valueOf = extras.toString()
                val length = valueOf.length
                // The builder is sized for the 21-character prefix plus the bundle text. The new
                // Throwable only adds the call site's stack trace to the warning.
                Log.w(
                    "FirebaseInstanceId",
                    StringConcat.join(
                        StringBuilder(length + 21),
                        "Unexpected response: ",
                        valueOf
                    ),
                    Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    override fun toString(): String {
        return when (this.kind ) {
            // Kind 14 appends the delegate, cast to FragmentRef, as {fragment=...}; other kinds
            // use the default text.
            14 -> super.toString() + "{fragment=" + delegate as FragmentRef + "}"


            else -> super.toString()
        }
    }

    override fun keepOriginal(): CopyConfig {
        return this
    }

    override fun visitArray(name: SimpleName): ArrayVisitor? {
        // Only an array argument named b is collected, by an ArrayCollector built on this adapter
        // with 2; every other array gets null.
        if ("b" == name.text()) {
            return ArrayCollector(this, 2)
        }
        return null
    }

    override fun visitEnd() {}

    override fun setSubstitution(substitution: TypeSubstitution): CopyConfig {
        return this
    }

    override fun setReturnType(type: TypeRef): CopyConfig {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): CopyConfig {
        return this
    }

    override fun visitEnum(name: SimpleName?, enumClassId: QualifiedId, enumEntryName: SimpleName) {}
}
