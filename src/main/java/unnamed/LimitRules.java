package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The cooldown rules keyed by the first letter of a source key, and the hosts of each channel
 * whose resolution is checked.
 */
public class LimitRules {
	public Map<String, List<LimitRule>> rules;
	public Map<String, List<String>> hosts;

	public Map<String, List<LimitRule>> getRules() {
		return rules;
	}

	public Map<String, List<String>> getHosts() {
		return hosts;
	}
}
