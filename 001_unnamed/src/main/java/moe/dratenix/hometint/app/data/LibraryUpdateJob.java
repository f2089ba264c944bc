package moe.dratenix.hometint.app.data;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.BackgroundTask;

public final class LibraryUpdateJob extends JobService {
    /** The id HomeTintApp schedules this job under. */
    public static final int jobId = 4202;

    @Override
    public boolean onStartJob(JobParameters params) {
        // the work runs on its own thread; returning true tells the system it is still going
        new Thread(new BackgroundTask(this, params, (byte) 7), "HomeTintLibraryJob").start();
        return true;
    }

    /**
     * Returning false tells the system not to reschedule the job if it is stopped early.
     */
    @Override public boolean onStopJob(JobParameters params) { return false; }
}
