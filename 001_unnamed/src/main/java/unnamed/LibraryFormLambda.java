package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The library editor's form prefill (LibraryEditor.editLibrary's effect on the pack's metadata,
 * keyed on it and the library's id, written from its caller): once the selected pack's metadata
 * (meta) has loaded, each field of the form that still holds its starting value (the default name,
 * the author and licence last used, an empty description and homepage, version "1.0") takes the
 * pack's value where the metadata gives one: its name (or the pack's label), author, description,
 * version, homepage and licence. So a library made from a pack starts from the pack's details, and
 * a library being updated keeps its own (its version comes from IconPickerCoroutine kind 7). The
 * content choice stays as it is.
 */
public final class LibraryFormLambda implements Function2 {
    public final ModuleMeta meta;
    public final TextFieldState name;
    public final TextFieldState author;
    public final TextFieldState description;
    public final TextFieldState version;
    public final TextFieldState homepage;
    public final MutableState libraryId;
    public final MutableState selectedPack;
    public final String packLabel;
    public final Context context;
    public final Resources resources;
    public final MutableState license;
    public final MutableState content;

    public LibraryFormLambda(ModuleMeta meta, TextFieldState name, TextFieldState author, TextFieldState description, TextFieldState version,
                             TextFieldState homepage, MutableState libraryId, MutableState selectedPack, String packLabel, Context context,
                             Resources resources, MutableState license, MutableState content, Continuation continuation) {
        this.meta = meta;
        this.name = name;
        this.author = author;
        this.description = description;
        this.version = version;
        this.homepage = homepage;
        this.libraryId = libraryId;
        this.selectedPack = selectedPack;
        this.packLabel = packLabel;
        this.context = context;
        this.resources = resources;
        this.license = license;
        this.content = content;
    }

    /** Puts value in field when value is given and field still holds start. */
    private static void fill(TextFieldState field, String start, String value) {
        if (value != null && value.length() > 0 && field.getText().toString().equals(start)) {
            TextFieldStateKt.setTextAndPlaceCursorAtEnd(field, value);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ModuleMeta meta = this.meta;
        if (meta == null || this.selectedPack.getValue() == null) {
            return Unit.INSTANCE;
        }
        android.content.SharedPreferences ui = this.context.getSharedPreferences("ui", 0);
        String lastAuthor = ui.getString("author", "");
        String lastLicense = ui.getString("license", "");
        fill(this.name, this.resources.getString(moe.dratenix.hometint.R.string.default_library_name), meta.name.length() > 0 ? meta.name : this.packLabel);
        fill(this.author, lastAuthor == null ? "" : lastAuthor, meta.author);
        fill(this.description, "", meta.description);
        fill(this.version, "1.0", meta.version);
        fill(this.homepage, "", meta.homepage);
        if (meta.license.length() > 0 && Intrinsics.areEqual(this.license.getValue(), lastLicense == null ? "" : lastLicense)) {
            this.license.setValue(meta.license);
        }
        return Unit.INSTANCE;
    }
}
