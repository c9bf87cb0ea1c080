// Stand-in.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T, ?> create(Context context);
	class Context {
		/**
		 * Ignores the layer and always builds the same six-part humanoid tree.
		 */
		public ModelPart bakeLayer(Identifier layer) {
			return new ModelPart(Map.of("head", new ModelPart(Map.of()), "body", new ModelPart(Map.of()),
					"right_arm", new ModelPart(Map.of()), "left_arm", new ModelPart(Map.of()), "right_leg", new ModelPart(Map.of()), "left_leg", new ModelPart(Map.of())));
		}
	}
}
