/*
 * Keeps the arguments of one composable call so that Compose can run the same call again when its
 * scope recomposes. Compose calls invoke with a Composer and an Integer that is read but not used.
 * invoke casts the stored slots back to their types and calls ColorLerp.b for kind 0 or ss2.b for
 * kind 1. The constructor that built the object decides kind and what the untyped header, footer,
 * body and scope slots hold. Each branch's casts therefore hold only for objects made by the
 * matching constructor. Every field is final and set once.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

    public final class ActionHolder implements Function2 {
        public final ComposableLambda content;

        /**
         * Kind 0 constructor. scope holds the PaddingValues that invoke later passes on as the
         * padding argument.
         */
        public ActionHolder(Function0 onDismiss, Modifier modifier, boolean enabled, HeaderSlot header, FooterSlot footer, BodySlot body, PaddingValues scope, ComposableLambda content, int changedFlags) {
            this.kind = 0;
            this.onDismiss = onDismiss;
            this.modifier = modifier;
            this.enabled = enabled;
            this.header = header;
            this.footer = footer;
            this.body = body;
            this.scope = scope;
            this.content = content;
            this.changedFlags = changedFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit unit = Unit.INSTANCE;
            int flags = this.changedFlags;
            Object scope = this.scope;
            Object body = this.body;
            Object footer = this.footer;
            Object header = this.header;
            // kind selects both the casts and the call target. Any value other than 0 takes the
            // kind 1 path, so a new kind needs its own case here.
            switch (this.kind) {
                case 0:
                    HeaderSlot headerSlot = (HeaderSlot) header;
                    FooterSlot footerSlot = (FooterSlot) footer;
                    BodySlot bodySlot = (BodySlot) body;
                    PaddingValues padding = (PaddingValues) scope;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 of the stored flags is forced on before being passed on. For example,
                    // flags 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The arguments keep the kind 0 constructor's order, so the replayed call
                    // matches the one that was first composed.
                    ColorLerp.b(this.onDismiss, this.modifier, this.enabled, headerSlot, footerSlot, bodySlot, padding, this.content, composer, updated);
                    return unit;
                default:
                    // In kind 1 the slots hold other types: header is a SliderState, footer a
                    // Transformer2, body a BodyState, and scope a second composable lambda.
                    androidx.compose.material3.SliderState channelLayout = (androidx.compose.material3.SliderState) header;
                    Function1 modifierParams = (Function1) footer;
                    BodyState channelState = (BodyState) body;
                    ComposableLambda content = (ComposableLambda) scope;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // For kind 1 the stored content lambda goes before the lambda held in scope,
                    // mirroring the kind 1 constructor's parameter order.
                    ss2.b(this.modifier, channelLayout, this.enabled, modifierParams, this.onDismiss, channelState, this.content, content, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return unit;
            }
        }

        /**
         * Kind 1 constructor. The SliderState, function and BodyState go into the untyped header,
         * footer and body slots, and a second composable lambda goes into scope next to content.
         */
        public ActionHolder(Modifier modifier, androidx.compose.material3.SliderState header, boolean enabled, Function1 footer, Function0 onDismiss, BodyState body, ComposableLambda content, ComposableLambda scope, int changedFlags) {
            this.kind = 1;
            this.modifier = modifier;
            this.header = header;
            this.enabled = enabled;
            this.footer = footer;
            this.onDismiss = onDismiss;
            this.body = body;
            this.content = content;
            this.scope = scope;
            this.changedFlags = changedFlags;
        }

        public final byte kind;
        public final Modifier modifier;
        public final boolean enabled;
        /**
         * These four Object slots change type with kind. Reading one without the cast that matches
         * its kind gives a ClassCastException in invoke.
         */
        public final Object header;
        public final Object footer;
        public final Object body;
        public final Object scope;
        public final Function0 onDismiss;
        /**
         * The caller's changed flags, kept as given. Each replay passes them on with bit 0 added.
         */
        public final int changedFlags;
    }
