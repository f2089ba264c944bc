package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A card's action on the library-updates screen (ScreenContentLambda2 kind 9), bound to its item
 * as RatingAction binds the rating card's: an offered prompt's (PromptInfo) preview (kind 0, the
 * screen's onPackage) or dismissal (kind 1, onSecondResource); a pending update's (PendingUpdate)
 * update (kind 2, onLoad) or dismissal (kind 3, onFirstResource).
 */
public final class ChoiceLambda2 implements Function0 {
    public final Choices choices;
    public final Object item;
    public final byte kind;

    public ChoiceLambda2(Choices choices, Object item, byte kind) {
        this.choices = choices;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.choices.onPackage.invoke(this.item);
                break;
            case 1:
                this.choices.onSecondResource.invoke(this.item);
                break;
            case 2:
                this.choices.onLoad.invoke(this.item);
                break;
            default:
                this.choices.onFirstResource.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
