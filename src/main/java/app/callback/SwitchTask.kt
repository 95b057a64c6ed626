/*
 * Runs one of many small deferred jobs chosen by kind, casting the two stored values to whatever
 * types that job expects. The jobs range from forwarding a value to a callback and updating
 * download or history state, to building descriptors and types for a resolver model, reading
 * HTTP/2 frames, matching functions by JVM signature, and rendering annotations. The three fields
 * are set once and never change, so invoke can run any number of times. In kind 13 the object also
 * passes itself to the frame reader on each read.
 */
package app.callback

import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignInClient

import java.io.IOException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

import annotations.Annotations
import base.AnnotatedImpl
import app.batch.BatchData
import builtin.BuiltIns
import checker.CapturedConstructor
import checker.TypeRefiner
import declarations.Annotated
import declarations.ClassDeclaration
import declarations.ClassKind
import declarations.ClassResolution
import declarations.ConstructorDescriptor
import declarations.DeclarationDescriptor
import declarations.FunctionDescriptor
import declarations.Modality
import declarations.PropertyDeclaration
import descriptors.AbstractClassDescriptor
import descriptors.AbstractTypeAlias
import descriptors.AliasConstructorDescriptor
import descriptors.ClassConstructor
import descriptors.DeclarationWithSource
import descriptors.DescriptorTask
import descriptors.FunctionDescriptorImpl
import descriptors.SimpleClassDescriptor
import descriptorutils.DescriptorUtils
import deserialized.DeserializedClass
import deserialized.DeserializedTypeAlias
import app.download8.ContentDownloader
import app.batch2.BatchSupport
import factories.ProjectionFactory
import fallback.MissingClasses
import flow.ConfigHolder
import app.core.utils.AppHelpers
import app.download.HistoryViewModel2
import holders.Holder
import http2.ErrorCode
import http2.FrameConnection
import http2.FrameReader
import javamodel.ClassReference
import javastructure.JavaMember
import javastructure.JavaPackageModel
import jvmnames.ClassNameMapper
import launch.ResultLauncher
import lazyjava.LazyJavaClass
import lazyjava.LazyJavaScope
import lazyjava.LazyPackageFragment
import lazyjava.StringOnlyUIList
import lists.CompactList
import metadata.NameTable
import models.Info
import names.SimpleName
import platform.InterfaceProvider
import platform.InterfaceScope
import platform.PlatformBuiltIns
import platform.PlatformSettings
import projections.ProjectionVariance
import projections.TypeProjection
import proto.ProtoAnnotation
import proto.ProtoMember
import purchases.RemotePurchases
import qualifiers.DefaultQualifiers
import reflectutil.EntryFormatter
import resolution.LazyResolver
import resolution.ResolverComponents
import resolution.TypeParameterResolver
import resolve.InlineClasses
import app.result.ActionBatchDelete
import routes.ActionRoutes
import runtime.KFunctionImpl
import runtime.MemberRenderers
import runtime.ReflectionError
import runtime.SignatureMapper
import runtime.TypeImpl
import runtime.TypeTask
import scopes.LazyScope
import serialization.DecodeComponents
import serialization.DecodeContext
import app.feedback2.GoogleSignInCompleteListener
import storage.LockingStorageManager
import tasks.IndexedTypeTask
import typemodel.TypeMarker
import types.BaseType
import types.LazyType
import types.TypeAttributes
import types.TypeFactory
import types.TypeSubstitutor
import types.UnwrappedType
import types.Variance
import util.Closeables

// Shared body for several small deferred tasks; [kind] selects which one runs.
class SwitchTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {

    // Takes its two values in swapped order; the flag is not used.
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) : this(kind, first, second)

    /**
     * Fixes kind to 15, so invoke reads the scope from first and the ObjectRef from second.
     */
    constructor(scope: LazyJavaScope, member: JavaMember, descriptorRef: Ref.ObjectRef<*>) : this(15, scope, descriptorRef)

    /**
     * Each branch casts first and second to the types it needs. A kind paired with values of other
     * types therefore fails with ClassCastException only when invoke runs. Branches that work only
     * by side effect return Unit.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            (first as (Any?) -> Any?).invoke(second as Info)
            Unit
        }
        1 -> {
            // Kind 1 builds a simple type with no arguments and empty attributes over the class's
            // type constructor. Its member scope is computed lazily through a DescriptorTask built
            // from this object.
            val attributes = TypeAttributes.empty
            val constructor = (second as AbstractClassDescriptor).typeConstructor()
            val arguments = emptyList<Any?>()
            val task = DescriptorTask(this, 1)
            val storage = LockingStorageManager.UNLOCKED
            TypeFactory.simpleTypeWithScope(LazyScope(storage, task), arguments, attributes, constructor, false)
        }
        2 -> {
            // Kind 2 substitutes every overridden descriptor through the substitutor in first.
            // Results keep their order, and the list accepts nulls from substitute.
            val rep = CompactList<FunctionDescriptor?>()
            for (overridden in (second as FunctionDescriptorImpl).overriddenDescriptors()) {
                rep.add(overridden.substitute(first as TypeSubstitutor))
            }
            rep
        }
        3 -> {
            val descriptor = first as AliasConstructorDescriptor
            val storageManager = descriptor.storageManager
            val underlying = second as ClassConstructor
            val annotations = (underlying as AnnotatedImpl).annotations
            val underlyingFunction = underlying as FunctionDescriptorImpl
            val callableKind = underlyingFunction.kind
            val typeAlias = descriptor.typeAlias
            val source = (typeAlias as DeclarationWithSource).source
            // The copy reuses the storage manager, alias, underlying constructor, annotations and
            // callable kind. Its source is taken from the type alias.
            val copy: FunctionDescriptorImpl = AliasConstructorDescriptor(
                storageManager, descriptor.typeAlias, underlying, descriptor, annotations, callableKind, source
            )
            val deserializedAlias = typeAlias as DeserializedTypeAlias
            // A substitutor exists only when the deserialized alias resolves to a class. Otherwise
            // result stays null and the copy is dropped uninitialised.
            val substitutor = if (deserializedAlias.classDescriptor() == null) {
                null
            } else {
                TypeSubstitutor.create(deserializedAlias.expandedType())
            }
            var result: Any? = null
            if (substitutor != null) {
                // Receivers are substituted through the alias's expanded type. A missing dispatch
                // receiver stays null.
                val dispatchReceiver = underlyingFunction.dispatchReceiver?.substitute(substitutor)
                val contextReceivers = underlyingFunction.contextReceiverParameters.map { it.substitute(substitutor) }
                val aliasBase = typeAlias as AbstractTypeAlias
                // The copy takes the alias's declared type parameters and visibility, the
                // descriptor's value parameters and FINAL modality. The !! throws if the
                // descriptor has no return type.
                copy.initialize(
                    null,
                    dispatchReceiver,
                    contextReceivers,
                    aliasBase.declaredTypeParameters(),
                    descriptor.valueParameters(),
                    descriptor.returnType!!,
                    Modality.FINAL,
                    aliasBase.visibility
                )
                result = copy
            }
            result
        }
        4 -> {
            // Kind 4 adds the entity's author to the history only when it is neither null nor
            // empty. StateFlow.update reruns its lambda until its compare-and-set succeeds.
            val entity = (second as BatchSupport).entities
            val uid = entity?.author
            val item = first as HistoryViewModel2
            if (!uid.isNullOrEmpty()) {
                item.history.update { it + uid }
            }
            Unit
        }
        5 -> {
            // Kind 5 wraps the single BatchData in a one-element list inside ActionBatchDelete and
            // passes it on with the current routes and the context.
            val ac = ActionRoutes.current()
            val al = arrayListOf(second as BatchData)
            val ze = first as Context
            com.bumptech.glide.e_2.handleActionIgnoringResult(ac, ze, ActionBatchDelete(al))
            Unit
        }

        6 -> {
            val store = first as ContentDownloader
            val t = second as BatchData
            val url = t.downloadUrl

            // Kind 6 flips checked on every item equal to t and writes back a new list, so
            // observers of contentList see the change.
            val updated = store.contentList.value.map {
                if (it == t) it.copy(checked = !it.checked) else it
            }
            store.contentList.value = updated

            val pending = mutableListOf<BatchData>().apply{
                addAll(store.pendingDownloads.value)
            }
            // The toggled item is looked up again by URL in the new list, because t itself still
            // holds the old checked value.
            val currentItem = store.contentList.value.find { it.downloadUrl == url }
            // Example: an unchecked item clicked once is appended to pending; clicked again, the
            // first pending entry with its URL is removed.
            if (currentItem?.checked == true) {
                pending.add(currentItem)
            } else {
                val itemToRemove = pending.find { it.downloadUrl == currentItem?.downloadUrl }
                if (itemToRemove != null) {
                    pending.remove(itemToRemove)
                }
            }
            store.pendingDownloads.value = pending
            Unit
        }
        7 -> {
            // Kind 7 starts sign-out and returns at once. The listener built from the launcher and
            // the client runs when the sign-out task completes.
            val options = first as GoogleSignInClient
            val task = options.signOut()
            val launcher = second as ResultLauncher
            task.addOnCompleteListener(GoogleSignInCompleteListener(launcher, options))
            Unit
        }
        // Kind 8 looks up a built-in class by the reference's fully qualified name and returns its
        // default type.
        8 -> ((first as ConfigHolder).primary as ResolverComponents)
            .module
            .builtIns
            .classByFqName((second as ClassReference).fqName)
            .defaultType
        9 -> {
            // Kind 9 decodes one proto annotation, using the name table held in the decode
            // context.
            val context = (first as Holder).value as DecodeContext
            val decoder = (context.components as DecodeComponents).annotationDecoder
            val names = context.names as NameTable
            decoder.decodeAnnotation(second as ProtoAnnotation, names)
        }
        10 -> {
            // Kinds 10 and 11 merge the default qualifiers with a set of annotations. The Lazy is
            // forced here on first use. Kind 10 reads the annotations from an Annotated owner,
            // while kind 11 receives them directly.
            val annotations = (second as Annotated).annotations
            val context = first as ConfigHolder
            val components = context.primary as ResolverComponents
            val qualifiers = (context.qualifiers as Lazy<*>).value as DefaultQualifiers
            components.qualifierResolver.merge(qualifiers, annotations)
        }
        11 -> {
            val context = first as ConfigHolder
            val annotations = second as Annotations
            val components = context.primary as ResolverComponents
            val qualifiers = (context.qualifiers as Lazy<*>).value as DefaultQualifiers
            components.qualifierResolver.merge(qualifiers, annotations)
        }
        12 -> {
            // Kind 12 wraps the package model in a list built with the resolver's context.
            val ok = first as LazyResolver
            StringOnlyUIList(ok.context, second as JavaPackageModel)
        }
        13 -> {
            // Reads frames until the stream ends, then closes the connection with the matching codes.
            val connection = second as FrameConnection
            val reader = first as FrameReader
            // The codes start as INTERNAL_ERROR, so a throwable other than IOException still
            // closes the connection with that code.
            var connectionErrorCode = ErrorCode.INTERNAL_ERROR
            var streamErrorCode = ErrorCode.INTERNAL_ERROR
            var errorException: IOException? = null
            try {
                // The first call must read the opening SETTINGS frame. A false return becomes an
                // IOException and follows the protocol-error path.
                if (!reader.nextFrame(true, this)) {
                    throw IOException("Required SETTINGS preface not received")
                }
                // Reads until nextFrame reports the end. A clean end closes the connection with
                // NO_ERROR and cancels its streams.
                while (reader.nextFrame(false, this)) {
                }
                connectionErrorCode = ErrorCode.NO_ERROR
                streamErrorCode = ErrorCode.CANCEL
            } catch (e: IOException) {
                errorException = e
                connectionErrorCode = ErrorCode.PROTOCOL_ERROR
                streamErrorCode = ErrorCode.PROTOCOL_ERROR
            } finally {
                // The connection closes with the chosen codes before the reader. The reader is
                // closed quietly, so its own failure cannot replace an earlier exception.
                connection.close(connectionErrorCode, streamErrorCode, errorException)
                Closeables.closeQuietly(reader)
            }
            Unit
        }
        14 -> {
            val field = first as ConfigHolder
            val finder = (field.primary as ResolverComponents).classFinder
            val packageFqName = (second as LazyPackageFragment).javaPackage.fqName
            null
        }
        15 -> {
            val components = (first as LazyJavaScope).context.primary as ResolverComponents
            val descriptor = (second as Ref.ObjectRef<*>).element as PropertyDeclaration
            val evaluator = components.propertyEvaluator
            null
        }
        16 -> {
            val ms = first as DeserializedClass
            val k = (ms.context.components as DecodeComponents).annotationDecoder
                .decodeAnnotations(ms.container, second as ProtoMember)
            k.toList()
        }
        17 -> {
            // Kind 17 forces the lazy type's computation and returns the result as BaseType.
            val type = (second as LazyType).computation.invoke() as TypeMarker
            val refiner = first as TypeRefiner
            type as BaseType
        }
        18 -> {
            // Kind 18 refines each lazily computed supertype with the refiner in second. A null
            // list is treated as empty.
            val supertypes = ((first as CapturedConstructor).supertypes as Lazy<*>).value as List<*>?
            (supertypes ?: emptyList<Any?>()).map {
                (it as UnwrappedType).refine(second as TypeRefiner)
            }
        }
        19 -> {
            // Kind 19 finds the single function or constructor in the container whose mapped JVM
            // signature equals the stored one.
            val name = first as KFunctionImpl
            val method = name.container
            val fname = second as String
            val signature = name.signature
            val members: Iterable<*>
            val match: List<*>
            // The name "<init>" selects constructors; any other name selects functions with that
            // simple name.
            if (fname == "<init>") {
                members = method.constructorDescriptors().toList()
                match = members.filter {
                    val constructor = it as ConstructorDescriptor
                    val memberSignature = if (constructor.isPrimary()) {
                        val container = constructor.containingDeclaration
                        // A primary constructor of an inline class maps to a method that must
                        // start with "constructor-impl" and end in ")V". Anything else throws
                        // IllegalArgumentException.
                        if (InlineClasses.isInlineClass(container)) {
                            val jvmSignature = SignatureMapper.mapSignature(constructor).asString()
                            if (!jvmSignature.startsWith("constructor-impl") || !jvmSignature.endsWith(")V")) {
                                throw IllegalArgumentException(
                                    "Invalid signature of $constructor: $jvmSignature"
                                )
                            }
                            // An inline class constructor returns the class itself instead of void
                            jvmSignature.removeSuffix("V") + ClassNameMapper
                                .mapClass(DescriptorUtils.classIdOf(constructor.containingDeclaration)!!.asString())
                        } else {
                            SignatureMapper.mapSignature(constructor).asString()
                        }
                    } else {
                        SignatureMapper.mapSignature(constructor).asString()
                    }
                    memberSignature == signature
                }
            } else {
                members = method.functionsByName(SimpleName.of(fname))
                match = members.filter {
                    SignatureMapper.mapSignature(it as FunctionDescriptor).asString() == signature
                }
            }
            // Zero or several matches throw ReflectionError listing every candidate, one per line,
            // or " no members found" when nothing renders.
            if (match.size != 1) {
                val variants = members.joinToString(separator = "\n", transform = MemberRenderers.RENDER)
                val jn =
                    "Function '$fname' (JVM signature: $signature) not resolved in $method:" + if (variants.isEmpty()) " no members found" else "\n$variants"
                throw ReflectionError(
                    jn
                )
            }
            match.single() as FunctionDescriptor
        }
        20 -> {
            // Kind 20 turns the type's arguments into projections and returns an empty list when
            // there are none.
            val step = first as TypeImpl
            val w = step.type.arguments()
            if (w.isEmpty()) {
                emptyList<Any?>()
            } else {
                // One lazy list of parameterized arguments is shared by every argument's task.
                // PUBLICATION mode may run it more than once under contention, but only the first
                // result is kept.
                val parameterizedArguments = AppHelpers.createLazy(LazyThreadSafetyMode.PUBLICATION, TypeTask(step, 1))
                w.mapIndexed { index, argument ->
                    if (argument.isStarProjection()) {
                        TypeProjection.STAR
                    } else {
                        // When second is null, argument types get no computation. Otherwise each
                        // gets an IndexedTypeTask with its position.
                        val argumentType = TypeImpl(
                            argument.type,
                            if ((second as (() -> Any?)?) == null) null else IndexedTypeTask(step, index, parameterizedArguments)
                        )
                        when (argument.projectionKind()) {
                            Variance.INVARIANT -> ProjectionFactory.invariant(argumentType)
                            Variance.IN_VARIANCE -> TypeProjection(ProjectionVariance.IN, argumentType)
                            Variance.OUT_VARIANCE -> TypeProjection(ProjectionVariance.OUT, argumentType)
                        }
                    }
                }
            }
        }
        // Kind 21 renders an annotation, for example a class with two map entries, as "@" plus the
        // canonical name, then "(a, b)" with EntryFormatter shaping each entry. An empty map gives
        // "()".
        21 -> StringBuilder().apply {
            append('@')
            append((first as Class<*>).canonicalName)
            (second as Map<*, *>).entries.joinTo(
                this,
                ", ",
                "(",
                ")",
                transform = EntryFormatter.FORMAT
            )
        }.toString()
        22 -> {
            // Kind 22 passes the purchases list to the callback in first.
            val data = second as RemotePurchases
            (first as (Any?) -> Any?).invoke(data.purchases)
            Unit
        }
        23 -> {
            // Kind 23 builds an abstract interface descriptor named InterfaceProvider.NAME inside
            // the container computed from the module, with Any as its only supertype.
            val provider = first as InterfaceProvider
            val computeContainer = provider.computeContainer
            val module = provider.module
            val container = computeContainer.invoke(module) as DeclarationDescriptor
            val supertypes = listOf(module.builtIns.anyType())
            val storageManager = second as LockingStorageManager
            val result = SimpleClassDescriptor(
                container, InterfaceProvider.NAME,
                Modality.ABSTRACT, ClassKind.INTERFACE, supertypes,
                storageManager
            )
            // The scope must be built from the finished descriptor, so initialize comes after
            // construction, with the same storage manager.
            result.initialize(InterfaceScope(storageManager, result), emptySet<Any?>(), null)
            result
        }

        24 -> {
            // Kind 24 creates platform settings from the built-ins module, the storage manager and
            // a DescriptorTask over the built-ins.
            val builtIns: BuiltIns = first as PlatformBuiltIns
            val module = builtIns.builtInsModule
            val task = DescriptorTask(builtIns, 29)
            PlatformSettings(module, second as LockingStorageManager, task)
        }
        25 -> {
            // Kind 25 resolves InterfaceProvider.CLASS_ID in the provider's module. MissingClasses
            // over the same module supplies the fallback when the class is absent.
            val settings = first as PlatformSettings
            val module = settings.interfaceProvider().module
            val classId = InterfaceProvider.CLASS_ID
            val dependencyModule = settings.interfaceProvider().module
            val storageManager = second as LockingStorageManager
            ClassResolution.findClass(module, classId, MissingClasses(storageManager, dependencyModule)).defaultType
        }
        else -> {
            // Every other kind, whether negative or above 25, lands here.
            val javaClass = first as LazyJavaClass
            val context = javaClass.context
            val components = context.primary as ResolverComponents
            // The copy holds the same component objects as the original, each passed field by
            // field in constructor order.
            val copy = ResolverComponents(
                components.storageManager,
                components.classFinder,
                components.binaryClassFinder,
                components.descriptorResolver,
                components.signaturePropagator,
                components.errorReporter,
                components.propertyEvaluator,
                components.sourceFactory,
                components.resolverCache,
                components.moduleResolver,
                components.packagePartProvider,
                components.loopChecker,
                components.lookupTracker,
                components.module,
                components.reflectionTypes,
                components.qualifierResolver,
                components.signatureEnhancement,
                components.classesTracker,
                components.settings,
                components.typeChecker,
                components.enhancementState,
                components.javaModuleResolver
            )
            val qualifiers = context.qualifiers
            val resolver = context.resolver as TypeParameterResolver
            // The new context keeps the old resolver and the same qualifier Lazy, so qualifiers
            // computed once are shared.
            val newContext = ConfigHolder(copy, resolver, qualifiers as Lazy<*>)
            val container = javaClass.containingDeclaration
            val descriptor = second as ClassDeclaration
            // The new class keeps the original container and class model but takes the descriptor
            // from second.
            LazyJavaClass(newContext, container, javaClass.classModel, descriptor)
        }
    }
}
