// Stand-in for DivKit's div models (field descriptors the validators name).
package models;

public final class SequenceModel {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
