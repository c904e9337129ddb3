// Stands for the analytics job service's holder of its client, which is told when a job is done.
package i;

import q1.JobServiceClient;

public class JobServiceHolder {

    public final JobServiceClient client;

    public JobServiceHolder(JobServiceClient client) {
        this.client = client;
    }
}
