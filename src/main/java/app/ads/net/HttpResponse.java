package app.ads.net;

/**
 * The outcome of a request that reached the server: its body parsed as T, or why not.
 */
public class HttpResponse<T> {
    public final int statusCode;
    public final T body;
    public final String errorMessage;

    public HttpResponse(int statusCode, T body, String errorMessage) {
        this.statusCode = statusCode;
        this.body = body;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return errorMessage == null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getBody() {
        return body;
    }
}
