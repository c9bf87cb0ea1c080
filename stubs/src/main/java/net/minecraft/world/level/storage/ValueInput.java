// Stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
public class ValueInput {
	public final Map<String, Object> map;
	public ValueInput(Map<String, Object> map) { this.map = map; }
	public boolean getBooleanOr(String key, boolean fallback) { return map.get(key) instanceof Boolean value ? value : fallback; }
	public Optional<int[]> getIntArray(String key) { return map.get(key) instanceof int[] value ? Optional.of(value) : Optional.empty(); }
}
