/*
 * Private constructor keeps this empty holder from being instantiated.
 */
package com.dalmemex.avaritia_delight.config;

/**
 * 配置命名空间的占位类。
 */
public final class Config {
	private Config() {
	}
}
