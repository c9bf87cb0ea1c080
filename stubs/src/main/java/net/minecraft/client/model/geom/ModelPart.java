// Stand-in.
package net.minecraft.client.model.geom;
import java.util.*;
public class ModelPart {
	private final Map<String, ModelPart> children;
	public float xRot, yRot;
	public ModelPart(Map<String, ModelPart> children) { this.children = children; }
	/**
	 * A missing child gives null, unlike the game, which throws.
	 */
	public ModelPart getChild(String name) { return children.get(name); }
}
