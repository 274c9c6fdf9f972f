// Stand-in for the Kwai ad SDK (not rebuilt): its crash reporter.
package com.kwai.network.core;

public interface x7_2 { void a(int i, com.kwai.network.library.crash.model.message.ExceptionMessage m); }
