package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import moe.dratenix.hometint.R;

/**
 * An author's row in the community's author lists (ScreenContentLambda2 kinds 1 and 3: the author
 * search and the authors tab): the author's name, handle and the count the list is sorted by
 * (likes, else downloads); a tap opens the author's page (CommunityLinkAction kind 0).
 */
public final class AuthorRows {
    private AuthorRows() {
    }

    /** author's row on its section's shapes; sort is the list's sort, source the community the list comes from. */
    public static final void AuthorRow(AuthorSummary author, String sort, String source, ListItemShapes modifier, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String count = "likes".equals(sort)
                ? StringResources_androidKt.pluralStringResource(R.plurals.community_likes, author.likes, new Object[]{author.likes}, composer, 0)
                : StringResources_androidKt.pluralStringResource(R.plurals.community_downloads, (int) Math.min(author.downloads, Integer.MAX_VALUE), new Object[]{author.downloads}, composer, 0);
        Scaffold.clickableItem(new CommunityLinkAction(context, author.login, (byte) 0), modifier, null, true, null,
                ComposableLambdaKt.rememberComposableLambda(1283094611, true, new StringLambda(count, (byte) 27), composer, 54),
                ComposableLambdaKt.rememberComposableLambda(1283094612, true, new StringLambda(author.handle(), (byte) 26), composer, 54),
                ContactComposables.defaultOp(composer), ContactComposables.defaultClip(composer), null, null,
                ComposableLambdaKt.rememberComposableLambda(1283094613, true, new StringLambda(author.displayName(), (byte) 25), composer, 54),
                composer, 0, 0);
    }
}
