// Moved out of DynamicColors.kt, unchanged: its top-level functions that copy library-private
// bodies (built and called by no file; they read internal members of the library classes). Out of
// the build; README lists each with the library function it copies. Also the library composables
// it held (ThemeSampleRow, ThemeColorBox, ScrollIndicator, CompositionHost: foundation's
// LazyLayout, material3's TabRow and TabRowImpl, foundation's SimpleLayout; their group keys are
// the library's). And the base class the shrinker gave the holder, DynamicColors: Compose UI's
// ModifierLocalMap with EmptyMap's bodies (s80 is ModifierLocal).
package unnamed

/**
 * Appends a new o73 for the node id read from j8.o0(pointer).e to that id's chain in
 * rectManager.d.a. When parentNode.j is not -4 it also sets flag bits on the parent's word, then
 * sets rectManager.f and calls rectManager.j(). The new entry is returned.
 */
fun registerRectChangedCallback(pointer: Modifier.Node, root: Function1<Any?, Any?>): o73 {
    val layoutNode = j8.o0(pointer)
    val nodeId = layoutNode.e
    val rectManager = tc1.a(layoutNode).rectManager
    val callbacks = rectManager.d
    val callbacksById = callbacks.a
    val inserted = o73(callbacks, nodeId, pointer, root)
    // With nothing stored under the id, the new entry becomes the head. Otherwise it is linked
    // after the last entry through field d, so earlier entries for the same id keep their place.
    var existing = callbacksById.b(nodeId)
    if (existing == null) {
        callbacksById.i(nodeId, inserted)
        existing = inserted
    }
    var tail = existing as o73
    // When the new entry just became the head, tail === inserted and no walk is made. Otherwise
    // each call walks the whole chain, so its cost grows with the number of entries for that id.
    if (tail !== inserted) {
        while (true) {
            val next = tail.d ?: break
            tail = next
        }
        tail.d = inserted
    }

    val parentNode = j8.o0(pointer.d)
    if (parentNode.j != -4) {
        val rects = rectManager.c
        val index = rectManager.d(parentNode)
        // The parent's word is at index + 2 of rects.b. The and clears bits 63 and 60 and the or
        // sets both again, so the word always ends with those two bits set and its other 62 bits
        // unchanged.
        val flags = rects.b as LongArray
        val slot = index + 2
        flags[slot] = flags[slot] and 0x6fffffffffffffffL or 0x9000000000000000uL.toLong()
    }

    // f is set before j() is called.
    rectManager.f = true
    rectManager.j()
    return inserted
}

/**
 * Looks for the first entry, in the map's iteration order, whose key (cast to qc1, so any other
 * key type throws ClassCastException) has e equal to expectedPointerId. Later entries with the
 * same id are never looked at.
 */
fun db.requireLayoutNode(expectedPointerId: Int) {
    val holderEntry = layoutNodeToHolder.entries
        .firstOrNull { entry ->
            (entry.key as qc1).e == expectedPointerId
        }
    // de.d() runs only when a match exists and its value is non-null. Otherwise the call does
    // nothing.
    if (holderEntry != null && holderEntry.value != null) {
        de.d()
    }
}

/**
 * Copies source by following its link chain. The walk starts at index source.e, and each step adds
 * keys[index] to the copy through g.
 */
fun copyObjectSet(source: wv1): wv1 {
    val size = source.g
    // An empty source returns the same l12.a object on every call, not a new wv1.
    if (size == 0) return l12.a

    val copy = wv1(size)
    val keys = source.b
    val metadata = source.c
    var index = source.e
    while (index != Integer.MAX_VALUE) {
        // The next index sits in the 31 bits above bit 30 of metadata[index]. For example,
        // metadata 5L shl 31 leads to index 5. A field of all ones equals Integer.MAX_VALUE and
        // ends the loop.
        val nextIndex = (metadata[index] shr 31 and 0x7fffffffL).toInt()
        copy.g(keys[index])
        index = nextIndex
    }
    return copy
}

/**
 * Takes one of two paths. With shift held, callback.e decides the start. Otherwise callback.c
 * decides it, with a direction chosen from mode.a. Both paths consume the remaining changes that
 * pass bf1.r only when k7.B reports completion.
 */
suspend fun trackPointerDrag(
    scope: AwaitPointerEventScope,
    callback: bu1,
    mode: k8,
    event: PointerEvent,
) {
    val down = event.changes[0] as PointerInputChange
    // Only the shift path consumes the down change before k7.B runs.
    if (event.keyboardModifiers.isShiftPressed) {
        if (!callback.e(down.position)) {
            return
        }
        try {
            down.consume()
            val completed = k7.B(scope, down.id, q22(callback, 8)) as Boolean
            if (completed) {
                val changes = scope.currentEvent.changes
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index] as PointerInputChange
                    if (bf1.r(change)) {
                        change.consume()
                    }
                }
            }
        } finally {
            // Runs callback.a() whether k7.B returns, throws or is cancelled. It is not reached
            // when callback.e refused, because that return comes before the try.
            callback.a()
        }
        return
    }
    // Picks the direction: mode.a of 1 gives fj1.y, 2 gives fj1.A, and any other value gives
    // fj1.B.
    val dragMode = mode.a
    val direction =
        if (dragMode != 1) {
            if (dragMode != 2) fj1.B else fj1.A
        } else {
            fj1.y
        }
    if (!callback.c(down.position, direction, dragMode)) {
        return
    }
    try {
        val constrained = kotlin.jvm.internal.Ref.BooleanRef()
        // Starts true for any direction but fj1.y. di2 holds the same ref and can clear it; a
        // cleared flag skips the final consume even when k7.B completes.
        constrained.element = direction != fj1.y
        val completed = k7.B(scope, down.id, di2(callback, direction, constrained, 2)) as Boolean
        if (completed && constrained.element) {
            val changes = scope.currentEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as PointerInputChange
                if (bf1.r(change)) {
                    change.consume()
                }
            }
        }
    } finally {
        callback.a()
    }
}

suspend fun awaitLongPress(
    scope: AwaitPointerEventScope,
    target: i23,
    event: PointerEvent,
) {
    try {
        val down = event.changes.first() as PointerInputChange
        // A null next change returns without calling target. No onCancel runs in that case.
        val change = k7.n(scope, down.id) as PointerInputChange? ?: return
        val position = change.position
        val slop = k7.Z(scope.d(), down.i)
        // The move must be strictly below the slop. For example, a down at (0,0) and a change at
        // (3,4) give a distance of 5: a slop of 8 proceeds, a slop of 5 returns.
        if (!((down.position - position).getDistance() < slop)) {
            return
        }
        // Reports the later change's position, not the down position.
        target.a(position, tn2.a)
        val completed = k7.B(scope, change.id, so1(target, 1)) as Boolean

        if (completed) {
            val changes = scope.currentEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val existing = changes[index] as PointerInputChange
                if (bf1.r(existing)) {
                    existing.consume()
                }
            }
            target.b()
        } else {
            target.onCancel()
        }
    } catch (cancellation: CancellationException) {
        target.onCancel()
        throw cancellation
    }
}

suspend fun awaitDragGesture(
    scope: AwaitPointerEventScope,
    target: i23,
    event: PointerEvent,
    pointerType: Int,
) {
    try {
        val down = event.changes.first() as PointerInputChange
        val pointerId = down.id
        // A pointerType above 2 gives fj1.B; any smaller value gives fj1.A.
        target.a(
            down.position,
            if (pointerType > 2) fj1.B else fj1.A,
        )

        val offset = kotlin.jvm.internal.Ref.LongRef()
        // Starts from the same fixed value that resolveCursorOffset returns as its fallback. sn2
        // holds the ref for scope.i to update.
        offset.element = 9205357640488583168L
        val timeout = scope.d().d()
        // Waits up to scope.d().d(). A null result is treated as kh0.Timeout.
        val outcome = scope.i(timeout, sn2(pointerId, offset, null)) as kh0? ?: kh0.Timeout

        // Only Cancel and Up end the call here. Drag first passes the offset to target.e, and both
        // Drag and Timeout go on to k7.B.
        if (outcome == kh0.Cancel) {
            target.onCancel()
            return
        }
        if (outcome == kh0.Up) {
            target.b()
            return
        }
        if (outcome == kh0.Drag) {
            target.e(offset.element)
        }

        val completed = k7.B(scope, pointerId, so1(target, 2)) as Boolean

        if (completed) {
            val changes = scope.currentEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as PointerInputChange
                if (bf1.r(change)) {
                    change.consume()
                }
            }
            target.b()
        } else {
            target.onCancel()
        }
    } catch (cancellation: CancellationException) {
        target.onCancel()
        throw cancellation
    }
}

/**
 * Looks up the object stored under the saved-state tag. If it is present and its f is false, it is
 * attached to owner and state through d, and owner.T() is called now or deferred.
 */
fun bindViewModelState(
    store: oe3,
    owner: wr1,
    state: kl1,
) {
    val provider = store.a
    val viewModel =
        synchronized(provider.a) {
            provider.b.get(
                "androidx.lifecycle.savedstate.vm.tag",
            )
        } as li2?
    if (viewModel == null || viewModel.f) {
        return
    }

    viewModel.d(owner, state)
    val stateOwner =
        state.c
    // INITIALIZED, or any bl1 value ordered at or after STARTED, calls owner.T() immediately.
    // Every other value registers a jd0 observer on state instead.
    if (stateOwner === bl1.INITIALIZED ||
        stateOwner.compareTo(bl1.STARTED) >= 0
    ) {
        owner.T()
    } else {
        state.a(jd0(state, owner, 1))
    }
}

/**
 * Waits for a main-pass pointer event in which every change satisfies [bf1.p].
 */
suspend fun AwaitPointerEventScope.awaitMainThread(): PointerEvent {
    // One change that fails bf1.p discards the whole event and waits for the next. An event with
    // no changes is returned at once.
    events@ while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main) as PointerEvent
        val changes = event.changes
        val size = changes.size
        for (index in 0 until size) {
            if (!bf1.p(changes[index] as PointerInputChange)) {
                continue@events
            }
        }
        return event
    }
}

suspend fun runWithSlowDrag(
    scope: v82,
    callback: bu1,
    target: i23,
) {
    val node = scope as ez2
    val configuration = j8.o0(node).C
    // Stores the configuration in b before t92 captures dragScope.
    val dragScope = k8(0)
    dragScope.b = configuration
    r7.y(scope, t92(dragScope, callback, target, null))
}

/**
 * Returns the packed position for the cursor or handle. Every path that does not return a position
 * falls back to the fixed value checked below.
 */
fun resolveCursorOffset(
    view: n93,
    target: b53,
    layoutResult: a63,
    touchSize: Long,
): Long {
    val rawPointer = target.o()
    // The mask clears the sign bit of both halves, so a pointer that differs from the fallback
    // only in those bits still counts as equal. An empty view.d().f also falls back.
    if ((0x7fffffff7fffffffL and rawPointer) != 9205357640488583168L &&
        view.d().f.length != 0
    ) {
        val selection = view.d().g
        val handle = target.m()
        // A null handle gives -1 and falls back. Mappings 1 and 2 take the high half of selection
        // and 3 the low half; for example (4 shl 32) or 9 gives 4 or 9. Any other value throws
        // NoWhenBranchMatchedException.
        val mapping = if (handle == null) -1 else f43.`$SwitchMap$unnamed$rx0`[handle.ordinal]
        if (mapping != -1) {
            val offsetBits =
                if (mapping == 1 || mapping == 2) {
                    selection shr 32
                } else if (mapping == 3) {
                    selection and 0xffffffffL
                } else {
                    throw NoWhenBranchMatchedException()
                    return 0L
                }
            val offset = offsetBits.toInt()
            val layout = layoutResult.c()
            if (layout != null) {
                val paragraphs = layout.b
                val pointerX = Float.fromBits((rawPointer shr 32).toInt())
                val line = paragraphs.c(offset)
                val lineLeft = layout.f(line)
                val lineRight = layout.g(line)
                // Clamps the x between the line's two ends, ordered by min and max. With ends 10
                // and 100 and a pointer at 130, clampedX is 100.
                val clampedX = ef1.q(pointerX, min(lineLeft, lineRight), max(lineLeft, lineRight))
                // The high half of touchSize is read as an Int and halved by integer division. For
                // example, width 40 gives 20, and a miss of 30 falls back; width 80 gives 40 and
                // passes. When z71.a(touchSize, 0L) holds, the test is skipped.
                if (z71.a(touchSize, 0L) ||
                    !(abs(pointerX - clampedX) > (touchSize shr 32).toInt() / 2)
                ) {
                    val lineTop = paragraphs.e(line)
                    // Takes the midpoint of e(line) and a(line). For example, 20 and 60 give 40.
                    val centerY = (paragraphs.a(line) - lineTop) / 2.0f + lineTop
                    var position =
                        (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                    // When e() is non-null and w() holds, the position is passed through ef1.u
                    // with ta3.R of those coordinates.
                    var coordinates = layoutResult.e()
                    if (coordinates != null) {
                        if (!coordinates.w()) {
                            coordinates = null
                        }
                        if (coordinates != null) {
                            position = ef1.u(position, ta3.R(coordinates))
                        }
                    }
                    // Reads e() again. The az1 result is returned only when this value and the
                    // decoration are both non-null and pass w(); otherwise the position from above
                    // is returned.
                    var textCoordinates = layoutResult.e()
                    if (textCoordinates != null) {
                        if (!textCoordinates.w()) {
                            textCoordinates = null
                        }
                        if (textCoordinates != null) {
                            var converted: az1? = null
                            var decoration = layoutResult.d.value as zb1?
                            if (decoration != null) {
                                if (!decoration.w()) {
                                    decoration = null
                                }
                                if (decoration != null) {
                                    converted = az1(decoration.u(textCoordinates, position))
                                }
                            }
                            if (converted != null) {
                                return converted.a
                            }
                        }
                    }
                    return position
                }
            }
        }
    }
    return 9205357640488583168L
}

/**
 * Follows u()?.k from this.x.x until it is null, then reads Z0() from that node's H.e.
 */
fun ep1.findRootLayoutNode(): ep1 {
    var layoutNode = this.x.x
    while (true) {
        if (layoutNode.u()?.k == null) {
            break
        }
        layoutNode.u()?.k!!
        layoutNode = layoutNode.u()!!.k!!
    }
    // Throws ClassCastException if H.e is not a zx1, and NullPointerException if Z0() returns
    // null.
    return (layoutNode.H.e as zx1).Z0()!!
}

/**
 * Walks the semantics tree and reports every visible node that can scroll forward, with its depth.
 */
fun collectScrollableNodes(node: cp2, depth: Int, collector: tj2) {
    // Traverses the tree with an explicit stack of initial capacity 16. Only nodes with a scroll
    // action and a positive scroll value raise the depth, so depth counts scrollable ancestors,
    // not tree levels.
    val stack = kw1(0, arrayOfNulls<cp2>(16))
    var children = node.i(false, false)
    while (true) {
        // Inserts the children list at position stack.f. The entry at f - 1 is taken next.
        stack.d(stack.f, children)
        while (true) {
            var size = stack.f
            if (size == 0) {
                return
            }
            size--
            val child = stack.k(size) as cp2
            // A hidden node, or one whose properties contain fp2.j, is dropped along with its
            // whole subtree.
            val hidden = zh3.L(child)
            val configuration = child.d
            val properties = configuration.d
            if (!hidden && !properties.c(fp2.j)) {
                val coordinator = child.d()
                    ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                val bounds = j8.q0(r7.A(coordinator, true))
                // Empty bounds drop the subtree. For example, a=0, b=0, c=100, d=0 has zero
                // height.
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    val scrollAction = configuration.d.g(wo2.e) as Function2<Any?, Any?, Any?>?
                    val scrollState = properties.g(fp2.x) as sj2?
                    if (scrollAction != null && scrollState != null &&
                        (scrollState.b.a() as Number).toFloat() > 0.0f
                    ) {
                        val childDepth = 1 + depth
                        collector.g(uj2(child, childDepth, bounds, coordinator))
                        // The reported child's descendants are handled by this recursive call at
                        // childDepth; nothing of theirs is pushed onto this stack.
                        collectScrollableNodes(child, childDepth, collector)
                        continue
                    }
                    // Any other visible child has its children pushed at the same depth.
                    children = child.i(false, false)
                    break
                }
            }
        }
    }
}

/**
 * Builds its content through zd1.b with a lambda over the state from zd1.U. On restart, it
 * rebuilds g30 from the same arguments.
 */
fun ThemeSampleRow(
    uiState: ea1,
    modifier: Modifier,
    navigation: sf1,
    support: kf1,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1055276397)
    // Each argument adds one bit of a pair: the higher bit when the comparison reports a change,
    // the lower one otherwise.
    val dirty = (if (composer.changedInstance(uiState)) 4 else 2) or changed or
            (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changed(navigation)) 256 else 128) or
            (if (composer.changed(support)) 2048 else 1024)

    // The mask keeps bit 0 and each pair's lower bit. The test is false only when bit 0 is clear
    // and every argument set its lower bit, which gives exactly 1170.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val state = zd1.U(uiState, composer)
        zd1.b(composableLambda(composer, -933153643, true, jf1(navigation, modifier, support, state, 0)), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }

    val recycler = composer.endRestartGroup()
    if (recycler != null) {
        recycler.d = g30(uiState, modifier, navigation, support, changed, 11)
    }
}

/**
 * Compares only text and containerColor. The other slots get the fixed bits 0x30 and 0x36400.
 */
fun ThemeColorBox(
    text: Int,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    title: ComposableLambda,
    icon: ComposableLambda,
    actions: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1012974221)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or 0x30 or
            (if (composer.changed(containerColor)) 256 else 128) or 0x36400

    val resolvedModifier: Modifier
    var resolvedContentColor = contentColor
    val resolvedTitle: ComposableLambda
    val resolvedIcon: ComposableLambda
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        composer.startDefaults()
        val defaultsDirty: Int
        // A caller that set bit 0, while defaults are still valid, keeps its own modifier, title
        // and icon.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            defaultsDirty = dirty and 0x1c00.inv()
            resolvedTitle = title
            resolvedIcon = icon
        } else {
            androidx.compose.material3.MaterialTheme
            // The defaults branch replaces the modifier, contentColor, title and icon, ignoring
            // the values passed in; the title lambda is built from text.
            resolvedContentColor = colorAt(25, composer)
            resolvedTitle = composableLambda(composer, 1338273762, true, pz(text, 1))
            resolvedIcon = x6.v
            defaultsDirty = dirty and 0x1c00.inv()
            resolvedModifier = Modifier
        }
        composer.endDefaults()
        // The shift of 3 and the mask 0x7fffe realign the bits for ScrollIndicator, which takes no
        // text.
        ScrollIndicator(
            resolvedModifier,
            containerColor,
            resolvedContentColor,
            resolvedTitle,
            resolvedIcon,
            actions,
            composer,
            defaultsDirty shr 3 and 0x7fffe,
        )
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedTitle = title
        resolvedIcon = icon
    }

    val recycler = composer.endRestartGroup()
    if (recycler != null) {
        // Stores the resolved values. In the skip branch these are the values passed in, since
        // resolvedContentColor starts as contentColor.
        recycler.d = e03(
            text,
            resolvedModifier,
            containerColor,
            resolvedContentColor,
            resolvedTitle,
            resolvedIcon,
            actions,
            changed,
        )
    }
}

fun CompositionHost(
    modifier: Modifier,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1854833411)

    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // q7.i is stored on the first composition and read back on every later one.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = q7.i
            composer.updateRememberedValue(remembered)
        }
        val measurePolicy = remembered as nr1
        // The Long key hash becomes an Int by Long.hashCode.
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val localMap = composer.currentCompositionLocalMap
        val materialized = n8.C(composer, modifier)

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }

        // SetModifier is applied after reconcile, in this order.
        ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
        ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
        ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash, composer, compositeKeyHash)
        ComposerFns.reconcile(composer)
        ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetModifier, composer, materialized)
        // The content emits its nodes before endNode, so they become this node's children.
        content.invoke(composer, 6)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }

    val recycler = composer.endRestartGroup()
    if (recycler != null) {
        recycler.d = u3(modifier, content, changed, 3)
    }
}

fun ScrollIndicator(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    title: ComposableLambda,
    icon: ComposableLambda,
    actions: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1955286154)

    // Each argument is compared only when its bits in changed are zero. Otherwise the caller's
    // bits are kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(containerColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(title)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(icon)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(actions)) 131072 else 65536)
    }

    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val paddedModifier = ef1.c0(modifier)
        val body = composableLambda(composer, 830280655, true, p22(actions, icon, title, 2))
        // The shift moves containerColor's and contentColor's bits up one three-bit slot, to 0x380
        // and 0x1c00, because vy2.a takes null before them.
        val shifted = dirty shl 3
        vy2.a(
            paddedModifier,
            null,
            containerColor,
            contentColor,
            0.0f,
            0.0f,
            body,
            composer,
            shifted and 0x380 or 0xc00000 or (shifted and 0x1c00),
            114,
        )
    } else {
        composer.skipToGroupEnd()
    }

    val recycler = composer.endRestartGroup()
    if (recycler != null) {
        recycler.d = e03(modifier, containerColor, contentColor, title, icon, actions, changed)
    }
}

/**
 * Open defaults for subclasses. onStart does nothing, onCancel reports false, and buildFallback
 * throws.
 */
abstract class DynamicColors {
    open fun buildFallback(value: s80): Any {
        // Throws IllegalStateException with an empty message unless a subclass overrides it.
        error("")
    }

    open fun onStart() {
    }

    open fun onCancel(value: s80): Boolean {
        return false
    }

}
