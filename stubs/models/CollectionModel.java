// Stand-in for DivKit's div models (field descriptors the validators name).
package models;

public final class CollectionModel {
    public static final ModelDefaults DEFAULTS = new ModelDefaults();
}
