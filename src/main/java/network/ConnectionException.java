/*
 * IOException that HttpConnector throws for status codes of 300 and above, carrying the status
 * message.
 */
package network;

import java.io.IOException;

public class ConnectionException extends IOException {

    public ConnectionException(String error, int responseCode, boolean httpError) {
        super(error);
    }

}
