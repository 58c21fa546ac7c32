// Stand-in: the game's player.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;

public class Player extends net.minecraft.world.entity.LivingEntity {
  private final CompoundTag persistentData = new CompoundTag();
  public Player(net.minecraft.world.level.Level level, String name) { super(level, name, 1); }
  public CompoundTag getPersistentData() { return persistentData; }

  public void displayClientMessage(Component message, boolean actionBar) {
    MinecraftServer.say("[" + name + (actionBar ? " action bar] " : " chat] ") + message.getString());
  }

  /**
   * Volume, pitch and source are ignored here, though the game uses them.
   */
  public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
    MinecraftServer.say("sound " + sound.location() + " heard by " + name);
  }
}
