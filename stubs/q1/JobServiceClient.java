// Stands for the analytics job service's client: finishJob(params) tells the job service the job
// is done. A plain stand-in: it records the parameters (finished).
package q1;

import android.app.job.JobParameters;

import java.util.ArrayList;
import java.util.List;

public class JobServiceClient {

    public final List<JobParameters> finished = new ArrayList<>();

    public void finishJob(JobParameters params) {
        finished.add(params);
    }
}
