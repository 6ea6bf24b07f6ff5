package unnamed;

import java.util.List;

/**
 * A source that answers one of these error codes is skipped for the cooldown minutes.
 */
public class LimitRule {
	public List<Integer> adTypes;
	public int cooldownMinutes;

	public List<Integer> getAdTypes() {
		return adTypes;
	}

	public int getCooldownMinutes() {
		return cooldownMinutes;
	}
}
