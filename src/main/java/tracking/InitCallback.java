/*
 * A single-method callback that receives init's numeric result code.
 */
package tracking;

/**
 * Result of SolarEngineGlobal.init: 0 success, 101 no preInit, 102 empty app id, 103 null
 * context, 104 the distinct id could not be made.
 */
public interface InitCallback {
    void onInitResult(int code);
}
