// Stand-in for the second embedded player copy's track group creator (l0_2.z); the stand-in group
// holds no fields.
package app.media.factory;

public final class GroupBundleFactory implements i6.h_2.a_2 {
    @Override
    public i6.h_2 restoreFromBundle(android.os.Bundle bundle) {
        return new j7.l0_2();
    }
}
