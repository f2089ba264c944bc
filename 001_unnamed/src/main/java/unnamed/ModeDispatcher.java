/*
 * Emits one composable for the captured index and tag, chosen by kind, when Compose calls it with
 * a Composer and a changed-flags int. Kinds 0, 2 and 4 forward the index and tag to a report,
 * review or message composable, together with recomputed changed flags. Every other kind draws an
 * icon from the painter resource whose id is the index, and passes the tag as the second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// Composable content lambda; the kind selects which composable is emitted for
// the captured index and tag.
public final class ModeDispatcher implements Function2 {
  /**
   * Values 0, 2 and 4 select dedicated composables; 1, 3 and every other value fall through to the
   * same icon path.
   */
  public final byte kind;
  public final int index;
  public final String tag;

  /**
   * Fixes kind at 2, so the index is used as the base of showAuthorLabel's changed flags rather
   * than as a resource id.
   */
  public ModeDispatcher(String tag, int index) {
    this.kind = 2;
    this.tag = tag;
    this.index = index;
  }

  public ModeDispatcher(byte kind, int index, String tag) {
    this.kind = kind;
    this.index = index;
    this.tag = tag;
  }

  /**
   * The third int is not stored, and only kind, tag and index are kept.
   */
  public ModeDispatcher(String tag, int index, int ignored, byte kind) {
    this.kind = kind;
    this.tag = tag;
    this.index = index;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) p0;
        // updateChangedFlags(1) passes only the force bit, so the callee recomposes without
        // reusing its cached state.
        ReportDialogs.CommunityGuidelines(this.index, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.tag);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        // The low two bits of the flags describe the parameters; for example, i = 2 makes the
        // first argument false, so the composer may skip, and skipToGroupEnd then keeps the
        // previous output.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
          composer.skipToGroupEnd();
        } else {
          MaterialIcon.icon(PainterResources_androidKt.painterResource(this.index, composer, 0), this.tag, null,
              0L, composer, 8, 12);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) p0;
        // Here the index carries the caller's flags; OR-ing in 1 sets the force bit, so index 4
        // becomes 5 before it is updated.
        ReviewScreens.showAuthorLabel(this.tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
          composer.skipToGroupEnd();
        } else {
          MaterialIcon.icon(PainterResources_androidKt.painterResource(this.index, composer, 0), this.tag, null,
              0L, composer, 8, 12);
        }
        return Unit.INSTANCE;
      }
      case 4: {
        Composer composer = (Composer) p0;
        MessageText.show(this.index, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.tag);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
          composer.skipToGroupEnd();
        } else {
          MaterialIcon.icon(PainterResources_androidKt.painterResource(this.index, composer, 0), this.tag, null,
              0L, composer, 8, 12);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
