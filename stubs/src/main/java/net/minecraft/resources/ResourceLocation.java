// Stand-in: the game's namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
  public static ResourceLocation parse(String id) {
    String[] parts = id.split(":", 2);
    // Takes any characters; the game's parse throws on an invalid id.
    return parts.length < 2 ? new ResourceLocation("minecraft", id) : new ResourceLocation(parts[0], parts[1]);
  }

  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
  public String toString() { return namespace + ":" + path; }
}
