// Stand-in for Minecraft's EntityType, used as a type only.
package net.minecraft.entity;

public class EntityType<T extends Entity> {
}
