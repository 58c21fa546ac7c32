// Stand-in: the game's camera.
package net.minecraft.client;

public class Camera {
}
