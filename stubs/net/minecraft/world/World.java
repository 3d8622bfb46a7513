// Stand-in for Minecraft's World, server's or client's.
package net.minecraft.world;

import java.util.*;

import net.minecraft.entity.player.PlayerEntity;

public class World {
    public final boolean field_72995_K;
    public final List<PlayerEntity> players = new ArrayList<>();
    private final Difficulty difficulty;
    private final GameRules rules = new GameRules();

    /**
     * Built from only a remote flag and difficulty, unlike Minecraft's World.
     */
    public World(boolean remote, Difficulty difficulty) {
        field_72995_K = remote;
        this.difficulty = difficulty;
    }

    public Difficulty func_175659_aa() { return difficulty; }
    public GameRules func_82736_K() { return rules; }
    public PlayerEntity func_217371_b(UUID id) {
        return players.stream().filter(player -> id.equals(player.func_110124_au())).findFirst().orElse(null);
    }
}
