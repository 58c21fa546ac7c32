/*
 * Before a living entity takes damage, looks at the entity behind the damage; if it is living and
 * carries WITHERED_STRIKE, the effect's onAttack gets that attacker, the victim and the effect's
 * amplifier. Damage with no source entity, or one that is not living, is left alone.
 */
package com.ralberex.gametechbcsspellbooks.effects.WitheredStrike;

import com.ralberex.gametechbcsspellbooks.init.GSEffects;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "gametechbcs_spellbooks")
public class WitheredStrikeHandler {

    @SubscribeEvent
    public static void onLivingDamageEvent(LivingDamageEvent.Pre event) {
        if (event.getSource().getEntity() instanceof LivingEntity attacker && attacker.hasEffect(GSEffects.WITHERED_STRIKE)) {
            GSEffects.WITHERED_STRIKE.get().onAttack(attacker, event.getEntity(), attacker.getEffect(GSEffects.WITHERED_STRIKE).getAmplifier());
        }
    }
}
