// Stand-in: the game's entity.
package net.minecraft.world.entity;

public abstract class Entity {
}
