/*
 * Forwards register calls to the same-named class in the registry package; the private constructor
 * blocks instances.
 */
package com.dalmemex.avaritia_delight.client;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * 注册入口，委托给注册表包中的同名类。
 *
 * @see com.dalmemex.avaritia_delight.registry.ADScreenHandlers
 */
public final class ADScreenHandlers {
	private ADScreenHandlers() {
	}

	public static void register(IEventBus eventBus) {
		com.dalmemex.avaritia_delight.registry.ADScreenHandlers.register(eventBus);
	}
}
