package com.brireno.smartpig.base.cache;

/**
 * 缓存条目 (AppBaseActivity.setCacheData takes a list of them and keeps none).
 */
public class CacheEntity {
}
