/*
 * After every PlayerEntity tick on the server, reads the player's current food level and custom
 * cap and sends both to that player's client. The cap is fetched by reflection through
 * getMaxFoodLevel, which FoodStatsMixin adds to FoodStats.
 */
package com.lorvirel.mod.mixin;

import com.lorvirel.mod.Network.Networking;
import com.lorvirel.mod.Network.SendPack;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
@Mixin(PlayerEntity.class)
public abstract class PlayerEntityMixin extends LivingEntity {
    @Shadow
    protected FoodStats field_71100_bB;

    protected PlayerEntityMixin(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Inject(method = "tick", at = @At("TAIL"))
    public void tick(CallbackInfo ci) {
        //服务端工作
        if (!field_70170_p.field_72995_K) {
            ServerPlayerEntity player = (ServerPlayerEntity) (Object) this;
            if (player == null) {
                return;
            }
            int foodLevel = this.field_71100_bB.func_75116_a();
            int maxFoodLevel;
            try {
                // Reflection is used because getMaxFoodLevel is not declared on FoodStats. A
                // lookup or invoke failure is rethrown unchecked and aborts the tick.
                maxFoodLevel = (int) this.field_71100_bB.getClass().getMethod("getMaxFoodLevel").invoke(this.field_71100_bB);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            // Sent every tick, only to this player, along with field_96093_i.
            Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new SendPack(maxFoodLevel, foodLevel, this.field_96093_i));
        }
    }

}
