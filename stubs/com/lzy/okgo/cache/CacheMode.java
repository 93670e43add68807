// Stands in for OkGo 3's cache modes (com.lzy.okgo.cache.CacheMode).
package com.lzy.okgo.cache;

/**
 * There are only two of OkGo 3's five modes.
 */
public enum CacheMode {
    /** Network only; nothing is read or stored. */
    NO_CACHE,
    /** Network first; good replies are stored under the cache key and a failed request returns the stored one. */
    REQUEST_FAILED_READ_CACHE
}
