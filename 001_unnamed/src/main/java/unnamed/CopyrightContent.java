package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

/**
 * The app pack screen's copyright item (a lazy list item: item scope, composer, change word) on
 * the icon pack tab: the chosen pack's author and licence, read from its {@link ModuleMeta}. With
 * no pack chosen the notice is null and the item shows nothing. Kind 3 is the only one built.
 */
public final class CopyrightContent implements Function3 {
    public final ModuleMeta notice;
    public final byte kind;

    public CopyrightContent(ModuleMeta notice, byte kind) {
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ModuleMeta notice = this.notice;
        if (notice != null) {
            String title = StringResources_androidKt.stringResource(R.string.copyright, composer, 0);
            PackFields.copyrightLine(title, notice.author, notice.license, composer);
        }
        return Unit.INSTANCE;
    }
}
