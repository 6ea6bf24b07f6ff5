/*
 * Guard checks: a null reference throws NullPointerException and a false condition throws
 * IllegalStateException, each with the caller's message.
 */
package unnamed;

public final class Preconditions {

	public static <T> T checkNotNull(T reference, String message) {
		if (reference == null) {
			throw new NullPointerException(message);
		}
		return reference;
	}

	public static void checkState(boolean expression, String message) {
		if (!expression) {
			throw new IllegalStateException(message);
		}
	}
}
