package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The about screen's list (AboutScreenSupport.AboutContent, written from its caller), kind 0: the
 * app's row with its author's picture (loaded) opening the author's page, and the support row
 * when there are support links (it shows them: showSupport); under the copyright heading the
 * about sections' rows (SettingsSectionLambda kind 0: source code, translation, the app's
 * licence); the contributors (listState, AboutRows.contributorSection); under the open-source
 * heading the credited components (AboutScreenSupport.licenses, ComposeBlockDispatcher kind 0).
 */
public final class AboutBody implements Function1 {
    public final List sections;
    public final String openSource;
    public final String copyright;
    public final List supportLinks;
    public final MutableState showSupport;
    public final MutableState loaded;
    public final MutableState listState;
    public final Context context;
    public final ImageRepository repository;
    public final byte kind;

    public AboutBody(List sections, String openSource, String copyright, List supportLinks, MutableState showSupport,
                     MutableState loaded, MutableState listState, Context context, ImageRepository repository, byte kind) {
        this.sections = sections;
        this.openSource = openSource;
        this.copyright = copyright;
        this.supportLinks = supportLinks;
        this.showSupport = showSupport;
        this.loaded = loaded;
        this.listState = listState;
        this.context = context;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        final MutableState support = this.showSupport;
        Function0 onSupport = this.supportLinks.isEmpty() ? null : (Function0) () -> {
            support.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        AboutRows.aboutHead(list, (Bitmap) this.loaded.getValue(), new ViewLinkAction(this.context, (byte) 1), onSupport);
        ContactComposables.ContactSection(list, this.copyright, this.sections.size(), new ListItemSelector(this.sections, (byte) 4), "about",
                ComposableLambdaKt.composableLambdaInstance(-1450812365, true, new SettingsSectionLambda(this.sections, null, this.context, this.repository, (byte) 0)));
        AboutRows.contributorSection(list, (List) this.listState.getValue(), this.context);
        ContactComposables.ContactSectionWithDefaults(list, this.openSource, AboutScreenSupport.licenses.size(), null, "license",
                ComposableLambdaKt.composableLambdaInstance(1023478790, true, new ComposeBlockDispatcher(this.repository, (byte) 0)), 4);
        return Unit.INSTANCE;
    }
}
