package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import moe.dratenix.hometint.app.data.LibraryUpdateJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The libraries' background updates (LibraryUpdateJob), as the app's start schedules them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryUpdatesTest {
    @Test
    public void theAppsStartSchedulesTheDailyUpdateJob() {
        JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(LibraryUpdateJob.jobId);
        assertNotNull(job);
        assertEquals(LibraryUpdateJob.class.getName(), job.getService().getClassName());
        assertEquals(24 * 60 * 60 * 1000L, job.getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertTrue(job.isRequireBatteryNotLow() && job.isPersisted());
    }
}
