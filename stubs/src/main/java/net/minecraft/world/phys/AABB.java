// Stand-in.
package net.minecraft.world.phys;
/**
 * Corners are kept as passed, unlike Minecraft, which sorts each axis's bounds.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public static AABB ofSize(Vec3 center, double width, double height, double depth) {
		return new AABB(center.x(), center.y(), center.z(), center.x(), center.y(), center.z()).inflate(width / 2, height / 2, depth / 2);
	}
	public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
	public AABB inflate(double amount) { return inflate(amount, amount, amount); }
	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}
