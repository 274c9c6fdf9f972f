// Stand-in for the second embedded player copy's media item creator (n0_2.E); the stand-in item
// holds no fields.
package app.media.factory;

public final class ItemBundleFactory implements i6.h_2.a_2 {
    @Override
    public i6.h_2 restoreFromBundle(android.os.Bundle bundle) {
        return new i6.n0_2();
    }
}
