// Stand-in for the Facebook-style analytics SDK.
package jobs;

public final class JobFactory implements Runnable {
    public static final JobFactory CASE_1 = new JobFactory();

    public void run() {}
}
