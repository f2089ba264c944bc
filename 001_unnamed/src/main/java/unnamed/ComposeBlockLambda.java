/*
 * Implements one Function2 callback that picks its behaviour from a stored kind byte and serves
 * many unrelated call sites. Those uses include skipping duplicate zip entries, checking whether
 * an icon changed during an update, loading icon-pack drawables into the image cache, starting an
 * image picker, and many small Compose content blocks. Each instance holds two captured objects,
 * and invoke casts them and its two arguments to whatever types its kind expects. Composable kinds
 * take a Composer and a change word and skip their body when Compose reports nothing changed. They
 * keep loader objects in the composer's remembered slot so the loaders are rebuilt only when their
 * keys change.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.icu.text.ListFormatter;
import android.util.TypedValue;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import moe.dratenix.hometint.R;

/**
 * One two-argument callback whose behaviour is picked by $$kind. captured1 and captured2 are cast
 * to different types in each case, so the constructor call site must pair the right objects with
 * the right kind. Kind 29 and any kind not listed fall through to the default branch. Kinds 7, 8, 9,
 * 18, 21, 22, 23, 27 and 28, copies of library lambdas that no file builds, stand in ComposeBlockLambdaCopies.
 */
public final class ComposeBlockLambda implements Function2 {
    /**
     * Chooses the branch of invoke. It is fixed at construction, so one instance always behaves
     * the same way.
     */
    public final byte $$kind;
    /**
     * First captured value, read inside invoke through the local fields0. Its type depends
     * entirely on $$kind, for example a HashSet for kind 0 or a LibraryRef for kinds 5, 11 and 12.
     */
    public final Object captured1;
    /**
     * Second captured value, read inside invoke through the local data1. Its type also depends on
     * $$kind, for example the ZipOutputStream for kind 0.
     */
    public final Object captured2;

    /**
     * Stores the two captures and the kind and does no checking. A mismatched pairing only shows
     * up later as a ClassCastException inside invoke.
     */
    public ComposeBlockLambda(Object captured1, Object captured2, byte type) {
        this.$$kind = type;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Composable kinds read a as the Composer and b as the Integer change word and return Unit.
     * Kinds 0 and 15 return a Boolean, and kind 16 returns whatever the cache call gives back, or
     * null.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        byte[] dataA = null;
        Object output = null;
        // Sentinel that the remembered slot holds on first composition. Comparing against it makes
        // each remembered loader get built at least once.
        Object empty = Composer.Companion.getEmpty();
        boolean test = false;
        Unit unit = Unit.INSTANCE;
        Object data1 = this.captured2;
        Object fields0 = this.captured1;
        switch (this.$$kind) {
            case 0: {
                // Kind 0 runs once per zip entry while a new archive is written. The shared set
                // stops a second entry with the same full name from being written.
                HashSet seen = (HashSet) fields0;
                ZipOutputStream newZip2 = (ZipOutputStream) data1;
                String fullName = (String) a;
                byte[] data = (byte[]) b;
                // getClass() acts as a null check on both arguments: either one being null throws
                // NullPointerException before the set is touched.
                fullName.getClass();
                data.getClass();
                // HashSet.add returns false when the name is already present. In that case nothing
                // is written and false is returned, so the caller learns which entries were
                // actually added.
                boolean fresh = seen.add(fullName);
                if (fresh) {
                    HomeTintPacker.writeEntry(newZip2, fullName, data);
                }
                return Boolean.valueOf(fresh);
            }
            case 1: {
                Resources resources = (Resources) fields0;
                List scopeLabels = (List) data1;
                Composer $composer = (Composer) a;
                int $changed = ((Integer) b).intValue();
                // The body runs unless the low two bits of the change word equal 2 and the
                // composer allows skipping. When it is skipped, skipToGroupEnd keeps what was
                // emitted last time.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The scope labels are joined by ICU's ListFormatter for the first locale of
                    // the current configuration, and the result fills the single placeholder of
                    // the licence body string.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.pack_licence_body, new Object[]{ListFormatter.getInstance(resources.getConfiguration().getLocales().get(0)).format(scopeLabels)}, $composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 8190);
                    return unit;
                }
                $composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                Function1 ctx = (Function1) fields0;
                androidx.compose.foundation.text.input.TextFieldState snippet = (androidx.compose.foundation.text.input.TextFieldState) data1;
                Composer $composer2 = (Composer) a;
                int $changed2 = ((Integer) b).intValue();
                if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    androidx.compose.material3.ButtonShapes clipboardColors = androidx.compose.material3.ButtonDefaults.INSTANCE.shapes($composer2, 6);
                    // Both keys are ORed so the click action is rebuilt when either the callback
                    // or the text field state changes. If neither changes, the same remembered
                    // object is reused across recompositions.
                    boolean changed = $composer2.changed(ctx) | $composer2.changed(snippet);
                    Object rememberedValue = $composer2.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // ClipboardCopyAction with kind 1 receives the callback and the text field
                        // state, and it becomes the button's onClick.
                        Object value = new ClipboardCopyAction(ctx, snippet, (byte) 1);
                        $composer2.updateRememberedValue(value);
                        rememberedValue = value;
                    }
                    // The button content is a shared singleton lambda. Only the onClick and the
                    // shapes taken from ButtonDefaults change between calls.
                    androidx.compose.material3.ButtonKt.Button((Function0) rememberedValue, clipboardColors, (Modifier) null, false, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons$ReviewDialogsKt.t, $composer2, 805306368, 508);
                    return unit;
                }
                $composer2.skipToGroupEnd();
                return unit;
            }
            case 3: {
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) fields0;
                MutableState dest = (MutableState) data1;
                PickedIcon pkg = (PickedIcon) a;
                String term = (String) b;
                // Null checks on both arguments, so a null icon or search term throws before dest
                // is touched.
                pkg.getClass();
                term.getClass();
                // The order of these six strings is significant to whoever reads dest: library id, icon
                // name, file, target, colour flag ("1" or "0"), then the search term. dest
                // is written before launcher.U is called.
                dest.setValue(kotlin.collections.CollectionsKt.arrayListOf(new String[]{pkg.libraryId, pkg.icon.name, pkg.icon.file, pkg.icon.target, pkg.icon.color ? "1" : "0", term}));
                // The picker is limited to the image MIME family.
                launcher.launch(new String[]{"image/*"});
                return unit;
            }
            case 4: {
                IconSet library = (IconSet) fields0;
                Context context = (Context) data1;
                Composer $composer3 = (Composer) a;
                int $changed3 = ((Integer) b).intValue();
                if ($composer3.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) $composer3.consume(CompositionLocalsKt.getLocalDensity());
                    int sizePx = LayoutValues.roundToPx(density, 56.0f);
                    File libraryFile = library.file;
                    String archivePath = library.coverEntry;
                    // A set with an explicit cover entry shows that image. Without one, a
                    // thumbnail is generated from the archive. Each path opens its own replace
                    // group so Compose can swap between them cleanly.
                    if (archivePath != null) {
                        $composer3.startReplaceGroup(1429475733);
                        // The key depends only on the archive file name and the entry path, not on
                        // sizePx, so the same cover is shared at every density.
                        String cacheKey = "zipc:" + libraryFile.getName() + ":" + archivePath;
                        boolean changed2 = $composer3.changedInstance(library) | $composer3.changed(archivePath);
                        Object rememberedValue2 = $composer3.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            // ActionRunner2 with kind 8 is the loader for this cover entry. It is
                            // re-remembered only when the IconSet instance or the entry path
                            // changes.
                            Object value = new ActionRunner2(library, archivePath, (byte) 8);
                            $composer3.updateRememberedValue(value);
                            rememberedValue2 = value;
                        }
                        ContactComposables.cachedImage(cacheKey, 56.0f, null, null, (Function0) rememberedValue2, $composer3, 0, 12);
                        $composer3.endReplaceGroup();
                        return unit;
                    }
                    $composer3.startReplaceGroup(1429479886);
                    // The generated thumbnail's key includes the pixel size. For example, set.zip
                    // at 154 px gives "zipauto:set.zip:154", so a density change makes a new cache
                    // entry.
                    String cacheKey2 = "zipauto:" + libraryFile.getName() + ":" + sizePx;
                    boolean changed3 = $composer3.changedInstance(context) | $composer3.changedInstance(library) | $composer3.changed(sizePx);
                    Object rememberedValue3 = $composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // IconLoader with kind 3 builds the automatic thumbnail. It is re-created
                        // when the context, the set or the pixel size changes.
                        Object value2 = new IconLoader(context, library, sizePx, (byte) 3);
                        $composer3.updateRememberedValue(value2);
                        rememberedValue3 = value2;
                    }
                    ContactComposables.cachedImage(cacheKey2, 56.0f, null, null, (Function0) rememberedValue3, $composer3, 0, 12);
                    $composer3.endReplaceGroup();
                    return unit;
                }
                $composer3.skipToGroupEnd();
                return unit;
            }
            case 5: {
                LibraryRef ref = (LibraryRef) fields0;
                IconSet library2 = (IconSet) data1;
                Composer $composer4 = (Composer) a;
                int $changed4 = ((Integer) b).intValue();
                if ($composer4.shouldExecute(($changed4 & 3) != 2, $changed4 & 1)) {
                    // Fills the author string's two placeholders in order: the reference's name,
                    // then the author from the library's identity.
                    MaterialText.text(StringResources_androidKt.stringResource(R.string.update_author, new Object[]{ref.name, library2.identity.author}, $composer4, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 8190);
                    return unit;
                }
                $composer4.skipToGroupEnd();
                return unit;
            }
            case 6: {
                String text = (String) fields0;
                Integer preRunRemaining = (Integer) data1;
                Composer $composer5 = (Composer) a;
                int $changed5 = ((Integer) b).intValue();
                if (!$composer5.shouldExecute(($changed5 & 3) != 2, $changed5 & 1)) {
                    $composer5.skipToGroupEnd();
                    return unit;
                }
                long result;
                // A null count or one of zero or more uses the packed unspecified colour, so the
                // text keeps its default colour. Only a negative count, such as -3, takes colour
                // index 1 of the current scheme.
                if (preRunRemaining == null || preRunRemaining.intValue() >= 0) {
                    $composer5.startReplaceGroup(-109124141);
                    $composer5.endReplaceGroup();
                    result = 16L; // Color.Unspecified packed (Color(0, 0, 0, 0) in the unspecified colour space)
                } else {
                    $composer5.startReplaceGroup(-109125619);
                    result = MaterialColors.colorOf(((androidx.compose.material3.MaterialTheme.Values) $composer5.consume(androidx.compose.material3.MaterialTheme.INSTANCE.getLocalMaterialTheme())).getColorScheme(), 1);
                    $composer5.endReplaceGroup();
                }
                // Change word 8186 differs from the 8190 used elsewhere because the colour
                // argument is supplied here.
                MaterialText.text(text, null, result, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 8186);
                return unit;
            }
            case 10: {
                ComposableLambda content = (ComposableLambda) fields0;
                androidx.compose.ui.graphics.Brush paint = (androidx.compose.ui.graphics.Brush) data1;
                Composer $composer8 = (Composer) a;
                int $changed8 = ((Integer) b).intValue();
                if ($composer8.shouldExecute(($changed8 & 3) != 2, $changed8 & 1)) {
                    // Forwards to the captured composable with the brush as its parameter and a
                    // zero change word, so the inner block decides for itself whether to skip.
                    content.invoke(paint, $composer8, Integer.valueOf(0));
                    return unit;
                }
                $composer8.skipToGroupEnd();
                return unit;
            }
            case 11: {
                LibraryRef ref2 = (LibraryRef) fields0;
                Context context2 = (Context) data1;
                Composer $composer9 = (Composer) a;
                int $changed9 = ((Integer) b).intValue();
                if ($composer9.shouldExecute(($changed9 & 3) != 2, $changed9 & 1)) {
                    // Three cases in order: an explicit cover colour, an automatic preview when
                    // the reference has any icons, and otherwise a static resource icon.
                    String coverColor = ref2.cover;
                    int colorIcons = ref2.color;
                    int plainIcons = ref2.count;
                    androidx.compose.ui.unit.Density density2 = (androidx.compose.ui.unit.Density) $composer9.consume(CompositionLocalsKt.getLocalDensity());
                    int sizePx2 = LayoutValues.roundToPx(density2, 56.0f);
                    if (coverColor != null) {
                        $composer9.startReplaceGroup(-63267599);
                        // The cover-colour key includes the pixel size. For example, cover
                        // "ff0000" at 154 px gives "color:ff0000:154".
                        String cacheKey3 = "color:" + coverColor + ":" + sizePx2;
                        boolean changed5 = $composer9.changed(coverColor) | $composer9.changed(sizePx2);
                        Object rememberedValue5 = $composer9.rememberedValue();
                        if (changed5 || rememberedValue5 == empty) {
                            // ScaledBitmapLoader with kind 0 draws the cover from the colour
                            // string at sizePx. It is rebuilt only when the colour or the size
                            // changes.
                            Object block3 = new ScaledBitmapLoader((byte) 0, sizePx2, coverColor);
                            $composer9.updateRememberedValue(block3);
                            rememberedValue5 = block3;
                        }
                        ContactComposables.cachedImage(cacheKey3, 56.0f, null, null, (Function0) rememberedValue5, $composer9, 0, 12);
                        $composer9.endReplaceGroup();
                        return unit;
                    } else if (plainIcons + colorIcons > 0) {
                        $composer9.startReplaceGroup(-63262841);
                        // Both counts are part of the key, so adding an icon to the library makes
                        // a fresh preview instead of reusing a stale one.
                        String cacheKey4 = "auto:" + ref2.id + ":" + sizePx2 + ":" + plainIcons + ":" + colorIcons;
                        boolean changed6 = $composer9.changedInstance(context2) | $composer9.changedInstance(ref2) | $composer9.changed(sizePx2);
                        Object rememberedValue6 = $composer9.rememberedValue();
                        if (changed6 || rememberedValue6 == empty) {
                            Object value4 = new ContextSupplier(context2, ref2, sizePx2, (byte) 0);
                            $composer9.updateRememberedValue(value4);
                            rememberedValue6 = value4;
                        }
                        ContactComposables.cachedImage(cacheKey4, 56.0f, null, null, (Function0) rememberedValue6, $composer9, 0, 12);
                        $composer9.endReplaceGroup();
                        return unit;
                    } else {
                        $composer9.startReplaceGroup(-63256183);
                        // An unsaved reference shows the add-library icon, and a saved one shows
                        // the collections icon.
                        ContactComposables.resourceIcon(!ref2.saved ? R.drawable.ic_library_add : R.drawable.ic_collections, null, $composer9, 0, 2);
                        $composer9.endReplaceGroup();
                        return unit;
                    }
                }
                $composer9.skipToGroupEnd();
                return unit;
            }
            case 12: {
                LibraryRef ref3 = (LibraryRef) fields0;
                MutableState installedMap = (MutableState) data1;
                Composer $composer10 = (Composer) a;
                int $changed10 = ((Integer) b).intValue();
                if ($composer10.shouldExecute(($changed10 & 3) != 2, $changed10 & 1)) {
                    // This is an inlined vertical column with 4 dp spacing and start alignment.
                    // The node calls below build it by hand in place of a Column call.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedBy.of(4.0f), androidx.compose.ui.Alignment.Companion.getStart(), $composer10, 0);
                    int coverId = Long.hashCode($composer10.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer10.getCurrentCompositionLocalMap();
                    Modifier layoutDir = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer10, Modifier.Companion);
                    // startReusableNode must be matched by the endNode near the end of this
                    // branch. Between them, createNode runs on first insertion and useNode reuses
                    // the existing node.
                    $composer10.startReusableNode();
                    if ($composer10.getInserting()) {
                        $composer10.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        $composer10.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are pushed
                    // into the node through setters. The modifier is applied last, after
                    // reconcile.
                    ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer10, measurePolicy);
                    ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer10, localMap);
                    ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer10, Integer.valueOf(coverId));
                    ComposerFns.reconcile($composer10);
                    ComposerFns.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer10, layoutDir);
                    // filterNotNull drops a null name, so the line shows either "name · N apps" or
                    // just the plural count. joinToString with limit -1 never truncates.
                    MaterialText.text(CollectionsKt.joinToString(CollectionsKt.filterNotNull(Arrays.asList(ref3.name, StringResources_androidKt.pluralStringResource(R.plurals.covers_apps, ref3.matched, new Object[]{Integer.valueOf(ref3.matched)}, $composer10, 0))), " \u00b7 ", "", "", -1, "...", null), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 8190);
                    // The badge appears only when the installed map has a non-null entry for this
                    // reference id. Both outcomes open and close a replace group so slot layout
                    // stays consistent.
                    if (((Map) installedMap.getValue()).get(ref3.id) != null) {
                        $composer10.startReplaceGroup(614103984);
                        String label = StringResources_androidKt.stringResource(R.string.update_available, $composer10, 0);
                        androidx.compose.runtime.ProvidableCompositionLocal colorsKey = MaterialLocals.getLocalTheme();
                        // The badge's two colours are scheme indices 26 and 10 of the theme local.
                        // That local is consumed twice, once for each colour.
                        MiscComposables.badge(label, MaterialColors.colorOf(((androidx.compose.material3.MaterialTheme.Values) $composer10.consume(colorsKey)).getColorScheme(), 26), MaterialColors.colorOf(((androidx.compose.material3.MaterialTheme.Values) $composer10.consume(colorsKey)).getColorScheme(), 10), $composer10, 0);
                        $composer10.endReplaceGroup();
                    } else {
                        $composer10.startReplaceGroup(1857523458);
                        $composer10.endReplaceGroup();
                    }
                    // Closes the node that was opened by startReusableNode above.
                    $composer10.endNode();
                    return unit;
                }
                $composer10.skipToGroupEnd();
                return unit;
            }
            case 13:
                ((Integer) b).getClass();
                // Restart path for the library screen: b is only null-checked, and the screen is
                // recomposed with a fixed change word built from 9.
                HomeTintScreens.LibraryScreen((ImageRepository) fields0, (IncomingUri) data1, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 14: {
                ModuleMeta module = (ModuleMeta) fields0;
                Pack pack = (Pack) data1;
                Composer $composer11 = (Composer) a;
                int $changed11 = ((Integer) b).intValue();
                if (!$composer11.shouldExecute(($changed11 & 3) != 2, $changed11 & 1)) {
                    $composer11.skipToGroupEnd();
                    return unit;
                }
                // An empty module name falls back to the pack's label.
                MaterialText.text(module.name.length() == 0 ? pack.label : module.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, $composer11, 0, 0, 8190);
                return unit;
            }
            case 15: {
                ZipFile oldZip = (ZipFile) fields0;
                PictureBudget newScope = (PictureBudget) data1;
                DiffIcon old = (DiffIcon) a;
                DiffIcon next = (DiffIcon) b;
                old.getClass();
                next.getClass();
                // true when the icon keeps its name or its stored image equals the new one
                String name = old.name;
                // Icons whose names match count as unchanged without any image comparison. Only
                // renamed icons whose new source is a zip entry get their pixels compared.
                if (!Intrinsics.areEqual(name, next.name)) {
                    Source2 source2 = next.source;
                    // Sources that are not zip entries leave rawRef null, so sameImage stays false
                    // and the icon counts as changed.
                    ZipEntryPath rawRef = source2 instanceof ZipEntryPath ? (ZipEntryPath) source2 : null;
                    boolean sameImage = false;
                    if (rawRef != null) {
                        try {
                            // The new image is read using next.isColored. The folder for the old
                            // image below is chosen by old.isColored.
                            dataA = EqualityPolicy.readZipPicture(oldZip, rawRef.path, next.isColored, newScope);
                            output = dataA;
                        } catch (ThemeTooLargeException e0) {
                            // A too-large theme still aborts the whole comparison. Every other
                            // read failure is swallowed.
                            throw e0;
                        } catch (Exception e1) {
                            // an unreadable entry counts as changed
                        }
                        // A null output, from a failed read or a null result, skips the comparison
                        // and leaves sameImage false.
                        if (output != null) {
                            Object compared = Boolean.FALSE;
                            try {
                                File dir;
                                if (old.isColored) {
                                    dir = ThemeRepository.colorsDir();
                                } else {
                                    dir = ThemeRepository.iconsDir();
                                }
                                // The stored image is looked up as "<old name>.png" in the colours
                                // or icons directory. For example, a mono icon named "mail" reads
                                // iconsDir()/mail.png.
                                String str = name + ".png";
                                Bitmap oldBmp = BitmapFactory.decodeFile(new File(dir, str).getPath());
                                if (oldBmp != null) {
                                    Bitmap newBmp = BitmapFactory.decodeByteArray(dataA, 0, dataA.length);
                                    if (newBmp != null) {
                                        // Bitmap.sameAs compares dimensions, configuration and
                                        // pixel data. If either file fails to decode, compared
                                        // stays false.
                                        compared = oldBmp.sameAs(newBmp);
                                    }
                                }
                            } catch (Throwable it) {
                                compared = new Result.Failure(it);
                            }
                            // A thrown error is wrapped as a failure and then read as false, so
                            // any problem makes the icon count as changed.
                            sameImage = (Boolean) (compared instanceof Result.Failure ? Boolean.FALSE : compared);
                        }
                    }
                    if (sameImage) {
                        test = true;
                    }
                } else {
                    test = true;
                }
                return test;
            }
            case 16: {
                Context context3 = (Context) fields0;
                String packPackage = (String) data1;
                String arg = (String) a;
                boolean high = ((Boolean) b).booleanValue();
                arg.getClass();
                context3.getClass();
                packPackage.getClass();
                // raw drawable bytes from the icon pack; vector (.xml) drawables are skipped
                Object loaded = null;
                try {
                    Resources res = IconPackLoader.getScaledResources(IconPackLoader.getPackageResources(context3, packPackage));
                    // getIdentifier returns 0 when the pack has no drawable by this name. That
                    // becomes null, loaded stays null, and the method returns null.
                    int resId = res.getIdentifier(arg, "drawable", packPackage);
                    Integer num = resId != 0 ? Integer.valueOf(resId) : null;
                    if (num != null) {
                        TypedValue tv = new TypedValue();
                        res.getValue(num.intValue(), tv, true);
                        CharSequence charSequence = tv.string;
                        if (charSequence != null) {
                            String string = charSequence.toString();
                            // The resolved value's string is the resource's file path. A path
                            // ending in .xml, checked case-insensitively, is a vector or XML
                            // drawable and gives no raw bytes.
                            if (string != null && !StringsKt.endsWith(string, ".xml", true)) {
                                InputStream input = res.openRawResource(num.intValue());
                                try {
                                    input.getClass();
                                    // Reading is capped at 2097152 bytes, which is 2 MiB.
                                    loaded = IconPackLoader2.readLimited(input, 2097152);
                                } catch (Throwable readError) {
                                    // On a read failure, closeFinally is given the stream and the error
                                    // before it is rethrown. The outer catch then turns it into a
                                    // null result.
                                    kotlin.io.CloseableKt.closeFinally(input, readError);
                                    throw readError;
                                }
                                // On success the stream is closed here. On failure it was already
                                // passed to closeFinally in the catch above.
                                input.close();
                            }
                        }
                    }
                } catch (Throwable th) {
                    loaded = new Result.Failure(th);
                }
                // A failure marker or a missing result both give null raw bytes, and output then
                // stays null.
                byte[] raw = (byte[]) (loaded instanceof Result.Failure ? null : loaded);
                if (raw != null) {
                    // The high flag chooses the pipeline. true makes a square colour icon cached
                    // through cacheColorImage, and false makes a mono icon cached through
                    // cacheIconImage. Either converter returning null leaves output null.
                    if (high) {
                        byte[] it2 = LibraryStore.toSquareIcon(raw);
                        if (it2 != null) {
                            output = ThemeRepository.cacheColorImage(it2);
                        }
                    } else {
                        byte[] it3 = LibraryStore.toMonoIcon(raw);
                        if (it3 != null) {
                            output = ThemeRepository.cacheIconImage(it3);
                        }
                    }
                }
                return output;
            }
            case 17:
                // The licence screen's restart (LicenseActivity shows it with the change word 64).
                ((Integer) b).getClass();
                LicenseScreen.show((License) fields0, (ImageRepository) data1, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            case 19:
                ((Integer) b).getClass();
                ((androidx.compose.foundation.text.input.TextFieldDecorator) fields0).Decoration((Function2) data1, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 20: {
                PackRecord merged = (PackRecord) fields0;
                String label = (String) data1;
                Composer $composer12 = (Composer) a;
                int $changed12 = ((Integer) b).intValue();
                if ($composer12.shouldExecute(($changed12 & 3) != 2, $changed12 & 1)) {
                    // With no merged record the icon is the add drawable, and with one it is
                    // refresh. The label is passed to MaterialIcon alongside the painter.
                    MaterialIcon.icon(PainterResources_androidKt.painterResource(merged == null ? R.drawable.ic_add : R.drawable.ic_refresh, $composer12, 0), label, null, 0L, $composer12, 8, 12);
                    return unit;
                }
                $composer12.skipToGroupEnd();
                return unit;
            }
            case 24: {
                androidx.compose.foundation.text.input.TextFieldState snippet2 = (androidx.compose.foundation.text.input.TextFieldState) fields0;
                ComposableLambda words = (ComposableLambda) data1;
                Composer $composer14 = (Composer) a;
                int $changed14 = ((Integer) b).intValue();
                if ($composer14.shouldExecute(($changed14 & 3) != 2, $changed14 & 1)) {
                    String full = snippet2.getText().toString();
                    // The list is rebuilt only when the full text changes. Empty or null text
                    // gives emptyList(), and an empty result composes nothing.
                    boolean changed8 = $composer14.changed(full);
                    Object rememberedValue7 = $composer14.rememberedValue();
                    if (changed8 || rememberedValue7 == empty) {
                        if (full != null && full.length() != 0) {
                            // first 100 code points, trimmed, split on spaces, each word once, in rows of 8 words
                            Iterable parts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim((CharSequence) (full.codePointCount(0, full.length()) > 100 ? full.substring(0, full.offsetByCodePoints(0, 100)) : full)), new char[]{' '}, false, 0);
                            ArrayList arrayList = new ArrayList<>();
                            // Consecutive spaces produce empty strings from split. This filter
                            // removes them before distinct runs.
                            for (Object element : parts) {
                                if (((String) element).length() > 0) {
                                    arrayList.add(element);
                                }
                            }
                            // For example, "a b  a c" splits to [a, b, "", a, c], filters to [a,
                            // b, a, c] and dedups to [a, b, c], giving a single row. Twenty
                            // distinct words would give rows of 8, 8 and 4.
                            rememberedValue7 = kotlin.collections.CollectionsKt.chunked(kotlin.collections.CollectionsKt.distinct(arrayList), 8);
                        } else {
                            rememberedValue7 = kotlin.collections.CollectionsKt.emptyList();
                        }
                        $composer14.updateRememberedValue(rememberedValue7);
                    }
                    Collection chips = (List) rememberedValue7;
                    // The chip content is invoked only for a non-empty list. Each branch opens its
                    // own replace group, and one shared endReplaceGroup closes it.
                    if (!chips.isEmpty()) {
                        $composer14.startReplaceGroup(1570352017);
                        words.invoke(chips, $composer14, Integer.valueOf(0));
                    } else {
                        $composer14.startReplaceGroup(1436285727);
                    }
                    $composer14.endReplaceGroup();
                    return unit;
                }
                $composer14.skipToGroupEnd();
                return unit;
            }
            case 25:
                // The settings screen's restart (SettingsActivity shows it with the change word 8).
                ((Integer) b).getClass();
                SettingsScreen.show((ImageRepository) fields0, (Handoff) data1, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 26: {
                ComposableLambda inner = (ComposableLambda) fields0;
                androidx.compose.material3.SnackbarData shared2 = (androidx.compose.material3.SnackbarData) data1;
                Composer $composer15 = (Composer) a;
                int $changed15 = ((Integer) b).intValue();
                if ($composer15.shouldExecute(($changed15 & 3) != 2, $changed15 & 1)) {
                    shared2.getClass();
                    // Null-checks the snackbar data and then forwards it to the captured
                    // composable with a zero change word.
                    inner.invoke(shared2, $composer15, Integer.valueOf(0));
                    return unit;
                }
                $composer15.skipToGroupEnd();
                return unit;
            }
            default: {
                // Default branch, reached by kind 29 and by any unlisted kind: it draws the
                // drawable through the captured EqualityPolicy with a fixed change word built from
                // 49.
                EqualityPolicy eqPolicy = (EqualityPolicy) fields0;
                Drawable dialog2 = (Drawable) data1;
                Composer $composer18 = (Composer) a;
                ((Integer) b).getClass();
                eqPolicy.drawImage(dialog2, $composer18, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }

    /**
     * Stores the same three fields as the three-argument constructor.
     */
    public ComposeBlockLambda(Object captured1, Object captured2, int flags, byte type) {
        this.$$kind = type;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }
}
