package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * A composable slot that is handed the click its content acts on: CommunityContentLambda kind 6
 * composes it over its content in the same box, with the box's onClick (and the compiler's
 * composer and changed flags); AppListLambda kind 2 passes one on. Its implementations are the
 * lambdas the callers write at the call site.
 */
public interface ContentSlot {
    void content(Function0 onClick, Composer composer, int changed);
}
