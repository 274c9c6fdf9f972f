// Stand-in for the AnyThink ad SDK's load error.
package com.anythink.basead.model;

public final class LoadError {
    public final String code;
    public final String message;

    private LoadError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadError create(String code, String message) {
        return new LoadError(code, message);
    }
}
