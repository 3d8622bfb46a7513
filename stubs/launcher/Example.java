// The example. Arguments: default cap, starting food, each meal's food.
package launcher;

import java.util.UUID;

import com.lorvirel.mod.API.FoodStatsManager;
import com.lorvirel.mod.Lorvirel;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.util.FoodStats;
import net.minecraft.world.*;

public class Example {
    public static void main(String[] args) throws Exception {
        FoodStatsManager.maxFoodLevel_default = Integer.parseInt(args[0]);
        new Lorvirel();
        UUID id = UUID.randomUUID();
        PlayerEntity player = new ServerPlayerEntity(new World(false, Difficulty.NORMAL), id);
        PlayerEntity copy = new PlayerEntity(Minecraft.func_71410_x().field_71441_e = new World(true, Difficulty.NORMAL), id);
        player.func_71024_bL().func_75114_a(Integer.parseInt(args[1]));
        for (int i = 2; i < args.length; i++) {
            player.func_71024_bL().func_75122_a(Integer.parseInt(args[i]), 0.6F);
        }
        player.tick();
        for (PlayerEntity each : new PlayerEntity[] {player, copy}) {
            FoodStats stats = each.func_71024_bL();
            System.out.println((each == player ? "server" : "client") + ": food " + stats.func_75116_a()
                    + ", cap " + stats.getClass().getMethod("getMaxFoodLevel").invoke(stats));
        }
    }
}
