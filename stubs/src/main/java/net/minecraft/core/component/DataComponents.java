// Stand-in.
package net.minecraft.core.component;
public class DataComponents {
	public static final DataComponentType TOOL = new DataComponentType();
	public static final DataComponentType KINETIC_WEAPON = new DataComponentType();
}
