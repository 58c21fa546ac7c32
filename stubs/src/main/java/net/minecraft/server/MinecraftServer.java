// Stand-in: the game's server, as a console that loads the mod and runs typed commands.
package net.minecraft.server;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer.FogMode;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
  public static final List<String> OUTPUT = new ArrayList<>();
  public static final Map<String, Integer> PARTICLES = new TreeMap<>();
  public final ServerLevel level = new ServerLevel(new ResourceKey<>(null, ResourceLocation.parse("overworld")));
  public final Map<String, ServerPlayer> players = new HashMap<>();
  public static void say(String line) { OUTPUT.add(line); }
  public ServerLevel getLevel(ResourceKey<Level> dimension) { return dimension.equals(level.dimension()) ? level : null; }

  public void tick() {
    for (LivingEntity entity : List.copyOf(level.entities)) {
      if (entity.isAlive()) {
        entity.tick();
      }
    }
    // Only the Post tick event is posted; the game posts ServerTickEvent.Pre before ticking too.
    NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
  }

  public MinecraftServer() throws Exception {
    loadMods();
    run("");
  }

  public static void main(String[] args) throws Exception {
    MinecraftServer server = new MinecraftServer();
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
      System.out.println(server.run(in.nextLine()));
    }
  }

  private static void loadMods() throws Exception {
    MobEffects.WITHER.value();
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    for (java.net.URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
      Path root = Path.of(url.toURI()).getParent().getParent();
      List<Class<?>> classes = new ArrayList<>();
      for (Path file : Files.walk(root).toList()) {
        String path = root.relativize(file).toString();
        String[] parts = path.replace(".json", "").split("/");
        if (path.endsWith(".class")) {
          classes.add(Class.forName(path.replace('/', '.').replace(".class", ""), false, loader));
        } else if (path.matches("assets/[^/]+/lang/en_us\\.json")) {
          Component.LANG.putAll(new Gson().fromJson(Files.readString(file), Map.class));
        } else if (path.matches("data/[^/]+/damage_type/[^/]+\\.json")) {
          Registry.ENTRIES.put(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(parts[1], parts[3])),
              new DamageType(JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("message_id").getAsString()));
        }
      }
      for (Class<?> modClass : classes) {
        if (modClass.isAnnotationPresent(Mod.class)) {
          // Nothing here posts to this mod bus, which in the game receives the registration
          // events.
          modClass.getConstructor(IEventBus.class).newInstance(BusBuilder.builder().build());
          for (Class<?> subscriber : classes) {
            EventBusSubscriber mark = subscriber.getAnnotation(EventBusSubscriber.class);
            if (mark != null && mark.modid().equals(modClass.getAnnotation(Mod.class).value())) {
              // Every subscriber lands on the game bus, whatever bus or side it names; the game
              // honours both.
              NeoForge.EVENT_BUS.register(subscriber);
            }
          }
        }
      }
    }
  }

  public String run(String line) {
    try {
      execute(line.trim().split("\\s+"));
    } catch (RuntimeException e) {
      say("error: " + e);
    }
    if (OUTPUT.isEmpty()) {
      say("ok");
    }
    if (!PARTICLES.isEmpty()) {
      say("particles: " + PARTICLES);
    }
    String out = String.join("\n", OUTPUT);
    OUTPUT.clear();
    PARTICLES.clear();
    return out;
  }

  private void execute(String[] words) {
    switch (words[0].matches("effect|tick") ? words[0] + " " + words[1] : words[0]) {
      case "join" -> {
        ServerPlayer player = players.computeIfAbsent(words[1], name -> new ServerPlayer(level, name));
        if (!level.entities.contains(player)) {
          level.entities.add(player);
        }
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
      }
      // No PlayerLoggedOutEvent is posted, unlike a game logout.
      case "leave" -> level.entities.remove(players.get(words[1]));
      case "summon" -> {
        LivingEntity entity = switch (words[1]) {
          case "wolf" -> new TamableAnimal(level, words[2], words.length > 6 ? players.get(words[6]) : null);
          case "zombie" -> new LivingEntity(level, words[2], 2);
          default -> throw new IllegalArgumentException("no mob " + words[1]);
        };
        entity.setPos(number(words[3]), number(words[4]), number(words[5]));
        level.entities.add(entity);
      }
      case "team" -> entity(words[1]).team = words[2];
      case "armor" -> {
        LivingEntity entity = entity(words[1]);
        entity.getAttribute(Attributes.ARMOR).setBaseValue(number(words[2]));
        entity.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(number(words[3]));
        entity.protection = (float) number(words[4]);
      }
      case "effect give" -> {
        MobEffect effect = Registry.entry(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.parse(words[3])));
        int ticks = words[4].equals("infinite") ? -1 : 20 * Integer.parseInt(words[4]);
        entity(words[2]).addEffect(new MobEffectInstance(Holder.direct(effect), ticks, words.length > 5 ? Integer.parseInt(words[5]) : 0));
      }
      case "tp" -> entity(words[1]).teleportTo(number(words[2]), number(words[3]), number(words[4]));
      // The source has no damage type, so a kill reads only "died"; the game's /damage defaults to
      // generic.
      case "damage" -> hurt(entity(words[1]), null, number(words[2]));
      case "attack" -> hurt(entity(words[2]), entity(words[1]), entity(words[1]).getAttribute(Attributes.ATTACK_DAMAGE).getValue());
      case "tick step" -> {
        // Ticks run at once; the game's /tick step needs the game frozen first.
        for (int i = Integer.parseInt(words[2]); i > 0; i--) {
          tick();
        }
      }
      case "fog" -> {
        Minecraft.getInstance().player = players.get(words[1]);
        ViewportEvent.RenderFog fog = NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(words[3].equals("sky") ? FogMode.FOG_SKY : FogMode.FOG_TERRAIN, number(words[2])));
        say("fog from " + fog.nearPlaneDistance + " to " + fog.farPlaneDistance + (fog.isCanceled() ? ", cancelled" : ""));
      }
      case "data" -> {
        LivingEntity entity = entity(words[1]);
        StringBuilder effects = new StringBuilder();
        for (MobEffectInstance effect : entity.effects.values()) {
          Registry.ENTRIES.forEach((key, value) -> effects.append(value == effect.getEffect().value()
              ? " " + key.location() + " " + effect.getDuration() + " ticks amplifier " + effect.getAmplifier() : ""));
        }
        say(entity.name + ": health " + entity.getHealth() + ", at " + entity.position() + ", attack damage "
            + entity.getAttribute(Attributes.ATTACK_DAMAGE).getValue() + ", effects:" + effects);
      }
      default -> throw new IllegalArgumentException("unknown command " + String.join(" ", words));
    }
  }

  private void hurt(LivingEntity target, LivingEntity attacker, double amount) {
    target.hurt(new DamageSource(null, attacker), (float) amount);
    say(target.name + " has health " + target.getHealth());
  }

  private LivingEntity entity(String name) {
    return level.entities.stream().filter(entity -> entity.name.equals(name)).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("no entity named " + name));
  }

  private static double number(String word) { return Double.parseDouble(word); }
}
