// Stand-in for the SDK's repackaged Glide 4 data source.
package com.baijiayun.glide.load;

public enum DataSource {LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE}
