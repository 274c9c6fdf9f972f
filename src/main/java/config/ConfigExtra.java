package config;

import dispatch.DispatchStrategy;

/**
 * How events are reported (ReportConfig.reporterType). The default carries the dispatch strategy
 * that the tracker thread installs on first use.
 */
public abstract class ConfigExtra {

    public static final ConfigExtra REPORTER_TYPE_DEFAULT = new ConfigExtraImpl();

    public static final class ConfigExtraImpl extends ConfigExtra {
        public DispatchStrategy dispatchStrategy;
    }
}
