// Stand-in for the Kwai ad SDK's service marker type (not rebuilt).
package com.kuaishou.commercial.utility.ioc.interfaces;

public interface Service {
}
