// Stand-in for the host (Minecraft): a living entity: attributes, health, damage and death,
// status effects and equipment. A hit leaves 20 ticks of invulnerability: in their first 10 only a
// harder hit lands, for the difference. Each tick posts LivingEvent.LivingTickEvent first.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private int invulnerableTime;
	private float lastHurt;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.m_22297_(type);
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, Attributes.f_22276_.defaultValue()).m_22268_(Attributes.f_22279_, Attributes.f_22279_.defaultValue());
	}

	public double m_21133_(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// This stub posts no LivingAttackEvent, LivingHurtEvent or LivingDeathEvent and lets
		// armour reduce nothing, unlike Forge's LivingEntity, which posts all three and applies
		// armour.
		if (!m_6084_() || invulnerableTime > 10 && amount <= lastHurt)
			return false;
		float damage = invulnerableTime > 10 ? amount - lastHurt : amount;
		if (invulnerableTime <= 10)
			invulnerableTime = 20;
		lastHurt = amount;
		m_21153_(health - damage);
		m_9236_().record("hurt " + this + " by " + amount + " (" + source + "), health now " + health);
		if (health <= 0) {
			SoundEvent deathSound = m_5592_();
			if (deathSound != null)
				m_9236_().m_5594_(null, blockPosition(), deathSound, SoundSource.HOSTILE, 1, 1);
			m_9236_().record("died " + this);
			// The dead entity is removed at once in this stub, while Minecraft keeps it for a
			// 20-tick death animation first.
			m_146870_();
		}
		return true;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	/** Adds an effect. One already running takes the new one only if it is stronger or as strong and longer. */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance running = effects.get(effect.m_19544_());
		if (running == null) {
			effects.put(effect.m_19544_(), effect);
			m_9236_().record("effect " + effect + " on " + this);
			return true;
		}
		int amplifier = running.m_19564_();
		boolean changed = running.update(effect);
		if (running.m_19564_() != amplifier)
			m_9236_().record("effect " + running + " on " + this);
		return changed;
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.m_8119_();
		if (invulnerableTime > 0)
			invulnerableTime--;
		// Effects only count down here, while Minecraft also runs each effect's per-tick work.
		effects.values().removeIf(effect -> !effect.tick());
	}
}
