// Stand-in for the InMobi SDK (not rebuilt): its unified-id callback.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
