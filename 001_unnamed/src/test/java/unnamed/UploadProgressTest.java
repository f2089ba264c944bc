/*
 * Checks that the upload reporter turns each call into a Progress value for its callback, with the
 * stage as a number and the fraction cut down to hundredths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** A library upload's progress reports: the stage by its ordinal, the fraction cut to hundredths. */
public class UploadProgressTest {

    @Test
    public void reportsCarryTheStageAndTheFractionInHundredths() {
        List<Object> reports = new ArrayList<>();
        // Each report is recorded in arrival order so the whole sequence can be compared at once.
        // A Kotlin Function1 that returns Unit must hand back Unit.INSTANCE when written in Java.
        Function1<Object, Unit> onProgress = progress -> {
            reports.add(progress);
            return Unit.INSTANCE;
        };
        ResetButtonFunction reporter = new ResetButtonFunction(onProgress, (byte) 2);
        reporter.invoke(UploadStage.SENDING, 0.987F);
        reporter.invoke(UploadStage.CHECKING, 1.0F);
        // 0.987 must become 0.98, so the fraction is cut down rather than rounded, which would
        // give 0.99. 1.0 stays 1.0.
        assertEquals(Arrays.asList(new Progress(0.98F, 1), new Progress(1.0F, 2)), reports);
    }
}
