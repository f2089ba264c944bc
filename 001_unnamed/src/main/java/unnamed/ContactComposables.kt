package unnamed

import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.Unit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import android.content.Context
import android.graphics.Bitmap
import moe.dratenix.hometint.R

abstract class ContactComposables {

    companion object {
        @JvmField
        val UNIT_NEGATIVE_PRIMARY = un(-1.0f)

        @JvmField
        val UNIT_POSITIVE_PRIMARY = un(1.0f)

        @JvmField
        val UNIT_NEGATIVE_SECONDARY = tn(-1.0f)

        @JvmField
        val UNIT_POSITIVE_SECONDARY = tn(1.0f)

        @JvmField
        val FLOAT_TABLE = FloatArray(91)

        @JvmField
        val DEFAULT_HANDLER = s80(c(23.toByte()))

        @JvmField
        val RESUME_TOKEN = wt0("RESUME_TOKEN", 3.toByte())

        /**
         * Rows map linear sRGB, scaled 0..100, to XYZ under D65. The middle row is the luminance
         * weights and sums to 1.0. The first row sums to 0.95047 and the last to 1.08883, so
         * linear white (100, 100, 100) lands on D65_WHITE_POINT.
         */
        @JvmField
        val RGB_TO_XYZ_MATRIX =
            arrayOf(
                doubleArrayOf(0.41233895, 0.35762064, 0.18051042),
                doubleArrayOf(0.2126, 0.7152, 0.0722),
                doubleArrayOf(0.01932141, 0.11916382, 0.95034478),
            )

        /**
         * XYZ of D65 white with Y = 100, the same 0..100 scale srgbToLinear returns.
         */
        @JvmField
        val D65_WHITE_POINT = doubleArrayOf(95.047, 100.0, 108.883)

        @JvmField
        val LAMBDA_NEG_900628748 = composableLambdaInstance(-900628748, false, u40(20.toByte()))

        @JvmField
        val LAMBDA_NEG_1332975763 = composableLambdaInstance(-1332975763, false, u40(21.toByte()))

        @JvmField
        val LAMBDA_NEG_780429431 = composableLambdaInstance(-780429431, false, w40(18.toByte()))

        @JvmField
        val LAMBDA_NEG_1414971238 = composableLambdaInstance(-1414971238, false, w40(19.toByte()))

        @JvmField
        val LAMBDA_1624657810 = composableLambdaInstance(1624657810, false, u40(4.toByte()))

        @JvmField
        val LAMBDA_1954921055 = composableLambdaInstance(1954921055, false, x40(21.toByte()))

        @JvmField
        val LAMBDA_NEG_509141354 = composableLambdaInstance(-509141354, false, x40(22.toByte()))

        @JvmField
        val LAMBDA_NEG_1339794988 = composableLambdaInstance(-1339794988, false, x40(23.toByte()))

        @JvmField
        val LAMBDA_2123206822 = composableLambdaInstance(2123206822, false, b50(12.toByte()))

        @JvmField
        val LAMBDA_NEG_1577979225 = composableLambdaInstance(-1577979225, false, c50(10.toByte()))

        init {
            composableLambdaInstance(-39202156, false, c50(20.toByte()))
        }

        @JvmField
        val LAMBDA_1582488484 = composableLambdaInstance(1582488484, false, c50(21.toByte()))

        init {
            composableLambdaInstance(414328099, false, c50(22.toByte()))
        }

        @JvmField
        val LAMBDA_NEG_1514016380 = composableLambdaInstance(-1514016380, false, c50(23.toByte()))

        @JvmField
        val LAMBDA_NEG_1429684928 = composableLambdaInstance(-1429684928, false, g50(27.toByte()))

        @JvmField
        val COMBINED_PAIR = wr1(h50(23.toByte()), w00(17.toByte()), 28.toByte())

        @JvmField
        val UNDEFINED = wt0("UNDEFINED", 3.toByte())

        @JvmField
        val REUSABLE_CLAIMED = wt0("REUSABLE_CLAIMED", 3.toByte())

        @JvmField
        val DISABLED_STATE = f41(false)

        /**
         * CIE xy chromaticity pairs of the standard illuminants.
         */
        @JvmField
        val ILLUMINANT_C = gf3(0.31006f, 0.31616f)

        @JvmField
        val ILLUMINANT_D50 = gf3(0.34567f, 0.3585f)

        @JvmField
        val ILLUMINANT_D60 = gf3(0.32168f, 0.33767f)

        @JvmField
        val ILLUMINANT_D65 = gf3(0.31271f, 0.32902f)

        /**
         * D50 white in XYZ with Y normalized to 1.0, unlike the 100 scale of D65_WHITE_POINT.
         */
        @JvmField
        val ILLUMINANT_D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        @JvmField
        val DEFAULT_STRATEGY = r6(5.toByte())

        @JvmField
        val NULL = wt0("NULL", 3.toByte())

        @JvmField
        val DEFAULT_POLICY = f82(2.toByte())

        @JvmField
        val DEFAULT_FACTORY = a50(2.toByte())

        @JvmField
        val EMPTY_REGISTRY = rg2()

        @JvmField
        val DEFAULT_KEYS = kk2()

        @JvmField
        val TEST_TAGS_AS_RESOURCE_ID = hp2("TestTagsAsResourceId", false, ll2(21.toByte()))

        @JvmField
        val ACCESSIBILITY_CLASS_NAME = hp2("AccessibilityClassName", true, ll2(13.toByte()))

        @JvmField
        val CREDENTIAL_REQUEST = hp2("CredentialRequest", false, ll2(22.toByte()))

        @JvmField
        val NONE = wt0("NONE", 3.toByte())

        @JvmField
        val PENDING = wt0("PENDING", 3.toByte())

        /**
         * Plain Any() instances, distinct from each other and meaningful only by identity.
         */
        @JvmField
        val FIRST_MARKER = Any()

        @JvmField
        val SECOND_MARKER = Any()

        @JvmField
        val THIRD_MARKER = Any()

        @JvmField
        val FOURTH_MARKER = Any()

        @JvmField
        val FIFTH_MARKER = Any()

        @JvmField
        val FIRST_MAPPING_PAIR = sa3(q33(21.toByte()), xc3(8.toByte()))

        @JvmField
        val SECOND_MAPPING_PAIR = sa3(q33(22.toByte()), q33(23.toByte()))

        @JvmField
        val THIRD_MAPPING_PAIR = sa3(q33(24.toByte()), q33(25.toByte()))

        @JvmField
        val FOURTH_MAPPING_PAIR = sa3(q33(26.toByte()), q33(27.toByte()))

        @JvmField
        val FIFTH_MAPPING_PAIR = sa3(q33(28.toByte()), q33(29.toByte()))

        @JvmField
        val SIXTH_MAPPING_PAIR = sa3(xc3(0.toByte()), xc3(1.toByte()))

        @JvmField
        val SEVENTH_MAPPING_PAIR = sa3(xc3(2.toByte()), xc3(3.toByte()))

        @JvmField
        val EIGHTH_MAPPING_PAIR = sa3(xc3(4.toByte()), xc3(5.toByte()))

        @JvmField
        val NINTH_MAPPING_PAIR = sa3(xc3(6.toByte()), xc3(7.toByte()))

        @JvmStatic
        fun brushBackground(modifier: Modifier, brush: g42, shape: wg3, style: eo, defaults: Int): Modifier =
            modifier.P(h42(brush, shape, 1.0f, style))

        // Replaces matrix with other * matrix (row-major 4x4).
        @JvmStatic
        fun preMultiply(matrix: FloatArray, other: FloatArray) {
            // All sixteen products are taken before any write because matrix is both an input and
            // the output. Storing m00 first would feed the new value into m01 to m03. For the same
            // reason other may be the same array as matrix.
            val m00 = rowColumnProduct(other, 0, matrix, 0)
            val m01 = rowColumnProduct(other, 0, matrix, 1)
            val m02 = rowColumnProduct(other, 0, matrix, 2)
            val m03 = rowColumnProduct(other, 0, matrix, 3)
            val m10 = rowColumnProduct(other, 1, matrix, 0)
            val m11 = rowColumnProduct(other, 1, matrix, 1)
            val m12 = rowColumnProduct(other, 1, matrix, 2)
            val m13 = rowColumnProduct(other, 1, matrix, 3)
            val m20 = rowColumnProduct(other, 2, matrix, 0)
            val m21 = rowColumnProduct(other, 2, matrix, 1)
            val m22 = rowColumnProduct(other, 2, matrix, 2)
            val m23 = rowColumnProduct(other, 2, matrix, 3)
            val m30 = rowColumnProduct(other, 3, matrix, 0)
            val m31 = rowColumnProduct(other, 3, matrix, 1)
            val m32 = rowColumnProduct(other, 3, matrix, 2)
            val m33 = rowColumnProduct(other, 3, matrix, 3)
            matrix[0] = m00
            matrix[1] = m01
            matrix[2] = m02
            matrix[3] = m03
            matrix[4] = m10
            matrix[5] = m11
            matrix[6] = m12
            matrix[7] = m13
            matrix[8] = m20
            matrix[9] = m21
            matrix[10] = m22
            matrix[11] = m23
            matrix[12] = m30
            matrix[13] = m31
            matrix[14] = m32
            matrix[15] = m33
        }

        // Resets scratch, translates it by (x, y) and applies it before matrix.
        @JvmStatic
        fun preTranslate(matrix: FloatArray, x: Float, y: Float, scratch: FloatArray) {
            gr1.d(scratch)
            gr1.i(scratch, x, y)
            preMultiply(matrix, scratch)
        }

        /**
         * For a gg0 the resume takes one of three paths. It is handed to the dispatcher when
         * dispatcher.f accepts the context. It is queued on the event loop when eventLoop.f is at
         * or above 1 shl 32 (4294967296). Otherwise it runs inline. Any other continuation is
         * resumed directly with the raw result.
         */
        @JvmStatic
        fun resumeContinuation(continuation: Continuation, result: Any?) {
            if (continuation is gg0) {
                val dispatcher = continuation.g
                val delegate = continuation.h
                // A failed result is stored as b40(exception, false) rather than as the result
                // object, so the queued and dispatched paths carry the failure in that form.
                val exception = de2.a(result)
                val state: Any? =
                    if (exception == null) {
                        result
                    } else {
                        b40(exception, false)
                    }
                if (dispatcher.f(delegate.e())) {
                    // state and f = 1 are written before the handoff, so they are already in place
                    // when the continuation is run from the dispatcher or the queue.
                    continuation.i = state
                    continuation.f = 1
                    dispatcher.e(delegate.e(), continuation)
                    return
                }
                val eventLoop = i73.a()
                if (eventLoop.f >= 4294967296L) {
                    continuation.i = state
                    continuation.f = 1
                    eventLoop.l(continuation)
                } else {
                    // Every m(true) is matched by exactly one h(true). The normal and
                    // handled-failure paths call it at the end, and the fatal path calls it just
                    // before the rethrow when continuation.i itself throws.
                    eventLoop.m(true)
                    try {
                        val job = delegate.e().o(z2.b0) as o91?
                        if (job != null && !job.b()) {
                            continuation.h(ge1.w(job.r()))
                        } else {
                            val countOrElement = continuation.j
                            val context = delegate.e()
                            // ta3.P installs per-context state before delegate.h runs. The finally
                            // restores oldValue unless undispatched exists and its n0() returns
                            // false.
                            val oldValue = ta3.P(context, countOrElement)
                            val undispatched: ob3? =
                                if (oldValue !== ta3.g1) {
                                    n8.Z(delegate, context, oldValue)
                                } else {
                                    null
                                }
                            try {
                                delegate.h(result)
                            } finally {
                                if (undispatched == null || undispatched.n0()) {
                                    ta3.J(context, oldValue)
                                }
                            }
                        }
                        // All the work happens in q(); the loop repeats until it returns false,
                        // before the loop is released.
                        while (eventLoop.q()) {
                        }
                    } catch (failure: Throwable) {
                        try {
                            continuation.i(failure)
                        } catch (fatal: Throwable) {
                            eventLoop.h(true)
                            throw fatal
                        }
                    }
                    eventLoop.h(true)
                }
                return
            }
            continuation.h(result)
        }

        @JvmStatic
        fun withScrollElement(
            modifier: Modifier,
            state: ek2,
            orientation: m12,
            enabled: Boolean,
            reverseDirection: Boolean,
            behavior: lv1,
        ): Modifier = modifier.P(jk2(state, orientation, enabled, reverseDirection, behavior))

        @JvmStatic
        fun itemColors(gw: Composer): mm1 =
            bf1.b0((gw.consume(er1.b) as cr1).a.D, 0L, 0L, 0L, 0L, gw, 16777214)

        @JvmStatic
        suspend fun scrollByOffset(state: yk2, delta: Long): az1 {
            val consumed = oc2()
            state.g(nw1.Default, u72(state, delta, consumed, null))
            // consumed.d is read only after state.g returns, so it holds what the block wrote
            // during that call.
            val offset = state.i(consumed.d)
            return az1(offset)
        }

        @JvmStatic
        fun mergedSemantics(flag: Boolean): Modifier {
            val properties = i50(4.toByte(), flag)
            return zo2.b(Modifier, true, properties)
        }

        /**
         * Inverse of the CIE Lab companding; the result is on a 0..100 scale. 0.008856... is
         * 216/24389 and 903.296... is 24389/27, so the cubic branch applies above an input of 8.0.
         * Example: 50.0 gives (66/116)^3 = 0.1842, returned as 18.42.
         */
        @JvmStatic
        fun inverseLabF(value: Double): Double {
            val cubed = (value + 16.0) / 116.0
            val cubedValue = cubed * cubed * cubed
            return (
                if (cubedValue > 0.008856451679035631) {
                    cubedValue
                } else {
                    (116.0 * cubed - 16.0) / 903.2962962962963
                }
            ) * 100.0
        }

        @JvmStatic
        fun ContactItem(kind: ContactKind, contact: Contact?, onDismiss: Function0, onSave: Function1, gw: Composer, i: Int) {
            gw.startRestartGroup(316006137)
            // Each parameter takes a three-bit slot in dirty: kind 4 or 2, contact 32 or 16,
            // onDismiss 256 or 128, onSave 2048 or 1024. The higher value is chosen when the gw
            // check returns true.
            val dirty =
                i or (if (gw.changed(kind.ordinal)) 4 else 2) or (if (gw.changedInstance(contact)) 32 else 16) or
                    (if (gw.changedInstance(onDismiss)) 256 else 128) or (if (gw.changedInstance(onSave)) 2048 else 1024)
            // The second argument is false only when bit 0 is clear and all four slots hold their
            // low value. 0x493 keeps bit 0 plus 2, 16, 128 and 1024, and 1170 is those four
            // without bit 0.
            if (gw.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                var resolvedKind = ContactKind.TEXT
                val isFreeForm = kind == ContactKind.LINK || kind == ContactKind.TEXT
                val initialLabel = contact?.label
                val labelState = ue1.J(0, 2, gw, initialLabel ?: "")
                val initialValue = contact?.value
                val valueState = ue1.J(0, 2, gw, initialValue ?: "")
                val enteredValue = hx2.P0(valueState.d().f.toString()).toString()
                if (isFreeForm) {
                    // Free-form entries that start with https:// are saved as links.
                    val trimmed = hx2.P0(enteredValue).toString()
                    if (ox2.m0(trimmed, "https://", true)) {
                        resolvedKind = ContactKind.LINK
                    }
                } else {
                    resolvedKind = kind
                }
                val normalized = ContactLinks.normalize(resolvedKind, enteredValue)
                val updated: Contact? =
                    if (normalized != null) {
                        ContactLinks.create(resolvedKind.code, labelState.d().f.toString(), normalized)
                    } else {
                        null
                    }
                // Only non-empty text that normalize rejects is flagged; an empty field is never
                // marked invalid.
                val invalid = enteredValue.length > 0 && normalized == null
                var savedAsHint: String? = null
                if (normalized != null) {
                    val formatted = ContactLinks.format(resolvedKind, normalized)
                    // The hint appears only when the saved form differs from what was typed.
                    if (formatted != enteredValue) {
                        savedAsHint = formatted
                    }
                }
                val empty: Any = Composer.Empty
                // Built only when gw.N() yields Composer.Empty and then passed to gw.i0. A pass that gets a
                // stored value from gw.N() keeps it instead of building another.
                var focusRequester = gw.rememberedValue()
                if (focusRequester === empty) {
                    focusRequester = lt0()
                    gw.updateRememberedValue(focusRequester)
                }
                val requester = focusRequester as lt0
                var focusEffect = gw.rememberedValue()
                if (focusEffect === empty) {
                    focusEffect = t30(requester, null, 1.toByte())
                    gw.updateRememberedValue(focusEffect)
                }
                zh3.l(focusEffect as Function2, gw, Unit.INSTANCE)
                // (dirty shr 6) and 0xe moves onDismiss's slot to the first position: 256 becomes
                // 4 and 128 becomes 2.
                mc0.a(
                    onDismiss,
                    rememberComposableLambda(1100542273, true, p22(updated, contact, onSave, 12.toByte()), gw, 54),
                    null,
                    rememberComposableLambda(393945667, true, a30(onDismiss, 5.toByte()), gw, 54),
                    null,
                    rememberComposableLambda(-312650939, true, b(kind, 25.toByte()), gw, 54),
                    ws.M(
                        1481534406,
                        w70(isFreeForm, requester, labelState, invalid, savedAsHint, kind, updated, contact, onSave, valueState),
                        gw,
                    ),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    gw,
                    ((dirty shr 6) and 0xe) or 0x1b0c30,
                    0,
                    16276,
                )
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the original arguments and i, not dirty.
                scope.d = g30(kind, contact, onDismiss, onSave, i, 8.toByte())
            }
        }

        @JvmStatic
        fun ContactCard(contact: Contact, shape: cn1, onCopy: Function1, gw: Composer, i: Int) {
            gw.startRestartGroup(1805998341)
            var changed =
                if ((i and 6) == 0) {
                    (if (gw.changedInstance(contact)) 4 else 2) or i
                } else {
                    i
                }
            if ((i and 0x30) == 0) {
                changed = changed or (if (gw.changed(shape)) 32 else 16)
            }
            val dirty = if ((i and 0x180) == 0) changed or (if (gw.changedInstance(onCopy)) 256 else 128) else changed
            // 0x93 keeps bit 0 plus 2, 16 and 128; 146 is those three without bit 0.
            if (gw.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val context = gw.consume(y6.b) as Context
                val title = contactDisplayLabel(contact, gw)
                val copyLabel = ge1.S(R.string.copied, gw)
                val insets = rememberInsets(gw)
                val colors = itemColors(gw)
                // onClick is rebuilt when contact, context, title or copyLabel change, or when
                // onCopy's slot is 256.
                val invalid =
                    gw.changedInstance(contact) or gw.changedInstance(context) or gw.changed(title) or ((dirty and 0x380) == 256) or gw.changed(copyLabel)
                var onClick = gw.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = n7(contact, context, title, onCopy, copyLabel, 3.toByte())
                    gw.updateRememberedValue(onClick)
                }
                bn1.g(
                    onClick as Function0,
                    shape,
                    null,
                    false,
                    rememberComposableLambda(-1226883535, true, z70(contact, 3.toByte()), gw, 54),
                    null,
                    rememberComposableLambda(1646005812, true, z70(contact, 4.toByte()), gw, 54),
                    insets,
                    colors,
                    null,
                    null,
                    rememberComposableLambda(-357908855, true, mf(title, 25.toByte()), gw, 54),
                    gw,
                    (dirty and 0x70) or 0xc06000,
                    30316,
                )
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = o7(contact, shape, onCopy, i, 4.toByte())
            }
        }

        @JvmStatic
        fun ContactVisibilitySelector(onDismiss: Function0, onAdd: Function1, gw: Composer, i: Int) {
            gw.startRestartGroup(-946406749)
            val dirty = (if (gw.changedInstance(onDismiss)) 4 else 2) or i or (if (gw.changedInstance(onAdd)) 32 else 16)
            if (gw.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The contactKindLabel calls in the loop sit inside this gw.Z and gw.p(false)
                // pair.
                gw.startReplaceGroup(1036186628)
                val kinds =
                    arrayOf(
                        ContactKind.TELEGRAM,
                        ContactKind.X,
                        ContactKind.WECHAT,
                        ContactKind.QQ,
                        ContactKind.COOLAPK,
                        ContactKind.EMAIL,
                        ContactKind.TEXT,
                    )
                val kindList = j8.b0(kinds)
                val options = ArrayList<j42>(xv.x0(kindList, 10))
                for (kind in kindList) {
                    val kindLabel = contactKindLabel(kind, gw)
                    options.add(j42(kind, kindLabel))
                }
                gw.endReplaceGroup()
                // The flags move onDismiss's slot from bits 1-3 to 13-15 (4 becomes 16384) and
                // onAdd's from bits 4-6 to 19-21 (32 becomes 1048576). These match their positions
                // as the fifth and seventh arguments.
                SelectionDialogs.SingleChoiceDialog(
                    ge1.S(R.string.contact_add, gw),
                    options,
                    null,
                    ge1.S(R.string.add, gw),
                    onDismiss,
                    null,
                    onAdd,
                    gw,
                    ((dirty shl 12) and 0xe000) or 0x180 or ((dirty shl 15) and 0x380000),
                    32,
                )
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = a80(onDismiss, onAdd, i, 0.toByte())
            }
        }

        @JvmStatic
        fun SectionTitle(text: String, gw: Composer, i: Int) {
            gw.startRestartGroup(-566046741)
            val dirty = i or (if (gw.changed(text)) 4 else 2)
            if (gw.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val themeKey: nk0 = er1.b
                val style = (gw.consume(themeKey) as cr1).b.m
                val color = (gw.consume(themeKey) as cr1).a.a
                val modifier = ta3.G(Modifier, 16.0f, 24.0f, 16.0f, 8.0f)
                var semantics = gw.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = ji1(17.toByte())
                    gw.updateRememberedValue(semantics)
                }
                // text is the first argument, so its slot passes through unchanged as dirty and
                // 0xe.
                w53.b(
                    text,
                    zo2.b(modifier, false, semantics as Function1),
                    color,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    gw,
                    dirty and 0xe,
                    0,
                    131064,
                )
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = no0(18.toByte(), i, text)
            }
        }

        @JvmStatic
        fun DrawableIcon(resId: Int, modifier: Modifier?, gw: Composer, changedFlags: Int, defaults: Int) {
            var iconModifier = modifier
            gw.startRestartGroup(-1169538605)
            val changed = (if (gw.changed(resId)) 4 else 2) or changedFlags
            val defaultModifier = defaults and 2
            // With defaults bit 2 set, the modifier slot is marked 0x30 without a comparison,
            // because the argument is replaced by Modifier below.
            val dirty =
                if (defaultModifier != 0) {
                    changed or 0x30
                } else {
                    changed or (if (gw.changed(iconModifier)) 32 else 16)
                }
            if (gw.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (defaultModifier != 0) {
                    iconModifier = Modifier
                }
                x01.b(ef1.X(resId, dirty and 0xe, gw), null, iconModifier, 0L, gw, 0x38 or ((dirty shl 3) and 0x380), 8)
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets iconModifier, so a defaulted call restarts with Modifier.
                scope.d = hn1(resId, iconModifier, changedFlags, defaults)
            }
        }

        /**
         * null is stored as the NULL marker, so wrapNullable(null) and wrapNullable(NULL) wrap the
         * same value.
         */
        @JvmStatic
        fun wrapNullable(value: Any?): iw2 = iw2(value ?: NULL)

        @JvmStatic
        fun ContactField(
            label: Int?,
            labelText: String,
            value: String?,
            shape: cn1,
            singleLine: Boolean?,
            enabled: Boolean,
            onValueChange: Function0,
            gw: Composer,
            i: Int,
            defaults: Int,
        ) {
            var supportingText = value
            gw.startRestartGroup(-620632268)
            var dirty =
                if ((i and 6) == 0) {
                    (if (gw.changed(label)) 4 else 2) or i
                } else {
                    i
                }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (gw.changed(labelText)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (gw.changed(value)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (gw.changed(shape)) 2048 else 1024)
            }
            // Defaults bit 0x10 drops singleLine to null, which selects the plain clickable row. A
            // non-null value selects the checkable row and becomes its checked state. Bit 0x20
            // forces enabled to true.
            val defaultChecked = defaults and 0x10
            var checked = singleLine
            if (defaultChecked != 0) {
                dirty = dirty or 0x6000
            } else if ((i and 0x6000) == 0) {
                dirty = dirty or (if (gw.changed(singleLine)) 16384 else 8192)
            }
            val defaultEnabled = defaults and 0x20
            var isEnabled = enabled
            if (defaultEnabled != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and i) == 0) {
                dirty = dirty or (if (gw.changed(enabled)) 131072 else 65536)
            }
            if ((0x180000 and i) == 0) {
                dirty = dirty or (if (gw.changedInstance(onValueChange)) 1048576 else 524288)
            }
            // 0x92493 is bit 0 plus the low bit of all seven slots; 599186 is the same without bit
            // 0.
            if (gw.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                var supportingContent: ComposableLambda? = null
                if (defaultChecked != 0) {
                    checked = null
                }
                if (defaultEnabled != 0) {
                    isEnabled = true
                }
                val leadingContent: ComposableLambda?
                if (label == null) {
                    gw.startReplaceGroup(578519350)
                    gw.endReplaceGroup()
                    leadingContent = null
                } else {
                    gw.startReplaceGroup(578519351)
                    val iconRes: Int = label
                    leadingContent = rememberComposableLambda(-719196545, true, nf(iconRes, 21.toByte()), gw, 54)
                    gw.endReplaceGroup()
                }
                // Null and empty values both leave the row without supporting content.
                if (value == null || value.length <= 0) {
                    supportingText = null
                }
                if (supportingText == null) {
                    gw.startReplaceGroup(578627385)
                } else {
                    gw.startReplaceGroup(578627386)
                    supportingContent = rememberComposableLambda(11745116, true, no0(supportingText, 19.toByte()), gw, 54)
                }
                gw.endReplaceGroup()
                if (checked != null) {
                    gw.startReplaceGroup(578693943)
                    val insets = rememberInsets(gw)
                    val isChecked: Boolean = checked
                    val colors = itemColors(gw)
                    val headline = rememberComposableLambda(1054633534, true, no0(labelText, 20.toByte()), gw, 54)
                    val shifted = dirty shr 3
                    // singleLine's slot (8192 or 16384) shifts down 12 to become the first
                    // argument's slot, and onValueChange's (524288 or 1048576) shifts down 15 into
                    // the second.
                    bn1.i(
                        isChecked,
                        onValueChange,
                        shape,
                        null,
                        isEnabled,
                        leadingContent,
                        supportingContent,
                        insets,
                        null,
                        colors,
                        null,
                        null,
                        headline,
                        gw,
                        ((dirty shr 12) and 0xe) or ((dirty shr 15) and 0x70) or (shifted and 0x380) or (shifted and 0xe000),
                        60616,
                    )
                    gw.endReplaceGroup()
                } else {
                    gw.startReplaceGroup(579055000)
                    val insets = rememberInsets(gw)
                    val colors = itemColors(gw)
                    val headline = rememberComposableLambda(-1236657772, true, no0(labelText, 21.toByte()), gw, 54)
                    val shifted = dirty shr 6
                    bn1.g(
                        onValueChange,
                        shape,
                        null,
                        isEnabled,
                        leadingContent,
                        null,
                        supportingContent,
                        insets,
                        colors,
                        null,
                        null,
                        headline,
                        gw,
                        ((dirty shr 18) and 0xe) or (shifted and 0x70) or (shifted and 0x1c00),
                        30308,
                    )
                    gw.endReplaceGroup()
                }
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = kn1(label, labelText, value, shape, checked, isEnabled, onValueChange, i, defaults)
            }
        }

        @JvmStatic
        fun CachedBitmapImage(
            key: String,
            size: Float,
            onLoaded: Function0?,
            description: String?,
            load: Function0,
            gw: Composer,
            i: Int,
            defaults: Int,
        ) {
            gw.startRestartGroup(-1541129683)
            var dirty =
                if ((i and 6) == 0) {
                    (if (gw.changed(key)) 4 else 2) or i
                } else {
                    i
                }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (gw.changed(size)) 32 else 16)
            }
            val defaultCallback = defaults and 4
            var callback = onLoaded
            if (defaultCallback != 0) {
                dirty = dirty or 0x180
            } else if ((i and 0x180) == 0) {
                dirty = dirty or (if (gw.changedInstance(onLoaded)) 256 else 128)
            }
            val defaultDescription = defaults and 8
            var contentDescription = description
            if (defaultDescription != 0) {
                dirty = dirty or 0xc00
            } else if ((i and 0xc00) == 0) {
                dirty = dirty or (if (gw.changed(description)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                dirty = dirty or (if (gw.changedInstance(load)) 16384 else 8192)
            }
            if (gw.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                if (defaultCallback != 0) {
                    callback = null
                }
                if (defaultDescription != 0) {
                    contentDescription = null
                }
                // A bitmap already in BitmapCache.cache for key is shown on the first pass. While
                // image is null, a blank ue1.n box of the same size is drawn.
                val bitmap = BitmapCache.cache.get(key) as Bitmap?
                val cached = if (bitmap != null) i8(bitmap) else null
                // The loader is rebuilt when key, load or onLoaded change; 4, 16384 and 256 are
                // the high values of their slots.
                val invalid = ((dirty and 0xe) == 4) or ((0xe000 and dirty) == 16384) or ((dirty and 0x380) == 256)
                var loader = gw.rememberedValue()
                if (invalid || loader === Composer.Empty) {
                    loader = i10(key, load, callback, null)
                    gw.updateRememberedValue(loader)
                }
                // key is the second argument of bf1.R, so its slot shifts from bits 1-3 to bits
                // 4-6.
                val image = bf1.R(cached, key, loader as Function2, gw, (dirty shl 3) and 0x70).value as i8?
                val base = Modifier
                if (image != null) {
                    gw.startReplaceGroup(738109785)
                    j7.p(image, contentDescription, as2.h(base, size), gw, (dirty shr 6) and 0x70, 248)
                } else {
                    gw.startReplaceGroup(738112360)
                    ue1.n(gw, as2.h(base, size))
                }
                gw.endReplaceGroup()
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = fn1(key, size, callback, contentDescription, load, i, defaults)
            }
        }

        @JvmStatic
        fun ScaleSliderItem(scale: Float, title: String, shape: cn1, onScaleChange: Function1, gw: Composer, i: Int) {
            gw.startRestartGroup(246145010)
            var dirty =
                if ((i and 6) == 0) {
                    (if (gw.changed(scale)) 4 else 2) or i
                } else {
                    i
                }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (gw.changed(title)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (gw.changed(shape)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (gw.changedInstance(onScaleChange)) 2048 else 1024)
            }
            if (gw.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Only a change of scale (slot value 4) rebuilds the slider state. A new title,
                // shape or callback keeps the current position.
                val invalid = (dirty and 0xe) == 4
                var sliderState = gw.rememberedValue()
                // Example: scale 1.2 starts the slider at 120.
                if (invalid || sliderState === Composer.Empty) {
                    // Slider works in percent, limited to 30..150.
                    sliderState = ts2(100.0f * scale, rv(30.000002f, 150.0f))
                    gw.updateRememberedValue(sliderState)
                }
                val state = sliderState as ts2
                val insets = rememberInsets(gw)
                val colors = itemColors(gw)
                val resetContent: ComposableLambda?
                if (scale == 1.0f) {
                    gw.startReplaceGroup(1397444715)
                    gw.endReplaceGroup()
                    resetContent = null
                } else {
                    gw.startReplaceGroup(322170198)
                    resetContent = rememberComposableLambda(-86248214, true, od1(onScaleChange, 1.toByte()), gw, 54)
                    gw.endReplaceGroup()
                }
                val content = rememberComposableLambda(2072500612, true, p22(title, state, onScaleChange, 23.toByte()), gw, 54)
                val valueContent = rememberComposableLambda(-805295502, true, rf0(state, 15.toByte()), gw, 54)
                bn1.h(
                    shape,
                    null,
                    false,
                    LAMBDA_NEG_1577979225,
                    resetContent,
                    content,
                    insets,
                    colors,
                    null,
                    null,
                    valueContent,
                    gw,
                    ((dirty shr 6) and 0xe) or 0x180c00,
                    1574,
                )
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = ln1(scale, title, shape, onScaleChange, i)
            }
        }

        @JvmStatic
        fun LabeledSwitch(checked: Boolean, description: String?, onCheckedChange: Function1?, gw: Composer, i: Int, defaults: Int) {
            gw.startRestartGroup(-1918333596)
            val changed = i or (if (gw.changed(checked)) 4 else 2)
            val defaultDescription = defaults and 2
            val withDescription =
                if (defaultDescription != 0) {
                    changed or 0x30
                } else {
                    changed or (if (gw.changed(description)) 32 else 16)
                }
            val defaultCallback = defaults and 4
            val dirty =
                if (defaultCallback != 0) {
                    withDescription or 0x180
                } else {
                    withDescription or (if (gw.changedInstance(onCheckedChange)) 256 else 128)
                }
            val callback: Function1?
            val label: String?
            if (gw.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Defaulted arguments become null here. The skipped branch keeps the raw
                // arguments, so the restart lambda still gets them.
                label = if (defaultDescription != 0) null else description
                callback = if (defaultCallback != 0) null else onCheckedChange
                var modifier: Modifier = Modifier
                if (label != null) {
                    gw.startReplaceGroup(-977605396)
                    // The semantics block exists only when a label is present and is rebuilt only
                    // when description's slot is 32.
                    val invalid = (dirty and 0x70) == 32
                    var semantics = gw.rememberedValue()
                    if (invalid || semantics === Composer.Empty) {
                        semantics = z3(label, 28.toByte())
                        gw.updateRememberedValue(semantics)
                    }
                    modifier = zo2.b(modifier, false, semantics as Function1)
                } else {
                    gw.startReplaceGroup(-977603956)
                }
                gw.endReplaceGroup()
                fr1.q(
                    checked,
                    callback,
                    modifier,
                    rememberComposableLambda(1767499424, true, sf(9.toByte(), checked), gw, 54),
                    false,
                    null,
                    gw,
                    (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70),
                    112,
                )
            } else {
                gw.skipToGroupEnd()
                label = description
                callback = onCheckedChange
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = w9(checked, label, callback, i, defaults)
            }
        }

        @JvmStatic
        fun DeleteActionRow(title: String, onClick: Function0, gw: Composer, i: Int) {
            gw.startRestartGroup(-1333326576)
            val dirty =
                (if (gw.changed(R.drawable.ic_delete)) 4 else 2) or i or (if (gw.changed(title)) 32 else 16) or
                    (if (gw.changedInstance(onClick)) 256 else 128)
            if (gw.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val modifier = ta3.F(as2.c, 16.0f, 0.0f, 2)
                val measurePolicy = jp.c(z2.j, false)
                val compositeKeyHash = gw.getCompositeKeyHashCode().hashCode()
                val localMap = gw.getCurrentCompositionLocalMap()
                val materialized = n8.C(gw, modifier)
                gw.startReusableNode()
                if (gw.getInserting()) {
                    gw.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
                } else {
                    gw.useNode()
                }
                ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy, gw, measurePolicy)
                ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals, gw, localMap)
                ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash, gw, compositeKeyHash)
                ComposerFns.reconcile(gw)
                ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.SetModifier, gw, materialized)
                o8.a(
                    onClick,
                    rq.e(gw),
                    null,
                    false,
                    null,
                    null,
                    rq.a(rq.c()),
                    rememberComposableLambda(2091581402, true, nz(title, 17.toByte()), gw, 54),
                    gw,
                    ((dirty shr 6) and 0xe) or 0x30000000,
                    380,
                )
                gw.endNode()
            } else {
                gw.skipToGroupEnd()
            }
            val scope = gw.endRestartGroup()
            if (scope != null) {
                scope.d = mn1(title, onClick, i)
            }
        }

        @JvmStatic
        fun alphaLayer(modifier: Modifier, alpha: Float): Modifier {
            // Alpha of exactly 1.0 returns the same modifier, adding nothing to the chain.
            if (alpha == 1.0f) {
                return modifier
            }
            return z81.t(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 1044475)
        }

        @JvmStatic
        fun ContactList(
            scope: dg1,
            title: String?,
            items: List<*>,
            editable: Boolean,
            onOpen: Function1,
            onRemove: Function1,
            onAdd: Function0,
            defaults: Int,
        ) {
            // Defaults bit 8 forces editable to true regardless of the argument.
            val isEditable = if ((defaults and 8) != 0) true else editable
            // One extra slot while there is room for more entries.
            val count = (if (items.size < 8) 1 else 0) + items.size
            // Example for count: 3 items give 4 rows and 7 give 8. Eight or more give exactly
            // items.size, with no extra row.
            val key = ci(items, 8.toByte())
            val row = y70(items, onOpen, isEditable, onAdd, onRemove, 0.toByte())
            ContactSection(scope, title, count, key, "contacts", composableLambdaInstance(141114365, true, row))
        }

        @JvmStatic
        fun contactKindLabel(kind: ContactKind, gw: Composer): String? =
            when (kind.ordinal) {
                0 -> {
                    gw.startReplaceGroup(-4185119)
                    gw.endReplaceGroup()
                    "Telegram"
                }
                1 -> {
                    gw.startReplaceGroup(1291663135)
                    gw.endReplaceGroup()
                    "X"
                }
                2 -> xn0.i(gw, -928163358, R.string.contact_kind_wechat, gw, false)
                3 -> {
                    gw.startReplaceGroup(1291684518)
                    gw.endReplaceGroup()
                    "QQ"
                }
                4 -> xn0.i(gw, -928161277, R.string.contact_kind_coolapk, gw, false)
                5 -> xn0.i(gw, -928159226, R.string.community_contact_email, gw, false)
                6, 7 -> xn0.i(gw, -928156766, R.string.contact_kind_custom, gw, false)
                else -> {
                    gw.startReplaceGroup(-928166343)
                    gw.endReplaceGroup()
                    de.p()
                    null
                }
            }

        @JvmStatic
        fun contactDisplayLabel(contact: Contact, gw: Composer): String? {
            val kind = contact.kind
            val label = contact.label
            if (label.length > 0) {
                gw.startReplaceGroup(337275200)
                gw.endReplaceGroup()
                return label
            }
            if (kind == ContactKind.LINK) {
                return xn0.i(gw, 337276298, R.string.community_contact_link, gw, false)
            }
            gw.startReplaceGroup(337278194)
            val kindLabel = contactKindLabel(kind, gw)
            gw.endReplaceGroup()
            return kindLabel
        }

        /**
         * Input is linear light on the 0..100 scale. The sRGB transfer curve is linear below
         * 0.0031308 and uses exponent 1/2.4 above. The result is clamped, so inputs over 100 give
         * 255 and negative ones give 0. Example: 18.42 gives 0.466, which rounds to 119.
         */
        @JvmStatic
        fun linearToSrgbByte(value: Double): Int {
            val linear = value / 100.0
            val srgb = if (linear <= 0.0031308) linear * 12.92 else 1.055 * Math.pow(linear, 0.4166666666666667) - 0.055
            return Math.round(srgb * 255.0).toInt().coerceIn(0, 255)
        }

        // Dot product of row `row` of left with column `column` of right (row-major 4x4).
        @JvmStatic
        fun rowColumnProduct(left: FloatArray, row: Int, right: FloatArray, column: Int): Float {
            // row shl 2 is the row's first index. Row 2 starts at left[8] and pairs left[8..11]
            // with right[column], right[4 + column], right[8 + column] and right[12 + column].
            val start = row shl 2
            val first = left[start] * right[column]
            val second = left[start + 1] * right[4 + column] + first
            val third = left[start + 2] * right[8 + column] + second
            return left[start + 3] * right[12 + column] + third
        }

        @JvmStatic
        fun withFocusRequester(modifier: Modifier, requester: lt0): Modifier = modifier.P(mt0(requester))

        @JvmStatic
        fun ContactSection(scope: dg1, title: String?, count: Int, key: Function1, contentType: String, content: ComposableLambda) {
            // Zero items emits nothing, not even the header or gap.
            if (count == 0) {
                return
            }
            if (title != null) {
                val header = nz(title, 16.toByte())
                dg1.j0(scope, null, "header", composableLambdaInstance(-1724951843, true, header), 1)
            } else {
                // Without a title, a "gap" item is emitted in place of the header.
                dg1.j0(scope, null, "gap", LAMBDA_2123206822, 1)
            }
            val itemType = i31(contentType, key, 16.toByte())
            val item = in1(count, content)
            dg1.l0(scope, count, itemType, null, composableLambdaInstance(542381716, true, item), 4)
        }

        @JvmStatic
        fun ContactSectionWithDefaults(
            scope: dg1,
            title: String?,
            count: Int,
            key: Function1?,
            contentType: String?,
            content: ComposableLambda,
            defaults: Int,
        ) {
            // Bit 4 replaces key with ji1(16), and bit 8 uses title as the content type, or ""
            // when title is null. Without those bits, a null key or contentType throws at the !!.
            val resolvedKey: Function1? = if ((defaults and 4) != 0) ji1(16.toByte()) else key
            var resolvedType = contentType
            if ((defaults and 8) != 0) {
                resolvedType = title ?: ""
            }
            ContactSection(scope, title, count, resolvedKey!!, resolvedType!!, content)
        }

        /**
         * Forward Lab companding: cube root above 216/24389, and a linear segment below it that
         * meets the curve at the threshold. Example: 0.1842 gives about 0.569, the value
         * inverseLabF(50.0) started from.
         */
        @JvmStatic
        fun labF(value: Double): Double {
            if (value > 0.008856451679035631) {
                return Math.pow(value, 0.3333333333333333)
            }
            return (value * 903.2962962962963 + 16.0) / 116.0
        }

        /**
         * Inverse of linearToSrgbByte, mapping channel 0..255 to linear light 0..100. Example: 119
         * gives about 18.45 and 255 gives 100.
         */
        @JvmStatic
        fun srgbToLinear(channel: Int): Double {
            val value = channel / 255.0
            return (if (value <= 0.040449936) value / 12.92 else Math.pow((value + 0.055) / 1.055, 2.4)) * 100.0
        }

        /**
         * top and bottom are 12 when LayoutSettings.spacious is true, else 10. offset is 88 minus
         * both, so 68 normally and 64 when spacious, converted through density.d0.
         */
        @JvmStatic
        fun rememberInsets(gw: Composer): g4 {
            val density = gw.consume(z60.e) as androidx.compose.ui.unit.Density
            val spaciousSetting = LayoutSettings.spacious
            val spacious: Boolean = spaciousSetting.value as Boolean
            var bottom = 10.0f
            val top =
                if (spacious) {
                    12.0f
                } else {
                    10.0f
                }
            if (spaciousSetting.value as Boolean) {
                bottom = 12.0f
            }
            val padding = w32(16.0f, top, 16.0f, bottom)
            // Rebuilt when gw.f flags density or padding, or when nothing is stored yet.
            val invalid = gw.changed(density) or gw.changed(padding)
            var insets = gw.rememberedValue()
            if (invalid || insets === Composer.Empty) {
                val offset = density.d0(88.0f - top + 0.0f - bottom + 0.0f)
                insets = jn1(offset)
                gw.updateRememberedValue(insets)
            }
            return insets as g4
        }
    }

    /**
     * Plain field write with no lock taken.
     */
    open fun setNext(node: f1, next: f1?) {
        node.b = next
    }

    open fun setThread(node: f1, thread: Thread?) {
        node.a = thread
    }

    /**
     * Compares by identity under owner's lock, so an equal but distinct expected object fails. On
     * success e becomes c1.b, and true is returned only when the swap happened.
     */
    open fun compareAndClearListeners(owner: g1, expected: c1?): Boolean {
        val cleared = c1.b
        synchronized(owner) {
            if (owner.e !== expected) {
                return false
            }
            owner.e = cleared
        }
        return true
    }

    /**
     * The same identity check under owner's lock; it succeeds only when d is exactly expected.
     */
    open fun compareAndSetValue(owner: g1, expected: Any?, update: Any?): Boolean {
        synchronized(owner) {
            if (owner.d !== expected) {
                return false
            }
            owner.d = update
        }
        return true
    }

    /**
     * The same identity check applied to f.
     */
    open fun compareAndSetNodes(owner: g1, expected: f1?, update: f1?): Boolean {
        synchronized(owner) {
            if (owner.f !== expected) {
                return false
            }
            owner.f = update
        }
        return true
    }
}
