// Minecraft stand-in.
package net.minecraft.client.model.geom;
import java.util.*;

public class ModelPart {
    private final Map<String, ModelPart> children;
    public float xRot, yRot;
    public ModelPart(Map<String, ModelPart> children) { this.children = children; }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new java.util.NoSuchElementException("Can't find part " + name);
        return child;
    }
}
