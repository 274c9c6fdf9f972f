/*
 * A two-method callback: one method carries the referrer, the other an error text.
 */
package referrer;

/**
 * Receives the Meta install referrer, or the reason it could not be read.
 */
public interface MetaInstallReferrerCallback {
    void setMetaInstallReferrer(String referrer);

    void logReferrerError(String error);
}
