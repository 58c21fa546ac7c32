/*
 * Saves one position per entity UUID in a static map so the entity can later be teleported back to
 * it. Recording again replaces the entry, clearing removes it, and a teleport with nothing saved
 * does nothing. Entries stay until cleared, even after the entity is gone, and the map is shared
 * by every caller.
 */
package com.ralberex.gametechbcsspellbooks.effects.FlamesReborn;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class FlamesRebornHandler {
    private static final Map<UUID, RecordedPosition> recordedPositions = new HashMap<>();

    public static class RecordedPosition {
        public final Vec3 position;
        public int tickCounter; // ticks since the last pulse

        public RecordedPosition(Vec3 position) {
            this.position = position;
        }
    }

    public static void recordPosition(LivingEntity entity) {
        // A fresh record starts tickCounter at 0, so recording again also resets the counter, not
        // just the position.
        recordedPositions.put(entity.getUUID(), new RecordedPosition(entity.position()));
    }

    public static RecordedPosition getRecordedPosition(UUID uuid) {
        return recordedPositions.get(uuid);
    }

    public static void teleportEntityToRecordedPosition(LivingEntity entity) {
        RecordedPosition recordedPosition = recordedPositions.get(entity.getUUID());
        if (recordedPosition != null) {
            entity.teleportTo(recordedPosition.position.x, recordedPosition.position.y, recordedPosition.position.z);
        }
    }

    public static void clearRecordedPosition(LivingEntity entity) {
        recordedPositions.remove(entity.getUUID());
    }
}
