// Stand-in.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;
public class HumanoidModel<T extends HumanoidRenderState> {
	public final ModelPart rightArm, leftArm;
	public HumanoidModel(ModelPart root) { rightArm = root.getChild("right_arm"); leftArm = root.getChild("left_arm"); }
	/**
	 * Only zeroes arm rotations; the game animates every limb.
	 */
	public void setupAnim(T state) { rightArm.xRot = rightArm.yRot = leftArm.xRot = leftArm.yRot = 0.0F; }
}
