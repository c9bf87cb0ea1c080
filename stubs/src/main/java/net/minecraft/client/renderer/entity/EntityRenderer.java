// Stand-in.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;
public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected EntityRenderer(EntityRendererProvider.Context context) { }
	public abstract S createRenderState();
	public final S createRenderState(T entity, float partialTick) { S state = createRenderState(); extractRenderState(entity, state, partialTick); return state; }
	public void extractRenderState(T entity, S state, float partialTick) { state.entityType = entity.getType(); state.partialTick = partialTick; }
}
