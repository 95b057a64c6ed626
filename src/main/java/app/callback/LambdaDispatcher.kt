/*
 * Implements one Function1 whose body is picked by an integer kind fixed at construction, so one
 * class serves several kinds of callback: list item dispatch, completion cleanup, state updates,
 * grid content, class and enum entry resolution, type qualifier lookup, key handling, overriding
 * conflicts and snapshot creation. Each branch casts the single argument and the two captured
 * values to the types that branch needs, so the kind and the captured values must match when the
 * object is created, or a ClassCastException follows. Branches run for side effects return Unit,
 * and the others return a Boolean or a possibly null result.
 */
package app.callback

import android.view.InputDevice
import android.view.KeyEvent
import app.ui.actions.KeyboardController
import app.ui.actions.KeyboardControllerImpl
import e1.EntryRegistration
import kotlin.jvm.functions.Function1
import kotlin.NoWhenBranchMatchedException

/**
 * Single function object whose behaviour is chosen by [kind];
 * [_to_] and [_from_] hold the values captured for that behaviour.
 */
class LambdaDispatcher(
    val kind: Int,
    val _to_: Any?,
    val _from_: Any?
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 to 15 each have a branch; any other value, negative ones included, falls to the
        // snapshot branch at the end.
        return when (kind) {
            // Looks up the item at the given index and passes it on
            0 -> {
                val index = (arg as Number).toInt()
                // An index outside the list makes get throw before the function is called; for
                // example, index 2 on a two-item list fails.
                val item = (_from_ as List<*>)[index]
                (_to_ as app.batch.GenericFunction).invoke(item)
            }
            // Drops the registered entry once the owner completes
            1 -> {
                // The cast is the only use of the argument; the entry is unregistered whatever
                // Throwable arrives.
                arg as Throwable
                (_to_ as EntryRegistration).node.registry.unregister(_from_ as e1.Entry)
                Unit
            }
            // Stores the new float value, then forwards it
            2 -> {
                // The holder is updated before the callback runs, so a callback that reads the
                // holder sees the new value.
                val value = (arg as Number).toFloat()
                ((_from_ as p1.FloatHolder) as p1.FloatHolderImpl).setFloat(value)
                (_to_ as Function1<Any?, Any?>).invoke(value)
                Unit
            }
            // Stores the text in the state, then forwards the stored value
            3 -> {
                val text = arg as String
                val state = _from_ as androidx.compose.runtime.MutableState<Any?>
                state.value = text
                // The forwarded value is read back from the state after the write, not taken from
                // the argument, and is cast to String.
                val value = state.value as String
                (_to_ as Function1<Any?, Any?>).invoke(value)
                Unit
            }
            // Passes the selected item's product id together with the source
            4 -> {
                val from = arg as String
                // The callback is invoked only when an item is selected and the captured callback
                // is non-null; otherwise nothing happens.
                val selected = (_to_ as androidx.compose.runtime.MutableState<Any?>).value as billing.sku.SkuInfo?
                if (selected != null) {
                    val callback = _from_ as Function2<Any?, Any?, Any?>?
                    if (callback != null) {
                        callback.invoke(selected.productId, from)
                    }
                }
                Unit
            }
            // Fills the lazy vertical grid with the list's items
            5 -> {
                val gridScope = arg as app.pager2.GridScope
                val list = _to_ as ArrayList<*>
                // The grid gets exactly list.size items; ItemLambda and ItemContentLambda both
                // capture the same list, and the second also captures the caller's onItem
                // function.
                val size = list.size
                val itemLambda = app.download.dialog.ItemLambda(list, 0)
                val onItem = _from_ as Function1<Any?, Any?>
                val itemContent = app.main.ItemContentLambda(onItem, list, 1)
                gridScope.items(size, null, itemLambda, androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, itemContent))
                Unit
            }
            // Resolves a nested class of the scope's owner by name
            6 -> {
                val name = arg as vv.Signature2
                val scope = _to_ as kv.JavaClassScope
                // Three sources are tried in order: the nested class index, then the generated
                // class names, then the enum entry index. The first one that holds the name
                // decides the result, and null is returned when none does.
                val contains = (scope.nestedClassIndex.invoke() as Set<*>).contains(name)
                val owner = scope.ownerDescriptor
                val context = _from_ as app.download.ui2.MultiStateHolder
                var result: Any? = null
                if (contains) {
                    val components = context.primary as jv.ResolverComponents
                    val ownerId = cw.DescriptorIds.classIdOf(owner)!!
                    val nestedId = ownerId.createNested(name)
                    val classFinder = components.classFinder
                    // The binary name is the package text plus a dot, then the rewritten relative
                    // name; with package a.b and rewritten text R it is a.b.R, and a root package
                    // gives R alone.
                    val relative = yw.StringOps.replace('.', nestedId.relativeName.path.text, '$')
                    val packageName = nestedId.packageName
                    val binaryName = if (!packageName.path.isRoot()) packageName.path.text + "." + relative else relative
                    // A class the loader cannot find yields null, so no LazyJavaClass is built and
                    // this lookup returns null.
                    val loaded = app.utils.ReflectUtils.tryLoadClass(classFinder.classLoader as ClassLoader, binaryName)
                    val javaClass = if (loaded != null) dv.JavaClassWrapper(loaded) else null
                    if (javaClass != null) {
                        result = kv.LazyJavaClass(context, owner, javaClass, null)
                    }
                } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    val builder = st.Functions.newListBuilder()
                    val generated = st.Functions.buildList(builder)
                    // Zero generated classes leave the result null, exactly one is returned, and
                    // two or more throw IllegalStateException, listing them.
                    val count = generated.count()
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        result = st.Lists.single(generated) as xu.OwnerClass
                    }
                } else {
                    val field = (scope.enumEntryIndex.invoke() as Map<*, *>)[name] as dv.EnumEntryField?
                    if (field != null) {
                        val storage = (context.primary as jv.ResolverComponents).storageManager
                        val namesLambda = kv.ScopeLambda(scope, 2)
                        // The entry's names come from a ScopeLambda over this scope, held in a
                        // LazyValue on the storage manager rather than computed here.
                        val lazyNames = lw.LazyValue(storage, namesLambda, 0)
                        val components = context.primary as jv.ResolverComponents
                        val entryStorage = components.storageManager
                        val annotations = app.ui.helpers.Extensions.resolveAnnotations(context, field)
                        val source = components.sourceElementFactory.sourceFor(field)
                        result = av.EnumEntryFactory.create(entryStorage, scope.ownerDescriptor, name, lazyNames, annotations, source)
                    }
                }
                result
            }
            // Collects the members an accessor name refers to
            7 -> {
                val accessorName = arg as vv.Signature2
                val property: av.Property = _to_ as av.PropertyImpl
                // A name equal to the property's own name returns just that property. Any other
                // name returns the scope's properties with that name followed by its functions
                // with that name.
                if (property.name == accessorName) {
                    st.Functions.listOf(property)
                } else {
                    val scope = _from_ as kv.JavaClassScope
                    val functions = scope.functionsNamed(accessorName)
                    st.Lists.plus(scope.propertiesNamed(accessorName), functions)
                }
            }
            // Resolves a class requested from a package scope
            8 -> {
                val request = arg as kv.ClassRequest
                val scope = _to_ as kv.JavaPackageScope
                val packageFqName = scope.packageFragment.fqName
                val requestedName = request.name
                val classId = vv.ClassIdentifier(packageFqName, requestedName)
                val context = _from_ as app.download.ui2.MultiStateHolder
                val components = context.primary as jv.ResolverComponents
                // The Kotlin class is found in one of two ways. With a JavaClass in the request,
                // it is loaded by its fully qualified name through the Kotlin class finder's
                // loader and wrapped in a FindResult; without one, findKotlinClass searches by
                // class id. A missing name or an unloadable class gives null.
                var javaClass = request.javaClass
                val found: app.compat.FindResult?
                if (javaClass != null) {
                    scope.metadataVersion()
                    val finder = components.kotlinClassFinder
                    val fqName = javaClass.fqName()
                    found = if (fqName != null) {
                        val binaryName = fqName.path.text
                        if (binaryName != null) {
                            val loaded = app.utils.ReflectUtils.tryLoadClass(finder.classLoader as ClassLoader, binaryName)
                            if (loaded != null) {
                                val loadedKotlinClass = st.Functions.kotlinClassOf(loaded)
                                if (loadedKotlinClass != null) app.compat.FindResult(loadedKotlinClass, 3) else null
                            } else null
                        } else null
                    } else null
                } else {
                    found = components.kotlinClassFinder.findKotlinClass(classId, scope.metadataVersion())
                }
                val kotlinClass = if (found != null) found.kotlinClass as cv.ReflectKotlinClass else null
                val ownId = if (kotlinClass != null) dv.ClassIds.of(kotlinClass.klass) else null
                var result: Any? = null
                // Because && binds tighter than ||, the lookup goes on when no class id is known
                // or when the id is neither nested nor local; a nested or local class ends with a
                // null result.
                if (ownId == null || !ownId.isNested() && !ownId.isLocal) {
                    var lookup: app.shared2.LookupResult = kv.NotFoundResult.INSTANCE
                    if (kotlinClass != null) {
                        // Only a CLASS header goes through deserialization; any other header kind
                        // gives SyntheticResult, which yields null without the Java fallback. A
                        // CLASS header whose data or descriptor is null stays NotFound and falls
                        // through to the Java path.
                        if ((kotlinClass.header.kind as pv.HeaderKind) == pv.HeaderKind.CLASS) {
                            val resolver = (scope.context.primary as jv.ResolverComponents).deserializedResolver
                            val classData = resolver.readClassData(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                val deserialization = resolver.components()
                                val deserializedId = dv.ClassIds.of(kotlinClass.klass)
                                deserialization.classDeserializer.deserializeClass(deserializedId, classData)
                            }
                            if (descriptor != null) {
                                lookup = kv.FoundResult(descriptor)
                            }
                        } else {
                            lookup = kv.SyntheticResult.INSTANCE
                        }
                    }
                    if (lookup is kv.FoundResult) {
                        result = lookup.descriptor
                    } else if (lookup !is kv.SyntheticResult) {
                        if (lookup !is kv.NotFoundResult) {
                            throw NoWhenBranchMatchedException()
                        }
                        // This loads the class by a binary name built the same way as in kind 6,
                        // and only when the request supplied no JavaClass.
                        if (javaClass == null) {
                            val classFinder = components.classFinder
                            val relative = yw.StringOps.replace('.', classId.relativeName.path.text, '$')
                            val ownPackage = classId.packageName
                            val binaryName = if (!ownPackage.path.isRoot()) ownPackage.path.text + "." + relative else relative
                            val loaded = app.utils.ReflectUtils.tryLoadClass(classFinder.classLoader as ClassLoader, binaryName)
                            javaClass = if (loaded != null) dv.JavaClassWrapper(loaded) else null
                        }
                        if (mv.LightClassKind.BINARY == null) {
                            val message = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                .append(javaClass).append("\nClassId: ").append(classId)
                                .append("\nfindKotlinClass(JavaClass) = ")
                            scope.metadataVersion()
                            val finder = components.kotlinClassFinder
                            val fqName = javaClass!!.fqName()
                            var foundForJava: app.compat.FindResult? = null
                            if (fqName != null) {
                                val binaryName = fqName.path.text
                                if (binaryName != null) {
                                    val loaded = app.utils.ReflectUtils.tryLoadClass(finder.classLoader as ClassLoader, binaryName)
                                    if (loaded != null) {
                                        val loadedKotlinClass = st.Functions.kotlinClassOf(loaded)
                                        if (loadedKotlinClass != null) {
                                            foundForJava = app.compat.FindResult(loadedKotlinClass, 3)
                                        }
                                    }
                                }
                            }
                            message.append(if (foundForJava != null) foundForJava.kotlinClass as cv.ReflectKotlinClass else result)
                                .append("\nfindKotlinClass(ClassId) = ")
                            val version = scope.metadataVersion()
                            val text = message.append(com.bumptech.glide.d_2.D(components.kotlinClassFinder, classId, version)).append('\n')
                                .toString()
                            throw IllegalStateException(text)
                        }
                        // The Java class is accepted only when its parent fully qualified name
                        // equals the fragment's name. For example, a.b.C matches fragment a.b but
                        // a.b.c.D does not, and root names are skipped.
                        if (javaClass != null) {
                            val fqName = javaClass.fqName()
                            if (fqName != null && !fqName.path.isRoot()) {
                                val parent = fqName.parent()
                                val fragment = scope.packageFragment
                                if (parent == fragment.fqName) {
                                    result = kv.LazyJavaClass(context, fragment, javaClass, null)
                                }
                            }
                        }
                    }
                }
                result
            }
            // Creates the enum entry class for a name, if one is declared
            9 -> {
                val name = arg as vv.Signature2
                val holder = _to_ as app.download.ui2.MultiStateHolder
                // The name is looked up in the holder's primary map; with no proto there is no
                // entry and the result is null.
                val proto = (holder.primary as LinkedHashMap<*, *>)[name] as qv.EnumEntryProto?
                var result: Any? = null
                if (proto != null) {
                    val owner = _from_ as kw.DeserializedClass
                    // The entry and its annotations use the owner's storage manager, the entry
                    // reuses the holder's secondary lazy value and has no source element, and
                    // LazyAnnotations gets a DualLambda capturing the owner and the proto.
                    result = av.EnumEntryFactory.create(
                        (owner.context.components as iw.DeserializationComponents).storageManager,
                        owner,
                        name,
                        holder.secondary as lw.LazyValue,
                        kw.LazyAnnotations(
                            (owner.context.components as iw.DeserializationComponents).storageManager,
                            DualLambda(16, owner, proto)
                        ),
                        xu.Sources.NONE
                    )
                }
                result
            }
            // Tells whether the annotated element is treated as marked
            10 -> {
                val qualifiers = _from_ as nv.TypeQualifiers
                val typeContext = _to_ as nv.TypeContext
                val element = arg as yu.AnnotatedType
                if (element is iv.TypeHolder) {
                    val typeHolder: iv.TypeHolder = element
                }
                // A marked Java type, or a use in type parameter bounds, returns true at once.
                // Otherwise the result is true only when the qualifiers carry a type whose
                // classifier has a built-in kind, and the element's target argument lists TYPE
                // among its enum names.
                var marked = false
                if (element is kv.JavaTypeWrapper) {
                    if (element.isMarked) {
                        return true
                    }
                    if ((typeContext.usage as gv.TypeUsage) == gv.TypeUsage.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                val type = qualifiers.type
                if (type != null) {
                    val classifier = (type as app.typesystem.KotlinTypeImpl).typeConstructor().declaration()
                    if (classifier != null && uu.BuiltInChecks.builtInKind(classifier) != null) {
                        val argument = gv.AnnotationArgs.findArgument(element, uu.Names.target)
                        if (argument != null) {
                            val names = gv.AnnotationArgs.enumNames(argument, false)
                            // An empty name list, a missing target argument or a null type all
                            // leave the result false.
                            if (!names.isEmpty()) {
                                marked = names.any { (it as String) == "TYPE" }
                            }
                        }
                    }
                }
                marked
            }
            // Qualifier at the index: override first, then the array, else the default
            11 -> {
                val index = (arg as Number).toInt()
                val overrides = _to_ as nv.QualifierOverrides?
                if (overrides != null) {
                    val qualifier = overrides.byIndex.get(index) as nv.TypeQualifier?
                    if (qualifier != null) {
                        return qualifier
                    }
                }
                if (index >= 0) {
                    val qualifiers = _from_ as Array<nv.TypeQualifier>
                    if (index < qualifiers.size) {
                        return qualifiers[index]
                    }
                }
                nv.TypeQualifier.e
            }
            // Removes the pending continuation once cancelled
            12 -> {
                arg as Throwable
                val room = _to_ as androidx.room.z_2
                val lock = room.d
                val continuation = _from_ as bx.PendingContinuation
                // The removal runs inside a block synchronized on the room object's lock, so it is
                // exclusive against any other block synchronized on that lock; a continuation not
                // in the list leaves the list unchanged.
                synchronized(lock) {
                    (room.e as ArrayList<Any?>).remove(continuation)
                }
                Unit
            }
            // Back key press while selecting clears the selection
            13 -> {
                val event: KeyEvent = (arg as app.billing.util.KeyEventWrapper).nativeEvent
                // True is returned only when the handle state is Selection, the key code is 4 and
                // the event type is 1; every other event returns false and leaves the selection
                // alone.
                if ((_to_ as u0.FieldState).handleState() == u0.HandleState.Selection && event.keyCode == 4 && app.billing.util.KeyEvents.type(event) == 1) {
                    (_from_ as i1.SelectionManager).update(null)
                    true
                } else {
                    false
                }
            }
            // D-pad keys from a physical device move focus or show the keyboard
            14 -> {
                val event: KeyEvent = (arg as app.billing.util.KeyEventWrapper).nativeEvent
                val device = event.device
                var handled = false
                // Only events from a non-null, non-virtual device that supports the D-pad source
                // are examined, and only with event type 2 and a source other than exactly
                // SOURCE_KEYBOARD; all others return false.
                if (device != null && (device.supportsSource(InputDevice.SOURCE_DPAD)
                            && (!device.isVirtual && (app.billing.util.KeyEvents.type(event) == 2 && event.source != InputDevice.SOURCE_KEYBOARD)))
                ) {
                    // Key checks run in order and the first match wins. Codes 19 to 22 each pass a
                    // distinct code to moveFocus and return its result. Code 23 shows the keyboard
                    // if there is one and returns true even when the keyboard is null. Other keys
                    // return false.
                    val up = u0.KeyChecks.matches(19, event)
                    val focus = _to_ as app.focus.FocusHandle
                    if (up) {
                        handled = (focus as app.focus.FocusHandleImpl).moveFocus(5)
                    } else if (u0.KeyChecks.matches(20, event)) {
                        handled = (focus as app.focus.FocusHandleImpl).moveFocus(6)
                    } else if (u0.KeyChecks.matches(21, event)) {
                        handled = (focus as app.focus.FocusHandleImpl).moveFocus(3)
                    } else if (u0.KeyChecks.matches(22, event)) {
                        handled = (focus as app.focus.FocusHandleImpl).moveFocus(4)
                    } else if (u0.KeyChecks.matches(23, event)) {
                        val keyboard: KeyboardController? = (_from_ as u0.FieldState).keyboard
                        if (keyboard != null) {
                            (keyboard as KeyboardControllerImpl).show()
                        }
                        handled = true
                    }
                }
                handled
            }
            15 -> {
                val second = arg as xu.CallableMember
                val strategy = _to_ as yv.OverridingStrategy
                val first = _from_ as xu.CallableMember
                // The captured member is passed first and the argument second; the branch returns
                // Unit whatever onConflict does.
                strategy.onConflict(first, second)
                Unit
            }
            // Creates a snapshot with the next free id
            else -> {
                val parent = arg as z1.SnapshotParent
                // The id is read and the counter raised inside one synchronized block, so two
                // calls through this branch cannot get the same id. With nextId 7, the snapshot
                // gets 7 and the counter becomes 8.
                val id = synchronized(z1.SnapshotIds.lock) {
                    val current = z1.SnapshotIds.nextId
                    z1.SnapshotIds.nextId = 1 + current
                    current
                }
                // The captured functions go to the snapshot in order: _to_ first, then _from_.
                z1.ObserverSnapshot(
                    id,
                    parent,
                    _to_ as Function1<Any?, Any?>,
                    _from_ as Function1<Any?, Any?>
                )
            }
        }
    }
}
