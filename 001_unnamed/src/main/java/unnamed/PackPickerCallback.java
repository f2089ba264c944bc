package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library editor's pack picker choice (LibraryEditor.editLibrary's ListLoader.showChoiceDialog,
 * written from its caller): the picker closes; the last entry ("", the pack file) opens the
 * document picker for a pack file with the types PackLoadLambda asks for; an installed pack becomes
 * the editor's pack as a converted file does (ConvertPackCoroutine): its package is the selected
 * pack and the new library's id, no pack file is kept and the icon choice starts again. Nothing is
 * changed while an install runs. The picker is offered for a new library only (PackSourceLambda).
 */
public final class PackPickerCallback implements Function1 {
    public final MutableState pickerShown;
    public final ManagedActivityResultLauncher fileLauncher;
    public final MutableState selectedPack;
    public final MutableState packFile;
    public final boolean installing;
    public final MutableState selection;
    public final MutableState libraryId;

    public PackPickerCallback(MutableState pickerShown, ManagedActivityResultLauncher fileLauncher, MutableState selectedPack,
                              MutableState packFile, boolean installing, MutableState selection, MutableState libraryId) {
        this.pickerShown = pickerShown;
        this.fileLauncher = fileLauncher;
        this.selectedPack = selectedPack;
        this.packFile = packFile;
        this.installing = installing;
        this.selection = selection;
        this.libraryId = libraryId;
    }

    @Override
    public final Object invoke(Object choice) {
        String chosen = (String) choice;
        this.pickerShown.setValue(Boolean.FALSE);
        if (this.installing) {
            return Unit.INSTANCE;
        }
        if (chosen.length() == 0) {
            this.fileLauncher.launch(new String[]{"application/zip", "application/x-zip-compressed", "application/octet-stream", "application/vnd.android.package-archive"});
        } else {
            this.selectedPack.setValue(chosen);
            this.packFile.setValue(null);
            this.selection.setValue(null);
            this.libraryId.setValue(chosen);
        }
        return Unit.INSTANCE;
    }
}
