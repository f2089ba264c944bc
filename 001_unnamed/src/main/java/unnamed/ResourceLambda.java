package unnamed;

import android.content.res.Resources;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moe.dratenix.hometint.R;

/**
 * The update screen's Ignore (Choices.onFirstResource, kind 0, for an offered update, a
 * PendingUpdate; Choices.onSecondResource, kind 1, for a source-changed prompt, a PromptInfo),
 * under the screen's key (category). Kind 0 keeps the offered version as the library's ignored
 * one (FunctionDispatcher kind 11), which IconPickerTask kind 7 no longer offers; kind 1 keeps the
 * prompt's key in the library's skip map (FunctionDispatcher kind 12), which
 * collectSharedRules no longer prompts for. Either says so with an Undo: SuspendWorker kind 2
 * or 3 writes back the value that stood before (none removes it).
 */
public final class ResourceLambda implements Function1 {
    public final Resources resources;
    public final String category;
    public final byte kind;

    public ResourceLambda(Resources resources, String category, byte kind) {
        this.resources = resources;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Locale locale = this.resources.getConfiguration().getLocales().get(0);
        if (this.kind == 0) {
            PendingUpdate offer = (PendingUpdate) obj;
            LibraryHolder holder = new LibraryHolder(offer.library);
            String previous = offer.library.ignored;
            ThemeRepository.INSTANCE.update(new FunctionDispatcher(holder, offer.version, (byte) 11));
            ComposeUtils.putUndoAction(this.category,
                    this.resources.getString(R.string.update_ignored, offer.library.localizedName(locale)),
                    new SuspendWorker(previous, holder, null, (byte) 2));
        } else {
            PromptInfo prompt = (PromptInfo) obj;
            LibraryPair pair = new LibraryPair(prompt.info, prompt.source);
            String previous = (String) prompt.info.skip.get(prompt.source.libraryId);
            ThemeRepository.INSTANCE.update(new FunctionDispatcher(pair, prompt.key, (byte) 12));
            ComposeUtils.putUndoAction(this.category,
                    this.resources.getString(R.string.source_changes_ignored, prompt.info.localizedName(locale),
                            prompt.source.localizedName(locale)),
                    new SuspendWorker(previous, pair, null, (byte) 3));
        }
        return Unit.INSTANCE;
    }
}
