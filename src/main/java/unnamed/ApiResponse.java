package unnamed;

/**
 * The ad server's reply: code 0 means success, with the data.
 */
public class ApiResponse<T> {
	public int code;
	public String message;
	public T data;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public T getData() {
		return data;
	}
}
