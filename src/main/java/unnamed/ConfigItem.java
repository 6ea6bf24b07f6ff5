package unnamed;

/**
 * One entry of a config list that the ad server answers.
 */
public class ConfigItem<T> {
	public T value;

	public T getValue() {
		return value;
	}
}
