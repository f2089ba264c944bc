package unnamed;

import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The library editor's effect on the installed packs' list (LibraryEditor.editLibrary, written from
 * its caller): for a library made from a pack (fromPack) opened with neither an archive (uri) nor a
 * pack, once the list has loaded it asks for the pack, once (asked): the pack picker, or with no
 * pack installed the document picker for a pack file, as the pack row's tap does (PackLoadLambda).
 */
public final class FilterLambda implements Function2 {
    public final boolean fromPack;
    public final Uri uri;
    public final State packList;
    public final MutableState asked;
    public final MutableState selectedPack;
    public final ManagedActivityResultLauncher fileLauncher;
    public final MutableState pickerShown;

    public FilterLambda(boolean fromPack, Uri uri, State packList, MutableState asked, MutableState selectedPack,
                        ManagedActivityResultLauncher fileLauncher, MutableState pickerShown, Continuation continuation) {
        this.fromPack = fromPack;
        this.uri = uri;
        this.packList = packList;
        this.asked = asked;
        this.selectedPack = selectedPack;
        this.fileLauncher = fileLauncher;
        this.pickerShown = pickerShown;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        List packs = (List) this.packList.getValue();
        if (this.fromPack && this.uri == null && packs != null && this.selectedPack.getValue() == null
                && !(Boolean) this.asked.getValue()) {
            this.asked.setValue(Boolean.TRUE);
            new PackLoadLambda(packs.isEmpty(), null, this.fileLauncher, this.pickerShown, (byte) 0).invoke();
        }
        return Unit.INSTANCE;
    }
}
