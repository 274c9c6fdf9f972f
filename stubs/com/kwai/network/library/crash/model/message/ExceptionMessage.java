// Stand-in for the Kwai ad SDK (not rebuilt): its crash reporter.
package com.kwai.network.library.crash.model.message;

public class ExceptionMessage {}
