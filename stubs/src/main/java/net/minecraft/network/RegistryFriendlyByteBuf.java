// Stand-in.
package net.minecraft.network;
import java.util.*;
public class RegistryFriendlyByteBuf {
	private final Deque<Integer> ints = new ArrayDeque<>();
	public void writeInt(int value) { ints.add(value); }
	/**
	 * An empty buffer throws NoSuchElementException, not IndexOutOfBoundsException as in Netty.
	 */
	public int readInt() { return ints.remove(); }
}
