/*
 * Runs one of six short coroutine bodies, chosen by the kind byte, against a single receiver:
 * finishing an activity (kinds 0, 2 and 4), running a DeferredAction, collecting a library's icon
 * targets, or opening a text classification session for a text selection helper. create copies the
 * kind and the receiver onto a new instance bound to the given continuation. invoke runs
 * invokeSuspend on that copy once, with Unit as the previous result. Each body first rethrows a
 * failed incoming result through ResultKt.throwOnFailure.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import java.util.HashSet;

import moe.dratenix.hometint.app.ui.AppDetailActivity;
import moe.dratenix.hometint.app.ui.LibraryChangesActivity;

public final class SuspendDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 4 select their own branch, and any other value falls to the default branch,
     * which treats the receiver as PlatformSelectionBehaviorsImpl.
     */
    public final byte kind;
    /**
     * Its runtime type must match kind, because create and invokeSuspend cast it without checking,
     * and a mismatch throws ClassCastException.
     */
    public final Object receiver;

    public SuspendDispatcher(Object receiver, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        Object target = this.receiver;
        // The value argument is not used; each branch casts the receiver to the type its kind
        // expects and keeps the same kind, so a wrong receiver already fails here.
        switch (kind) {
            case 0:
                return new SuspendDispatcher((AppDetailActivity) target, completion, (byte) 0);
            case 1:
                return new SuspendDispatcher((DeferredAction) target, completion, (byte) 1);
            case 2:
                return new SuspendDispatcher((UndoActivity) target, completion, (byte) 2);
            case 3:
                return new SuspendDispatcher((LibraryInfo) target, completion, (byte) 3);
            case 4:
                return new SuspendDispatcher((LibraryChangesActivity) target, completion, (byte) 4);
            default:
                return new SuspendDispatcher((androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl) target, completion, (byte) 5);
        }
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // Kinds 0, 1, 2 and 4 drop the body's result and return Unit, while kind 3 and the default
        // pass on what invokeSuspend produced, such as the target set or the setField result.
        switch (kind) {
            case 0:
                ((SuspendDispatcher) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendDispatcher) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendDispatcher) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SuspendDispatcher) create(coroutineScope, completion)).invokeSuspend(unit);
            case 4:
                ((SuspendDispatcher) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendDispatcher) create(coroutineScope, completion)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                ((AppDetailActivity) target).finish();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                ((DeferredAction) target).invoke();
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                ((UndoActivity) target).finish();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                Iterable icons = ThemeRepository.loadLibrary(((LibraryInfo) target).id);
                // The HashSet keeps only distinct non-null targets: icons targeting "a", "a", null
                // and "b" give the set {"a", "b"}.
                HashSet<String> targets = new HashSet<>();
                for (LibraryIcon icon : (Iterable<LibraryIcon>) icons) {
                    String iconTarget = icon.target;
                    if (iconTarget != null) {
                        targets.add(iconTarget);
                    }
                }
                return targets;
            case 4:
                ResultKt.throwOnFailure(result);
                ((LibraryChangesActivity) target).finish();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // foundation's PlatformSelectionBehaviorsImpl (its context, text type and session
                // are private).
                androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl holder = (androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl) target;
                // The Context serves twice: it gets the TextClassificationManager service and
                // supplies the package name for the classification context.
                Context context = (Context) LibraryInternals.field(holder, "context");
                androidx.compose.foundation.text.selection.SelectedTextType textKind = (androidx.compose.foundation.text.selection.SelectedTextType) LibraryInternals.field(holder, "selectedTextType");
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and 1 to "textview". Any other ordinal ends at
                // `CoroutineErrors.unreachable` and returns null without creating a session, so reordering
                // the `SelectedTextType` constants changes the widget type.
                int ordinal = textKind.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineErrors.unreachable();
                        return null;
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                // The new session is written back into the holder's textClassificationSession
                // field, and setField's return value becomes this body's result.
                return LibraryInternals.setField(holder, "textClassificationSession", textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build()));
        }
    }
}
