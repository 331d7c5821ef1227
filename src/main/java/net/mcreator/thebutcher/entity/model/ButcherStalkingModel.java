/*
 * Uses ButcherModel unchanged for ButcherStalkingEntity, so it shares that model's files and
 * texture rule.
 */
package net.mcreator.thebutcher.entity.model;

import net.mcreator.thebutcher.entity.ButcherStalkingEntity;

public class ButcherStalkingModel extends ButcherModel<ButcherStalkingEntity> {
}
