// Stand-in for the host (Minecraft): a status effect, known by its id.
package net.minecraft.world.effect;

public record MobEffect(String id) {
}
