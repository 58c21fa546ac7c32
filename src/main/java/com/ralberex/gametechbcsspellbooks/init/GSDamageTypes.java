/*
 * Names the nullflare_fire damage type by its registry key; the key holds no type itself, and the
 * type is found in the damage-type registry through it.
 */
package com.ralberex.gametechbcsspellbooks.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class GSDamageTypes {
    public static final ResourceKey<DamageType> NULLFLARE_FIRE = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("gametechbcs_spellbooks", "nullflare_fire"));
}
