/*
 * Carries a request outcome: body, status code and message. error builds one with no body and
 * status -3 for failures that produced no usable response.
 */
package network;

public class Response {
    public ResponseBody data;
    public int statusCode;
    public String message;

    public Response(ResponseBody body, int statusCode, String message) {
        this.data = body;
        this.statusCode = statusCode;
        this.message = message;
    }

    public static Response error(String message) {
        return new Response(null, -3, message);
    }

    public static String messageOf(Response response) {
        if (response == null) {
            return "Error,response is null";
        }
        return response.message;
    }

}
