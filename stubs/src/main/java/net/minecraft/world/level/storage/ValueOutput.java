// Stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
public class ValueOutput {
	public final Map<String, Object> map = new HashMap<>();
	public void putBoolean(String key, boolean value) { map.put(key, value); }
	public void putIntArray(String key, int[] value) { map.put(key, value); }
}
