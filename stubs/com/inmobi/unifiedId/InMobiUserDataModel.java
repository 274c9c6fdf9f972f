// Stand-in for the InMobi SDK (not rebuilt): its user data.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
