/*
 * Coroutine body that turns one app's icon, chosen by the review source, into PNG bytes and stores
 * them with a label made from the app entry's label and the design name. create copies the five
 * captured values into a fresh instance and records the scope; invoke chains create and
 * invokeSuspend with Unit. The body has no suspension point, so it completes within the first
 * invokeSuspend call.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.Rules;

/**
 * Renders or loads an icon for one package and adds it to the personal library
 * (LibraryStore.addIcon). It returns that library's id, or null on any failure.
 */
public final class IconGenerateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the coroutine is started in.
     */
    public Object scope;
    /**
     * Per-app rule; may be null, in which case the global generation mode applies and source
     * ordinal 3 yields null.
     */
    public final AppRule $override;
    public final ReviewSource $source;
    public final Viewer $key;
    public final String $pkg;
    public final String $designName;

    public IconGenerateCoroutine(AppRule rules2, ReviewSource reviewSource, Viewer viewer, String str, String str2, Continuation x) {
        super(2, x);
        this.$override = rules2;
        this.$source = reviewSource;
        this.$key = viewer;
        this.$pkg = str;
        this.$designName = str2;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2) {
        IconGenerateCoroutine iconGenerateCoroutine = (IconGenerateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return iconGenerateCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation x) {
        // Each start gets its own instance: the captured values are shared, the scope is not.
        IconGenerateCoroutine copy = new IconGenerateCoroutine(this.$override, this.$source, this.$key, this.$pkg, this.$designName, x);
        copy.scope = obj;
        return copy;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failed resume result is rethrown here, outside the try, so it is not turned into null.
        ResultKt.throwOnFailure(obj);
        AppRule rules2 = this.$override;
        ReviewSource reviewSource = this.$source;
        Viewer viewer = this.$key;
        String str = this.$pkg;
        String str2 = this.$designName;
        try {
            GenMode genMode = null;
            // The rule's own mode counts only for GENERATED rules; other kinds, a null mode or a
            // null rule fall back to the repository config.
            Rules.Kind kind = rules2 != null ? rules2.kind : null;
            if (kind == Rules.Kind.GENERATED) {
                genMode = rules2.mode;
            }
            if (genMode == null) {
                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                genMode = ThemeRepository.config.genMode;
            }
            // Ordinals 0, 1 and 2 render with NATIVE, SYSTEM and GENERATED; ordinal 3 loads the
            // bitmap named by the rule's arg and re-encodes it as PNG.
            int ordinal = reviewSource.ordinal();
            if (ordinal == 0) {
                byte[] renderIcon = BitmapUtil.renderIcon(viewer.owner, viewer.entry, RenderKind.NATIVE, genMode);
                // A null render stores nothing. Otherwise the label is, for example, "Clock ·
                // Dark" for entry label Clock and design name Dark.
                obj2 = renderIcon == null ? null : LibraryStore.INSTANCE.addIcon(viewer.owner, str, viewer.entry.label + " · " + str2, viewer.meta, renderIcon, null).libraryId;
            } else if (ordinal == 1) {
                byte[] renderIcon2 = BitmapUtil.renderIcon(viewer.owner, viewer.entry, RenderKind.SYSTEM, genMode);
                obj2 = renderIcon2 == null ? null : LibraryStore.INSTANCE.addIcon(viewer.owner, str, viewer.entry.label + " · " + str2, viewer.meta, renderIcon2, null).libraryId;
            } else if (ordinal == 2) {
                byte[] renderIcon3 = BitmapUtil.renderIcon(viewer.owner, viewer.entry, RenderKind.GENERATED, genMode);
                obj2 = renderIcon3 == null ? null : LibraryStore.INSTANCE.addIcon(viewer.owner, str, viewer.entry.label + " · " + str2, viewer.meta, renderIcon3, null).libraryId;
            } else if (ordinal != 3) {
                // Thrown inside the try, so it too ends as null.
                throw new NoWhenBranchMatchedException();
            } else if (rules2 != null && rules2.arg != null) {
                ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
                Bitmap loadIconBitmap = ThemeRepository.loadIconBitmap(rules2.arg);
                byte[] pngBytes = loadIconBitmap == null ? null : ThemeRepository.toPngBytes(loadIconBitmap);
                obj2 = pngBytes == null ? null : LibraryStore.INSTANCE.addIcon(viewer.owner, str, viewer.entry.label + " · " + str2, viewer.meta, pngBytes, null).libraryId;
            } else {
                obj2 = null;
            }
        } catch (Throwable th) {
            // Every throwable, including any from rendering or addIcon, is wrapped here and
            // returned as null below.
            obj2 = new Result.Failure(th);
        }
        return obj2 instanceof Result.Failure ? null : obj2;
    }
}
