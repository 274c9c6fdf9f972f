// Stand-in for DivKit's div models (field descriptors the validators name).
package models;

public final class ModelDefaults {
}
