// Stands for the analytics job service's client: c(params) tells the job service the job is done.
// A plain stand-in: it records the parameters (finished).
package q1;

import android.app.job.JobParameters;

import java.util.ArrayList;
import java.util.List;

public class u1_2 {

    public final List<JobParameters> finished = new ArrayList<>();

    public void c(JobParameters params) {
        finished.add(params);
    }
}
