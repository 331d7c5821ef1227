/*
 * Uses ButcherModel unchanged for ButcherStalking2Entity, so it shares that model's files and
 * texture rule.
 */
package net.mcreator.thebutcher.entity.model;

import net.mcreator.thebutcher.entity.ButcherStalking2Entity;

public class ButcherStalking2Model extends ButcherModel<ButcherStalking2Entity> {
}
