package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rating prompt card's buttons on the update screen (ComposeSwitchLambda kind 7): kind 0 rates
 * the library (the screen's onPage, which opens its community page under its localized name), kind
 * 1 declines (onInstaller, which only records the answer); both take the rating tick, so the prompt
 * is picked again.
 */
public final class RatingAction implements Function0 {
    public final Choices choices;
    public final LibraryRef library;
    public final byte kind;

    public RatingAction(Choices choices, LibraryRef library, byte kind) {
        this.choices = choices;
        this.library = library;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.choices.onPage.invoke(this.library);
        } else {
            this.choices.onInstaller.invoke(this.library);
        }
        return Unit.INSTANCE;
    }
}
