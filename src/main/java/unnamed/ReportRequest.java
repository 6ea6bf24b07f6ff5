package unnamed;

import java.util.Map;

/**
 * One event sent to the ad server: its type, the user and its parameters.
 */
public class ReportRequest {
	public final String type;
	public final String userId;
	public final Map params;
	public final long time = System.currentTimeMillis();

	public ReportRequest(String type, String userId, Map params) {
		this.type = type;
		this.userId = userId;
		this.params = params;
	}
}
