// Stand-in.
package net.minecraft.util;
import java.util.*;
public class RandomSource extends Random {
	private RandomSource(long seed) { super(seed); }
	public static RandomSource create(long seed) { return new RandomSource(seed); }
}
