/*
 * Acts as a deferred task whose byte kind picks the behaviour of invoke. Kinds 0 to 4 pass the
 * stored string to the stored callback. Kind 5 imports a theme: it asks the callback for an
 * ImportResult, then either replaces an existing library or creates a new one, and returns its
 * LibraryRef. The replace path may move the current theme file aside as an undo copy and record it
 * in HomeTintInstaller.currentTheme.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

public final class FileCommitTask implements Function0 {
    public final byte type;
    public final String value;
    public final Function1 callback;

    /**
     * This constructor and the one taking the string first set the same fields. Only the argument
     * order differs.
     */
    public FileCommitTask(Function1 aliasResolver, String str, byte b) {
        this.type = b;
        this.callback = aliasResolver;
        this.value = str;
    }

    /**
     * This constructor always uses kind 5, so invoke takes the import branch in the default case.
     */
    public FileCommitTask(Function1 aliasResolver, String str) {
        this.type = 5;
        MutableState stateHolder = HomeTintInstaller.isRunning;
        this.callback = aliasResolver;
        this.value = str;
    }

    public FileCommitTask(String str, Function1 aliasResolver, byte b) {
        this.type = b;
        this.value = str;
        this.callback = aliasResolver;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Kinds 0 and 4 pass the value even when it is null.
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                String str3 = this.value;
                Function1 aliasResolver = this.callback;
                // Kinds 1 to 3 skip the callback when the value is null.
                if (str3 != null) {
                    aliasResolver.invoke(str3);
                }
                return Unit.INSTANCE;
            case 2:
                String str4 = this.value;
                Function1 aliasResolver2 = this.callback;
                if (str4 != null) {
                    aliasResolver2.invoke(str4);
                }
                return Unit.INSTANCE;
            case 3:
                String str5 = this.value;
                Function1 aliasResolver3 = this.callback;
                if (str5 != null) {
                    aliasResolver3.invoke(str5);
                }
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                Function1 aliasResolver4 = this.callback;
                String str6 = this.value;
                MutableState stateHolder = HomeTintInstaller.isRunning;
                // The callback here works as a producer: it gets a FileLookup of kind 27 and must
                // return an ImportResult, or the cast fails.
                ImportResult importResult = (ImportResult) aliasResolver4.invoke(new FileLookup((byte) 27));
                // An import with no entries stops here with EmptyThemeException, before any
                // library or file is touched.
                if (importResult.entries.isEmpty()) {
                    throw new EmptyThemeException();
                }
                LibraryRef libraryRef;
                // A non-null value names the library to replace. A null value creates a fresh
                // library under a random id.
                if (str6 != null) {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // replaceLibrary returns both the library reference and the CommitRequest that
                    // is rebuilt at the end of this branch.
                    Pair pairReloadLibrary = LibraryStore.replaceLibrary(str6, importResult);
                    libraryRef = (LibraryRef) pairReloadLibrary.getFirst();
                    CommitRequest commitRequest = (CommitRequest) pairReloadLibrary.getSecond();
                    File undoFile;
                    // Move the current theme file aside so the change can be undone
                    if (importResult.onRemoved != null || importResult.backup) {
                        ThemeRepository appConfig = ThemeRepository.INSTANCE;
                        String libraryId = libraryRef.libraryId;
                        File fileFindThemeFile = ThemeRepository.findThemeFile(libraryId);
                        if (fileFindThemeFile != null) {
                            File fileThemesDir = ThemeRepository.themesDir();
                            long jCurrentTimeMillis = System.currentTimeMillis();
                            StringBuilder sb = new StringBuilder(libraryId);
                            sb.append(".hwt.undo-");
                            sb.append(jCurrentTimeMillis);
                            // The undo name is the library id plus ".hwt.undo-" plus the current
                            // millis, so id "abc" at 1700000000000 gives
                            // "abc.hwt.undo-1700000000000" in the themes directory.
                            undoFile = new File(fileThemesDir, sb.toString());
                            // If the rename fails, undoFile becomes null, so no undo copy is
                            // recorded and none is restored.
                            if (fileFindThemeFile.renameTo(undoFile)) {
                                ThemeRepository.extendDeadline();
                                undoFile.setLastModified(System.currentTimeMillis());
                            } else {
                                undoFile = null;
                            }
                        } else {
                            undoFile = null;
                        }
                    } else {
                        undoFile = null;
                    }
                    Function1 onRemoved = importResult.onRemoved;
                    if (onRemoved != null) {
                        try {
                            // onRemoved runs after the theme file is moved aside, and any
                            // exception it throws is swallowed so the import still completes.
                            onRemoved.invoke(libraryRef.libraryId);
                        } catch (Throwable unused) {
                        }
                    }
                    // Restore the undo copy if the callback left no theme file behind
                    if (importResult.onRemoved != null && undoFile != null) {
                        ThemeRepository appConfig2 = ThemeRepository.INSTANCE;
                        if (ThemeRepository.findThemeFile(libraryRef.libraryId) == null) {
                            ThemeRepository.moveToThemes(undoFile, libraryRef.libraryId);
                        }
                    }
                    LibraryRef library = commitRequest.library;
                    List list = commitRequest.icons;
                    LinkedHashMap linkedHashMap = commitRequest.rules;
                    LinkedHashMap linkedHashMap2 = commitRequest.colorRules;
                    // The undo file is recorded only if it still exists. When it was just moved
                    // back into place, isFile is false and null is recorded.
                    File keptUndoFile = undoFile != null && undoFile.isFile() ? undoFile : null;
                    HomeTintInstaller.currentTheme = new CommitRequest(library, list, linkedHashMap, linkedHashMap2, keptUndoFile, commitRequest.extras);
                } else {
                    LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                    // The new-library path saves entries and extras under the random id before
                    // onRemoved and the loader see it.
                    String libraryId2 = LibraryStore.randomLibraryId();
                    ThemeRepository appConfig4 = ThemeRepository.INSTANCE;
                    ThemeRepository.saveLibrary(libraryId2, importResult.entries);
                    ThemeRepository.savePack(libraryId2, importResult.extras);
                    Function1 onRemoved3 = importResult.onRemoved;
                    if (onRemoved3 != null) {
                        try {
                            onRemoved3.invoke(libraryId2);
                        } catch (Throwable unused) {
                        }
                    }
                    // The loader is called with the new id and null, and its result is cast to the
                    // LibraryRef this method returns.
                    libraryRef = (LibraryRef) importResult.loader.invoke(libraryId2, null);
                    ThemeRepository.INSTANCE.update(new TextFormatter(libraryRef, (byte) 0));
                }
                return libraryRef;
        }
    }
}
