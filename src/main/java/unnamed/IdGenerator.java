package unnamed;

import java.util.UUID;

/**
 * Ids of ad loads and of single ads.
 */
public final class IdGenerator {

	public static String generateId() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
