// Stand-in: the loader's fog event.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.FogRenderer;

public class ViewportEvent {
  public static class RenderFog extends net.neoforged.bus.api.Event implements net.neoforged.bus.api.ICancellableEvent {
    private final FogRenderer.FogMode mode;
    private final double partialTick;
    /**
     * These start from fixed values here; the loader's event takes them from the current fog
     * settings.
     */
    public float nearPlaneDistance, farPlaneDistance = 192;

    public RenderFog(FogRenderer.FogMode mode, double partialTick) { this.mode = mode; this.partialTick = partialTick; }

    public FogRenderer.FogMode getMode() { return mode; }
    public double getPartialTick() { return partialTick; }
    public void setNearPlaneDistance(float distance) { nearPlaneDistance = distance; }
    public void setFarPlaneDistance(float distance) { farPlaneDistance = distance; }
  }
}
